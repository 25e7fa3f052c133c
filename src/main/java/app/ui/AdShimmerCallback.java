/*
 * Ad listener that ends a banner's loading shimmer and shows or hides the ad views, depending on
 * whether the ad loaded. One class serves two screens: kind selects which activity type host is
 * cast to, with 0 for the converter screen and any other value for the fuel-cost screen. Each
 * callback reads the host's view binding, stops the shimmer animation and sets the visibility of
 * the shimmer, the ad container and the ad card.
 */
package app.ui;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.ralsanix.converter.tool.calculator.activities.ConverterActivity;
import com.ralsanix.converter.tool.calculator.activities.FuelCostActivity;

import base.HostActivity;

public final class AdShimmerCallback extends AdListener {
    /**
     * 0 means host is a ConverterActivity and anything else a FuelCostActivity; a host of the
     * other type makes the cast in either callback throw ClassCastException.
     */
    public final int kind;
    public final HostActivity host;

    public AdShimmerCallback(HostActivity hostActivity, int i) {
        this.kind = i;
        this.host = hostActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // On failure the shimmer, ad container and card all become INVISIBLE, so they still
        // keep their space in the layout. Both branches must stay identical apart from the
        // activity type.
        switch (kind) {
            case 0:
                ConverterActivity converterActivity = (ConverterActivity) host;
                converterActivity.getBinding().shimmerLayout.stopShimmer();
                converterActivity.getBinding().shimmerLayout.setVisibility(View.INVISIBLE);
                converterActivity.getBinding().adContainer.setVisibility(View.INVISIBLE);
                converterActivity.getBinding().adCard.setVisibility(View.INVISIBLE);
                return;
            // Any kind other than 0 takes this branch, so kind 1 and kind 7 behave the same.
            default:
                FuelCostActivity fuelCostActivity = (FuelCostActivity) host;
                fuelCostActivity.getBinding().shimmerLayout.stopShimmer();
                fuelCostActivity.getBinding().shimmerLayout.setVisibility(View.INVISIBLE);
                fuelCostActivity.getBinding().adContainer.setVisibility(View.INVISIBLE);
                fuelCostActivity.getBinding().adCard.setVisibility(View.INVISIBLE);
                return;
        }
    }

    @Override
    public final void onAdLoaded() {
        // On success the shimmer becomes INVISIBLE, and the container and card become VISIBLE.
        switch (kind) {
            case 0:
                ConverterActivity converterActivity = (ConverterActivity) host;
                converterActivity.getBinding().shimmerLayout.stopShimmer();
                converterActivity.getBinding().shimmerLayout.setVisibility(View.INVISIBLE);
                converterActivity.getBinding().adContainer.setVisibility(View.VISIBLE);
                converterActivity.getBinding().adCard.setVisibility(View.VISIBLE);
                return;
            default:
                FuelCostActivity fuelCostActivity = (FuelCostActivity) host;
                fuelCostActivity.getBinding().shimmerLayout.stopShimmer();
                fuelCostActivity.getBinding().shimmerLayout.setVisibility(View.INVISIBLE);
                fuelCostActivity.getBinding().adContainer.setVisibility(View.VISIBLE);
                fuelCostActivity.getBinding().adCard.setVisibility(View.VISIBLE);
                return;
        }
    }
}
