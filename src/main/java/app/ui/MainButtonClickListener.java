/*
 * Click listener for the main screen's buttons. Kind 0 toggles the navigation drawer. Every other
 * kind logs an analytics event named after its button, then asks AdHelper.showInterstitial to show
 * an interstitial ahead of a LaunchAction. For each button, the value stored in the shared prefs
 * under "<button>_ad_int" is passed along, and the LaunchAction code is fixed per button. One
 * instance is made per button with its own kind, and all instances act on the same MainActivity.
 */
package app.ui;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ralsanix.converter.tool.calculator.activities.MainActivity;
import com.ralsanix.converter.tool.calculator.ads.AdHelper;

public final class MainButtonClickListener implements View.OnClickListener {
    /**
     * 0 is the drawer toggle and 1 to 16 are the named buttons; 17 and any other value fall
     * through to the torque branch.
     */
    public final int kind;
    public final MainActivity activity;

    public MainButtonClickListener(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // Analytics, shared prefs and binding are read from the activity at click time rather than
        // cached.
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0:
                // Toggles the drawer at the start edge.
                DrawerLayout drawerLayout = mainActivity.getBinding().drawerLayout;
                // closeDrawers() closes every open drawer, not just the start one.
                if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.closeDrawers();
                } else {
                    drawerLayout.openDrawer(GravityCompat.START);
                }
                return;
            case 1:
                // The event is logged before the ad attempt, so the tap is counted whatever
                // happens to the ad.
                AdHelper.logEvent(mainActivity.getAnalytics(), "areaBtn");
                // Kind numbers and LaunchAction codes are separate numberings: kind 1, the area
                // button, reads "areaBtn_ad_int" and hands over code 17, while kind 2 hands over
                // code 11. Adding a button means adding a case with its own event name, prefs key
                // and code.
                AdHelper.showInterstitial(mainActivity, mainActivity.getSharedPrefs().getValue("areaBtn_ad_int"), new LaunchAction(mainActivity, 17));
                return;
            case 2:
                AdHelper.logEvent(mainActivity.getAnalytics(), "weightBtn");
                AdHelper.showInterstitial(mainActivity, mainActivity.getSharedPrefs().getValue("weightBtn_ad_int"), new LaunchAction(mainActivity, 11));
                return;
            case 3:
                AdHelper.logEvent(mainActivity.getAnalytics(), "volumeBtn");
                AdHelper.showInterstitial(mainActivity, mainActivity.getSharedPrefs().getValue("volumeBtn_ad_int"), new LaunchAction(mainActivity, 2));
                return;
            case 4:
                AdHelper.logEvent(mainActivity.getAnalytics(), "fuelBtn");
                AdHelper.showInterstitial(mainActivity, mainActivity.getSharedPrefs().getValue("fuelBtn_ad_int"), new LaunchAction(mainActivity, 16));
                return;
            case 5:
                AdHelper.logEvent(mainActivity.getAnalytics(), "lightBtn");
                AdHelper.showInterstitial(mainActivity, mainActivity.getSharedPrefs().getValue("lightBtn_ad_int"), new LaunchAction(mainActivity, 8));
                return;
            case 6:
                AdHelper.logEvent(mainActivity.getAnalytics(), "tempBtn");
                AdHelper.showInterstitial(mainActivity, mainActivity.getSharedPrefs().getValue("tempBtn_ad_int"), new LaunchAction(mainActivity, 4));
                return;
            case 7:
                AdHelper.logEvent(mainActivity.getAnalytics(), "timeBtn");
                AdHelper.showInterstitial(mainActivity, mainActivity.getSharedPrefs().getValue("timeBtn_ad_int"), new LaunchAction(mainActivity, 15));
                return;
            case 8:
                AdHelper.logEvent(mainActivity.getAnalytics(), "speedBtn");
                AdHelper.showInterstitial(mainActivity, mainActivity.getSharedPrefs().getValue("speedBtn_ad_int"), new LaunchAction(mainActivity, 5));
                return;
            case 9:
                AdHelper.logEvent(mainActivity.getAnalytics(), "pressureBtn");
                AdHelper.showInterstitial(mainActivity, mainActivity.getSharedPrefs().getValue("pressureBtn_ad_int"), new LaunchAction(mainActivity, 7));
                return;
            case 10:
                AdHelper.logEvent(mainActivity.getAnalytics(), "lengthBtn");
                AdHelper.showInterstitial(mainActivity, mainActivity.getSharedPrefs().getValue("lengthBtn_ad_int"), new LaunchAction(mainActivity, 6));
                return;
            case 11:
                AdHelper.logEvent(mainActivity.getAnalytics(), "forceBtn");
                AdHelper.showInterstitial(mainActivity, mainActivity.getSharedPrefs().getValue("forceBtn_ad_int"), new LaunchAction(mainActivity, 1));
                return;
            case 12:
                AdHelper.logEvent(mainActivity.getAnalytics(), "workBtn");
                AdHelper.showInterstitial(mainActivity, mainActivity.getSharedPrefs().getValue("workBtn_ad_int"), new LaunchAction(mainActivity, 3));
                return;
            case 13:
                AdHelper.logEvent(mainActivity.getAnalytics(), "powerBtn");
                AdHelper.showInterstitial(mainActivity, mainActivity.getSharedPrefs().getValue("powerBtn_ad_int"), new LaunchAction(mainActivity, 9));
                return;
            case 14:
                AdHelper.logEvent(mainActivity.getAnalytics(), "angleBtn");
                AdHelper.showInterstitial(mainActivity, mainActivity.getSharedPrefs().getValue("angleBtn_ad_int"), new LaunchAction(mainActivity, 10));
                return;
            case 15:
                AdHelper.logEvent(mainActivity.getAnalytics(), "dataBtn");
                AdHelper.showInterstitial(mainActivity, mainActivity.getSharedPrefs().getValue("dataBtn_ad_int"), new LaunchAction(mainActivity, 14));
                return;
            case 16:
                AdHelper.logEvent(mainActivity.getAnalytics(), "densityBtn");
                AdHelper.showInterstitial(mainActivity, mainActivity.getSharedPrefs().getValue("densityBtn_ad_int"), new LaunchAction(mainActivity, 12));
                return;
            // Kind 17, and any kind not listed above, logs "torqueBtn" and hands over code 13.
            default:
                AdHelper.logEvent(mainActivity.getAnalytics(), "torqueBtn");
                AdHelper.showInterstitial(mainActivity, mainActivity.getSharedPrefs().getValue("torqueBtn_ad_int"), new LaunchAction(mainActivity, 13));
                return;
        }
    }
}
