package app.ui;

import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.ralsanix.converter.tool.calculator.activities.ConverterActivity;
import com.ralsanix.converter.tool.calculator.activities.FuelCostActivity;

import base.HostActivity;

/**
 * One ad-load listener for two screens. kind 0 drives ConverterActivity; any other value drives
 * FuelCostActivity. host must match, or the cast throws ClassCastException.
 */
public final class AdShimmerCallback extends AdListener {
    public final int kind;
    public final HostActivity host;

    public AdShimmerCallback(HostActivity hostActivity, int i) {
        this.kind = i;
        this.host = hostActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // On failure the shimmer, ad container and card all become INVISIBLE (4), so they still
        // keep their space in the layout. Both branches must stay identical apart from the
        // activity type.
        switch (kind) {
            case 0:
                ConverterActivity converterActivity = (ConverterActivity) host;
                ((ShimmerFrameLayout) converterActivity.getBinding().shimmerLayout).stopShimmer();
                ((ShimmerFrameLayout) converterActivity.getBinding().shimmerLayout).setVisibility(4);
                ((RelativeLayout) converterActivity.getBinding().adContainer).setVisibility(4);
                ((CardView) converterActivity.getBinding().adCard).setVisibility(4);
                return;
            default:
                FuelCostActivity fuelCostActivity = (FuelCostActivity) host;
                ((ShimmerFrameLayout) fuelCostActivity.getBinding().shimmerLayout).stopShimmer();
                ((ShimmerFrameLayout) fuelCostActivity.getBinding().shimmerLayout).setVisibility(4);
                ((RelativeLayout) fuelCostActivity.getBinding().adContainer).setVisibility(4);
                ((CardView) fuelCostActivity.getBinding().adCard).setVisibility(4);
                return;
        }
    }

    @Override
    public final void onAdLoaded() {
        // On success the shimmer becomes INVISIBLE (4), and the container and card become VISIBLE
        // (0).
        switch (kind) {
            case 0:
                ConverterActivity converterActivity = (ConverterActivity) host;
                ((ShimmerFrameLayout) converterActivity.getBinding().shimmerLayout).stopShimmer();
                ((ShimmerFrameLayout) converterActivity.getBinding().shimmerLayout).setVisibility(4);
                ((RelativeLayout) converterActivity.getBinding().adContainer).setVisibility(0);
                ((CardView) converterActivity.getBinding().adCard).setVisibility(0);
                return;
            default:
                FuelCostActivity fuelCostActivity = (FuelCostActivity) host;
                ((ShimmerFrameLayout) fuelCostActivity.getBinding().shimmerLayout).stopShimmer();
                ((ShimmerFrameLayout) fuelCostActivity.getBinding().shimmerLayout).setVisibility(4);
                ((RelativeLayout) fuelCostActivity.getBinding().adContainer).setVisibility(0);
                ((CardView) fuelCostActivity.getBinding().adCard).setVisibility(0);
                return;
        }
    }
}
