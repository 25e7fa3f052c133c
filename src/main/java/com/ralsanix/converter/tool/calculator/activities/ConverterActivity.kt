/*
 * Converts a number between two units of one category and shows the result, with an optional
 * native ad above it. onCreate binds the required child views into a binding object and throws if
 * any is missing. It then loads a native ad only when a stored preference flag is set, and
 * otherwise hides the ad placeholders. Last it wires click, text and spinner listeners, each built
 * with this activity. updateConversion reads the inputValue field and the unit positions it is
 * given, and writes the formatted result and the unit name into the bound text views.
 */
package com.ralsanix.converter.tool.calculator.activities

import adloading.NativeAdLoaderBuilder
import adrequest.AdFlagRegistry
import adrequest.AdFlags
import adrequest.AdLoaderFlags
import adrequest.AdRequestBuilder
import adrequest.AdRequestData
import adrequest.AdRequestParcels
import adrequest.NativeAdOptionsParcel
import adrequest.VideoOptionsParcel
import adsupport.AdLoadTask
import adsupport.OptionsBuilder
import adutil.AdExecutors
import adutil.AdLog
import android.os.Bundle
import android.os.RemoteException
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import app.ui.AdShimmerCallback
import app.ui.ConverterClickListener
import app.ui.SpinnerSelectionListener
import app.ui.UnitInputWatcher
import app.ui.UnitListAdapter
import base.HostActivity
import bindings.ActivityConverterBinding
import bindings.ViewBindings
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.ralsanix.converter.tool.calculator.R
import java.text.DecimalFormat
import listeners.NavigationItemListener
import units.ConversionUnit
import units.UnitCatalog

class ConverterActivity : HostActivity() {

    /**
     * Assigned in onCreate before setContentView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityConverterBinding

    var isFirstCreate = true
    /**
     * Filled in onCreate and used by updateConversion only for the target unit's display name.
     */
    lateinit var collections: List<ConversionUnit>
    /**
     * Points at the list stored on ConversionUnit, so every instance of this activity shares one
     * list.
     */
    lateinit var allCategoryNames: ArrayList<String>


    /**
     * Default 5 is replaced in onCreate by the "category" intent extra, which also falls back to
     * 5; it indexes both allCategoryNames and the catalog.
     */
    @JvmField
    var categoryIndex = 5
    @JvmField
    var fromUnitIndex = 4
    @JvmField
    var toUnitIndex = 4
    @JvmField
    var inputValue: Double = 1.0

    /**
     * One adapter instance serves both spinners, so the from and to lists always show the same
     * entries.
     */
    val spinnerAdapter = UnitListAdapter(this)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent; the root is later cast to LinearLayoutCompat, so the layout's
        // root must be of that type.
        val view = layoutInflater.inflate(2131558428, null, false)

        // Resolves every required child view; the id of the first missing one is reported.
        var missingId = 0
        val boundViews = run bind@{
            // return@bind leaves only the run block with null, and missingId keeps the id of the
            // lookup that failed.
            missingId = 2131361806
            val headerText = ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@bind null
            missingId = 2131361870
            val adCard = ViewBindings.findChildViewById(view, missingId) as CardView? ?: return@bind null
            missingId = 2131361898
            val backImage = ViewBindings.findChildViewById(view, missingId) as ImageView? ?: return@bind null
            missingId = 2131361951
            val copyImage = ViewBindings.findChildViewById(view, missingId) as ImageView? ?: return@bind null
            missingId = 2131362148
            val adLayout = ViewBindings.findChildViewById(view, missingId) as RelativeLayout? ?: return@bind null
            missingId = 2131362147
            val adFrame = ViewBindings.findChildViewById(view, missingId) as FrameLayout? ?: return@bind null
            missingId = 2131362220
            val resultText = ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@bind null
            missingId = 2131362221
            val unitText = ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@bind null
            missingId = 2131362255
            val shareImage = ViewBindings.findChildViewById(view, missingId) as ImageView? ?: return@bind null
            missingId = 2131362260
            val shimmer = ViewBindings.findChildViewById(view, missingId) as ShimmerFrameLayout? ?: return@bind null
            missingId = 2131362278
            val toSpinner = ViewBindings.findChildViewById(view, missingId) as Spinner? ?: return@bind null
            missingId = 2131362281
            val fromSpinner = ViewBindings.findChildViewById(view, missingId) as Spinner? ?: return@bind null
            missingId = 2131362303
            val swapImage = ViewBindings.findChildViewById(view, missingId) as ImageView? ?: return@bind null
            missingId = 2131362350
            // This view is not stored, but it must still exist or the binding fails.
            ViewBindings.findChildViewById(view, missingId) as RelativeLayout? ?: return@bind null
            missingId = 2131362375
            val inputText = ViewBindings.findChildViewById(view, missingId) as EditText? ?: return@bind null
            // The arguments are positional and must keep the constructor's parameter order.
            ActivityConverterBinding(
                view as LinearLayoutCompat, headerText, adCard, backImage, copyImage, adLayout,
                adFrame, resultText, unitText, shareImage, shimmer, toSpinner, fromSpinner,
                swapImage, inputText
            )
        }
        if (boundViews == null) {
            // getResourceName turns the numeric id into its package:type/name form for the
            // exception message.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        binding = boundViews
        setContentView(binding.root)

        val sharedPreferences = getSharedPreferences(
            "SHARED_PREF_UNIT_CONVERTER",
            MODE_PRIVATE
        )
        sharedPreferences.edit()

        // Defaults to false, so with no stored value no ad request is made and the placeholders
        // are hidden.
        val loadAds = sharedPreferences.getBoolean("native_converter_ad", false)


        if (loadAds) {
            try {
                val adLoaderBuilder = NativeAdLoaderBuilder(
                    this,
                    applicationContext.getString(R.string.CONVERTER_AD_NATIVE)
                )
                adLoaderBuilder.setNativeAdListener(NavigationItemListener(13, this))
                val videoOptions = VideoOptions(OptionsBuilder(22))
                try {
                    // A RemoteException here is only logged, so the loader is still built and used
                    // without these options.
                    adLoaderBuilder.builderService.applyNativeAdOptions(
                        NativeAdOptionsParcel(4, false, -1, false, 1, VideoOptionsParcel(videoOptions), false, 0, 0, false, 0)
                    )
                } catch (e: RemoteException) {
                    AdLog.warn("Failed to specify native ad options", e)
                }
                adLoaderBuilder.setAdListener(AdShimmerCallback(this, 0))
                val adLoader = adLoaderBuilder.build()

                val requestBuilder = AdRequestBuilder()
                // Adds one fixed id to the request's test device list before the request data is
                // built from the builder.
                requestBuilder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB")
                val adRequest = AdRequestData(requestBuilder)

                val context = adLoader.context
                // The registry is initialized with the loader's context before any flag is read in
                // the condition below.
                AdFlagRegistry.initialize(context)
                // With the flag enabled the request runs on the background executor.
                if (AdLoaderFlags.backgroundLoadingEnabled.defaultValue() as Boolean && AdFlags.instance.store.read(AdFlagRegistry.backgroundLoading) as Boolean) {
                    AdExecutors.background.execute(AdLoadTask(adLoader, adRequest, 4, false))
                } else {
                    try {
                        // Otherwise the request goes straight to the loader service on the calling
                        // thread; a RemoteException is logged and not retried.
                        adLoader.loaderService.requestAd(AdRequestParcels.create(context, adRequest))
                    } catch (e: RemoteException) {
                        AdLog.error("Failed to load ad.", e)
                    }
                }
            } catch (ex: IllegalStateException) {
            }
        } else {
            // INVISIBLE, not GONE, so the ad area keeps its layout space while empty.
            binding.shimmerLayout.stopShimmer()
            binding.shimmerLayout.visibility = View.INVISIBLE
            binding.adContainer.visibility = View.INVISIBLE
            binding.adCard.visibility = View.INVISIBLE
        }


        binding.backButton.setOnClickListener(ConverterClickListener(this, 0))

        categoryIndex = intent.getIntExtra("category", 5)

        // Loaded once here; updateConversion fetches the catalog again on each call for the
        // factors and offsets.
        collections = UnitCatalog.categories(this)

        // Built lazily on first use from a second catalog call, then reused by later activities
        // through the static field.
        if (ConversionUnit.allCategoryNames == null) {
            ConversionUnit.allCategoryNames = arrayListOf<String>().apply {
                UnitCatalog.categories(this@ConverterActivity)
                    .forEachIndexed { _, category ->
                        add(category.name)
                    }
            }
        }
        allCategoryNames = ConversionUnit.allCategoryNames!!
        allCategoryNames.forEach { Log.e("ConverterActivity", "onCreate: $it") }

        // categoryIndex must be within the list; an out-of-range extra throws
        // IndexOutOfBoundsException here.
        binding.headerTextView.setText(allCategoryNames[categoryIndex])
        binding.swapButton.setOnClickListener(ConverterClickListener(this, 1))
        binding.copyButton.setOnClickListener(ConverterClickListener(this, 2))
        binding.shareButton.setOnClickListener(ConverterClickListener(this, 3))
        binding.inputEditText.addTextChangedListener(UnitInputWatcher(this))

        // Both spinners use the same adapter, and each gets its own selection listener.
        binding.fromSpinner.adapter = spinnerAdapter
        binding.toSpinner.adapter = spinnerAdapter
        binding.fromSpinner.onItemSelectedListener =
            SpinnerSelectionListener(0, this)
        binding.toSpinner.onItemSelectedListener =
            SpinnerSelectionListener(1, this)

    }

    /**
     * fromUnit and toUnit are positions within the current category, and the result and unit name
     * replace the earlier output.
     */
    fun updateConversion(fromUnit: Int, toUnit: Int) {
        val category = categoryIndex
        val input = inputValue
        val conversions = UnitCatalog.categories(this) as ArrayList<ConversionUnit>
        // Converts to the base unit with the source factor/offset, then to the target unit.
        val value = (input - conversions[category].unitAt(fromUnit).offset) /
                conversions[category].unitAt(fromUnit).factor *
                conversions[category].unitAt(toUnit).factor +
                conversions[category].unitAt(toUnit).offset

        // Values above 1e6, or non-zero values below 1e-6, use scientific form; exactly 0 falls
        // through to the plain format.
        val absValue = Math.abs(value)
        // Example: 2500000 formats as 2.5E6 and 0.00000012 as 1.2E-7, with up to seven fraction
        // digits in the mantissa.
        var text = if (absValue > 1E06 || (absValue < 1e-06 && absValue > 0.0)) {
            scientificFormat.format(value)
        } else {
            decimalFormat.format(value)
        }
        try {
            // The exponent becomes superscript markup, so 2.5E6 turns into 2.5 ×
            // 10<sup><small>6</small></sup>; a negative exponent keeps its minus sign.
            if (text.indexOf("E", 0, false) >= 0) {
                text = text.replace("E", " \u00d7 10<sup><small>")
                text = text.plus("</small></sup>")
            }
        } catch (e: Exception) {
            Log.d("ConverterActivity", "Error while rendering unit.", e)
        }
        // Flag 0 is the legacy HTML mode; the superscript and small tags are rendered as styled
        // spans.
        val spanned = Html.fromHtml(text, 0)

        binding.resultTextView.text = spanned
        // The name comes from the collections list loaded in onCreate, while the numbers came from
        // the catalog fetched above.
        binding.unitTextView.text =
            collections[categoryIndex].unitAt(toUnit).name
    }

    companion object {
        /**
         * Shared by all instances; DecimalFormat is not synchronized, so these objects suit use
         * from one thread at a time.
         */
        @JvmField
        val scientificFormat = DecimalFormat("#.#######E0")

        @JvmField
        val decimalFormat = DecimalFormat("#.#######")


        @JvmStatic
        fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {

            val mediaView = adView.findViewById<View>(R.id.ad_media) as MediaView
            adView.mediaView = mediaView

            // Set other ad assets.
            adView.headlineView = adView.findViewById(R.id.ad_headline)
            adView.bodyView = adView.findViewById(R.id.ad_body)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
            adView.iconView = adView.findViewById(R.id.ad_app_icon)
            adView.priceView = adView.findViewById(R.id.ad_price)
            adView.starRatingView = adView.findViewById(R.id.ad_stars)
            adView.storeView = adView.findViewById(R.id.ad_store)
            adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

            (adView.headlineView as TextView).text = nativeAd.getHeadline()

            // The !! throws NullPointerException if the ad has no media content, so this method
            // expects ads that carry media.
            adView.mediaView?.setMediaContent(nativeAd.getMediaContent()!!)

            // Optional assets are hidden when the ad does not provide them.
            if (nativeAd.getBody() == null) {
                adView.bodyView?.visibility = View.INVISIBLE
            } else {
                adView.bodyView?.visibility = View.VISIBLE
                (adView.bodyView as TextView).text = nativeAd.getBody()
            }
            if (nativeAd.getCallToAction() == null) {
                adView.callToActionView?.visibility = View.INVISIBLE
            } else {
                adView.callToActionView?.visibility = View.VISIBLE
                (adView.callToActionView as TextView).text = nativeAd.getCallToAction()
            }
            val icon = nativeAd.getIcon()
            if (icon == null) {
                // The icon alone uses GONE, so a missing icon gives up its space, while the other
                // missing assets keep theirs.
                adView.iconView?.visibility = View.GONE
            } else {
                (adView.iconView as ImageView).setImageDrawable(icon.getDrawable())
                adView.iconView?.visibility = View.VISIBLE
            }
            if (nativeAd.getPrice() == null) {
                adView.priceView?.visibility = View.INVISIBLE
            } else {
                adView.priceView?.visibility = View.VISIBLE
                (adView.priceView as TextView).text = nativeAd.getPrice()
            }
            if (nativeAd.getStore() == null) {
                adView.storeView?.visibility = View.INVISIBLE
            } else {
                adView.storeView?.visibility = View.VISIBLE
                (adView.storeView as TextView).text = nativeAd.getStore()
            }
            if (nativeAd.getStarRating() == null) {
                adView.starRatingView?.visibility = View.INVISIBLE
            } else {
                (adView.starRatingView as RatingBar).rating = nativeAd.getStarRating()!!.toFloat()
                adView.starRatingView?.visibility = View.VISIBLE
            }
            if (nativeAd.getAdvertiser() == null) {
                adView.advertiserView?.visibility = View.INVISIBLE
            } else {
                (adView.advertiserView as TextView).text = nativeAd.getAdvertiser()
                adView.advertiserView?.visibility = View.VISIBLE
            }

            // Must come after every asset view is set and filled; the ad binds to the views
            // registered at this point.
            adView.setNativeAd(nativeAd)
        }
    }

}
