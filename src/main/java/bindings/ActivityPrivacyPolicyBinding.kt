package bindings

import android.webkit.WebView
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The views of activity_privacy_policy.
 */
class ActivityPrivacyPolicyBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val backButton: ImageView,
    @JvmField val webView: WebView,
    @Suppress("UNUSED_PARAMETER") kind: Int
)
