package layouts

import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView

/**
 * The views of the home screen's content layout (adLayout): the banner area, the hamburger and the cards.
 */
class MainContentBinding(
    @JvmField val ad: AppCompatTextView,
    @JvmField val adFrame: FrameLayout,
    @JvmField val ivAbout: CardView,
    @JvmField val CLLength: CardView,
    @JvmField val adFrameLayout: RelativeLayout,
    @JvmField val ivPrivacy: CardView,
    @JvmField val ivUpgrade: CardView,
    @JvmField val ivHamburger: AppCompatImageView,
    @JvmField val popularKeyboard: CardView,
    @JvmField val clVolume: CardView,
    @JvmField val tvMoreTools: CardView,
    @JvmField val clTemp: CardView,
    @JvmField val discountCard: CardView,
    @JvmField val clDownload: CardView,
    @JvmField val clSpeed: CardView,
    @JvmField val clTime: CardView,
    @JvmField val clArea: CardView,
    @JvmField val ivTax: CardView,
    @JvmField val clMass: CardView,
    @JvmField val clWeight: CardView,
    @JvmField val averageCard: CardView
)
