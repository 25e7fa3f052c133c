/*
 * Wraps a host activity and an action code into a no-argument function that performs one launch
 * step when invoked. Codes 0 to 17 cast the host to MainActivity: 0 returns its app_settings
 * preferences, 16 starts FuelCostActivity, and the others open the converter with a fixed index.
 * Any other code casts the host to SplashActivity and runs the startup ad flow. When the all_ads
 * and appOpen_ad flags are both set, it loads an app-open ad through the AppOpenManager
 * application, unless a load is already running or a recent ad is cached. Otherwise it opens the
 * main activity. If the host type does not match the code, the cast throws ClassCastException.
 */
package app.ui

import android.content.Context
import android.content.Intent
import base.HostActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.ralsanix.converter.tool.calculator.R
import com.ralsanix.converter.tool.calculator.activities.FuelCostActivity
import com.ralsanix.converter.tool.calculator.activities.MainActivity
import com.ralsanix.converter.tool.calculator.activities.SplashActivity
import com.ralsanix.converter.tool.calculator.ads.AdHelper
import com.ralsanix.converter.tool.calculator.ads.AppOpenLoadCallback
import com.ralsanix.converter.tool.calculator.ads.AppOpenManager
import java.util.Date

class LaunchAction(
    val host: HostActivity,
    val action: Int
) : () -> Any {
    /**
     * The Any return type lets code 0 hand back the SharedPreferences. The other branches return
     * whatever their call returns, and the splash branch ends in Unit.
     */
    override fun invoke(): Any = when (action) {
        0 -> (host as MainActivity)
            .getSharedPreferences("app_settings", Context.MODE_PRIVATE)
        1 -> (host as MainActivity).openConverter(8)
        2 -> (host as MainActivity).openConverter(20)
        3 -> (host as MainActivity).openConverter(6)
        4 -> (host as MainActivity).openConverter(17)
        5 -> (host as MainActivity).openConverter(16)
        6 -> (host as MainActivity).openConverter(5)
        7 -> (host as MainActivity).openConverter(12)
        8 -> (host as MainActivity).openConverter(9)
        9 -> (host as MainActivity).openConverter(11)
        10 -> (host as MainActivity).openConverter(1)
        11 -> (host as MainActivity).openConverter(10)
        12 -> (host as MainActivity).openConverter(4)
        13 -> (host as MainActivity).openConverter(19)
        14 -> (host as MainActivity).openConverter(3)
        15 -> (host as MainActivity).openConverter(18)
        16 -> (host as MainActivity).run {
            startActivity(Intent(this, FuelCostActivity::class.java))
        }
        17 -> (host as MainActivity).openConverter(2)
        else -> {
                    val splashActivity = (host as SplashActivity)
                    if (splashActivity.sharedPrefs.getValue("all_ads") && splashActivity.sharedPrefs.getValue("appOpen_ad")) {
                        val appOpenManager =
                            splashActivity.application as AppOpenManager
                        appOpenManager.currentActivity = splashActivity
                        if (!appOpenManager.isLoadingAd) {
                            // A cached ad younger than four hours is reused instead of loading a new one
                            if (appOpenManager.appOpenAd != null && Date().time - appOpenManager.loadTime < 14400000L) {
                            } else {
                                // The flag is set before load is called, so another invocation
                                // during the request skips loading. Nothing in this method clears
                                // it.
                                appOpenManager.isLoadingAd = true

                                val factory = AdRequest.Builder(21)
                                val adRequest = AdRequest(factory)

                                AppOpenAd.load(
                                    splashActivity,
                                    splashActivity.getString(R.string.admob_open_splash_new),
                                    adRequest,
                                    AppOpenLoadCallback(appOpenManager, splashActivity, splashActivity)
                                )
                            }
                        }
                    } else {
                        // With either flag off, no app-open ad is attempted and the splash
                        // proceeds straight to the main activity.
                        splashActivity.openMainActivity()
                    }

                    // The interstitial load depends only on all_ads. It therefore runs even when
                    // the app-open ad is disabled and openMainActivity has already been called.
                    if (splashActivity.sharedPrefs.getValue("all_ads")) {
                        AdHelper.loadInterstitial(splashActivity)
                    }
        Unit
                }
    }

}
