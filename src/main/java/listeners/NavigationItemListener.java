/*
 * One class fills two listener roles, told apart by kind. As the drawer's item listener it casts
 * its activity to MainActivity. As a native ad listener it casts to ConverterActivity for kind 13
 * and to FuelCostActivity otherwise. The kind and the activity passed in must therefore agree, or
 * the cast throws ClassCastException.
 */
package listeners;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.navigation.NavigationView;
import com.ralsanix.converter.tool.calculator.R;
import com.ralsanix.converter.tool.calculator.activities.ConverterActivity;
import com.ralsanix.converter.tool.calculator.activities.FuelCostActivity;
import com.ralsanix.converter.tool.calculator.activities.MainActivity;
import com.ralsanix.converter.tool.calculator.activities.PrivacyPolicyActivity;

import base.HostActivity;

/**
 * kind 15: the home screen's drawer items. kind 13: a native ad that arrived for ConverterActivity;
 * any other kind: one for FuelCostActivity.
 */
public final class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener, NativeAd.OnNativeAdLoadedListener {
    public final int kind;
    public final HostActivity activity;

    public NavigationItemListener(int kind, HostActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        MainActivity mainActivity = (MainActivity) this.activity;
        // Only the privacy item opens a screen, passing the policy link as the "link" extra; every
        // item, including this one, then closes the drawer.
        if (item.getItemId() == R.id.nav_privacy) {
            mainActivity.startActivity(new Intent(mainActivity, PrivacyPolicyActivity.class)
                    .putExtra("link", mainActivity.getString(R.string.privacy_policy_link)));
        }
        mainActivity.getBinding().drawerLayout.closeDrawers();
        // Returning true marks the item as handled, so the navigation view shows it as selected.
        return true;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdView adView = (NativeAdView) this.activity.getLayoutInflater().inflate(R.layout.native_ad_view, null);
        // Both screens fill their view through ConverterActivity.populateNativeAdView, so they
        // share the native_ad_view layout and its binding of ad fields.
        ConverterActivity.populateNativeAdView(nativeAd, adView);
        FrameLayout adFrame = this.kind == 13
                ? ((ConverterActivity) this.activity).getBinding().adFrame
                : ((FuelCostActivity) this.activity).getBinding().adFrame;
        // Clearing first means a later ad replaces the earlier one instead of stacking beside it.
        adFrame.removeAllViews();
        adFrame.addView(adView);
    }
}
