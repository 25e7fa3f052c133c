package bindings

import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * The views of activity_converter.
 */
class ActivityConverterBinding(
    @JvmField val root: LinearLayoutCompat,
    @JvmField val headerTextView: TextView,
    @JvmField val adCard: CardView,
    @JvmField val backButton: ImageView,
    @JvmField val copyButton: ImageView,
    @JvmField val adContainer: RelativeLayout,
    @JvmField val adFrame: FrameLayout,
    @JvmField val resultTextView: TextView,
    @JvmField val unitTextView: TextView,
    @JvmField val shareButton: ImageView,
    @JvmField val shimmerLayout: ShimmerFrameLayout,
    @JvmField val toSpinner: Spinner,
    @JvmField val fromSpinner: Spinner,
    @JvmField val swapButton: ImageView,
    @JvmField val inputEditText: EditText
)
