/*
 * Fuel cost calculator screen. onCreate inflates the layout, wraps its views in Binding, fills
 * both unit spinners, numbers the buttons for FuelCostClickListener, and then loads a native ad
 * only when the stored flag allows it. efficiencyUnit and distanceUnit hold spinner positions that
 * calculateCost reads together with the three text inputs. calculateCost converts distance to
 * kilometres and mileage to km per litre before pricing the trip. binding is public and lateinit,
 * so any access before onCreate assigns it throws.
 */
package com.ralsanix.converter.tool.calculator.activities

import adloading.NativeAdLoaderBuilder
import adrequest.AdRequestBuilder
import adrequest.AdRequestData
import adrequest.AdRequestParcels
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import app.ui.AdShimmerCallback
import app.ui.FuelCostClickListener
import app.ui.FuelListAdapter
import app.ui.FuelSpinnerListener
import base.HostActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.ralsanix.converter.tool.calculator.R
import java.text.DecimalFormat
import listeners.NavigationItemListener

class FuelCostActivity : HostActivity() {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: Binding

    /** Index into the mileage spinner: 0 km/L, 1 L/100km, 2 mpg (US), 3 mpg (UK). */
    @JvmField
    var efficiencyUnit = 0

    /** Index into the distance spinner: 0 km, 1 mi. */
    @JvmField
    var distanceUnit = 0

    /**
     * The views of activity_fuel_cost, as fields so the Java listeners can read them directly. A
     * missing id fails here (requireViewById throws) rather than later as a null.
     */
    class Binding(@JvmField val root: View) {
        @JvmField val distanceEditText: EditText = ViewCompat.requireViewById(root, R.id.fuelDistanceInput)
        @JvmField val fuelPriceEditText: EditText = ViewCompat.requireViewById(root, R.id.fuelPriceInput)
        @JvmField val mileageEditText: EditText = ViewCompat.requireViewById(root, R.id.fuelMileageInput)
        @JvmField val efficiencySpinner: Spinner = ViewCompat.requireViewById(root, R.id.fuelEfficiencySpinner)
        @JvmField val distanceSpinner: Spinner = ViewCompat.requireViewById(root, R.id.fuelDistanceSpinner)
        @JvmField val checkBox: CheckBox = ViewCompat.requireViewById(root, R.id.fuelRoundTripCheck)
        @JvmField val resultTextView: TextView = ViewCompat.requireViewById(root, R.id.fuelResultText)
        @JvmField val shimmerLayout: ShimmerFrameLayout = ViewCompat.requireViewById(root, R.id.fuelShimmer)
        @JvmField val adContainer: RelativeLayout = ViewCompat.requireViewById(root, R.id.fuelAdContainer)
        @JvmField val adCard: CardView = ViewCompat.requireViewById(root, R.id.fuelAdCard)
        @JvmField val adFrame: FrameLayout = ViewCompat.requireViewById(root, R.id.fuelAdFrame)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fuel_cost)
        // requireViewById throws when fuelRoot is absent, so a layout mismatch fails at creation
        // instead of on the first click.
        binding = Binding(ActivityCompat.requireViewById(this, R.id.fuelRoot))

        binding.efficiencySpinner.adapter =
            FuelListAdapter(this, listOf("km/L", "L/100km", "mpg (US)", "mpg (UK)"))
        // The second argument tells the two spinner listeners apart: 0 for efficiency, 1 for
        // distance. The adapter lists must keep the order that efficiencyUnit and distanceUnit
        // document, because calculateCost branches on position.
        binding.efficiencySpinner.onItemSelectedListener = FuelSpinnerListener(this, 0)
        binding.distanceSpinner.adapter = FuelListAdapter(this, listOf("km", "mi"))
        binding.distanceSpinner.onItemSelectedListener = FuelSpinnerListener(this, 1)

        // Each view gets its own number: 0 back, 1 round-trip check box, 2 copy, 3 share, 4
        // calculate; renumbering one changes what that view does.
        ActivityCompat.requireViewById<View>(this, R.id.fuelBackButton).setOnClickListener(FuelCostClickListener(this, 0))
        binding.checkBox.setOnClickListener(FuelCostClickListener(this, 1))
        ActivityCompat.requireViewById<View>(this, R.id.fuelCopyButton).setOnClickListener(FuelCostClickListener(this, 2))
        ActivityCompat.requireViewById<View>(this, R.id.fuelShareButton).setOnClickListener(FuelCostClickListener(this, 3))
        ActivityCompat.requireViewById<View>(this, R.id.fuelCalculateButton).setOnClickListener(FuelCostClickListener(this, 4))

        // Same switch as ConverterActivity: no stored flag means no ad and hidden placeholders.
        val sharedPreferences = getSharedPreferences("SHARED_PREF_UNIT_CONVERTER", MODE_PRIVATE)
        val loadAds = sharedPreferences.getBoolean("native_fuel_ad", false)

        if (loadAds) {
            val adLoaderBuilder =
                NativeAdLoaderBuilder(this, applicationContext.getString(R.string.FUEL_AD_NATIVE))
            // Kind 14 is not 13, so NavigationItemListener casts this activity to FuelCostActivity
            // and places the ad in binding.adFrame.
            adLoaderBuilder.setNativeAdListener(NavigationItemListener(14, this))
            adLoaderBuilder.setAdListener(AdShimmerCallback(this, 1))
            val adLoader = adLoaderBuilder.build()
            try {
                // The request goes straight to the loader's service, which can throw
                // RemoteException; catching it means a failed request only logs and the screen
                // still opens.
                adLoader.loaderService.requestAd(
                    AdRequestParcels.create(adLoader.context, AdRequestData(AdRequestBuilder()))
                )
            } catch (e: RemoteException) {
                Log.e("FuelCostActivity", "Failed to load ad.", e)
            }
        } else {
            // The shimmer animation is stopped before hiding it. INVISIBLE, unlike GONE, keeps the
            // ad area's space, so the rest of the layout does not shift.
            binding.shimmerLayout.stopShimmer()
            binding.shimmerLayout.visibility = View.INVISIBLE
            binding.adContainer.visibility = View.INVISIBLE
            binding.adCard.visibility = View.INVISIBLE
        }
    }

    /**
     * cost = distance (km) / efficiency (km per litre) * price per litre; the distance counts twice
     * for a round trip. Unparsable input leaves the shown result unchanged.
     */
    fun calculateCost(roundTrip: Boolean) {
        // Empty or non-numeric text such as "" or "1,5" returns before anything is written, so the
        // previous result stays on screen.
        val distance = binding.distanceEditText.text.toString().toDoubleOrNull() ?: return
        val price = binding.fuelPriceEditText.text.toString().toDoubleOrNull() ?: return
        val mileage = binding.mileageEditText.text.toString().toDoubleOrNull() ?: return

        // 1 mi = 1.609344 km; a US gallon is 3.785411784 L, an imperial gallon 4.54609 L.
        var km = if (distanceUnit == 1) distance * 1.609344 else distance
        // Example: 10 mi with round trip gives 10 × 1.609344 = 16.09344 km, doubled to 32.18688
        // km.
        if (roundTrip) km *= 2
        val kmPerLitre = when (efficiencyUnit) {
            // L/100km is inverted: 5 L/100km gives 100 / 5 = 20 km/L. A mileage of 0 makes this
            // Infinity, so the cost shows 0.
            1 -> 100 / mileage
            // Converts miles to km and US gallons to litres: 30 mpg (US) × 1.609344 / 3.785411784
            // ≈ 12.75 km/L.
            2 -> mileage * 1.609344 / 3.785411784
            // The imperial gallon is larger, so 30 mpg (UK) ≈ 10.62 km/L.
            3 -> mileage * 1.609344 / 4.54609
            else -> mileage
        }
        // Example: 100 km at 20 km/L and 1.5 per litre gives 100 / 20 × 1.5 = 7.5.
        val cost = km / kmPerLitre * price
        // "#.##" keeps at most two decimals, using half-even rounding, and drops trailing zeros.
        // So 7.5 shows as "7.5" and 7.456 as "7.46", with the decimal separator taken from the
        // default locale.
        binding.resultTextView.text = DecimalFormat("#.##").format(cost)
    }

    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
