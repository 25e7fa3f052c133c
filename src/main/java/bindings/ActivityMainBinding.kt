package bindings

import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import layouts.MainContentBinding

/**
 * The views of activity_main: the drawer root, its content and its navigation view.
 */
class ActivityMainBinding(
    @JvmField val root: DrawerLayout,
    @JvmField val drawerLayout: DrawerLayout,
    @JvmField val content: MainContentBinding,
    @JvmField val navigation: NavigationView,
    @Suppress("UNUSED_PARAMETER") kind: Int
)
