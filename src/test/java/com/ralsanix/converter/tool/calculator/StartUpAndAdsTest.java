/*
 * Checks how the splash screen hands off to the main screen, and how ads behave when every load is
 * answered with no fill. Flags are committed through the base's flags() editor before an activity
 * starts. SplashActivity.splashAdsHolder is a static slot for an interstitial that the main screen
 * may show, and the tests assert it ends null after the ad is dismissed, fails to show, or is
 * dropped at splash. Interstitials here are made by the tests, and their dismissal or failure is
 * driven by calling the callback directly.
 */
package com.ralsanix.converter.tool.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.ralsanix.converter.tool.calculator.activities.ConverterActivity;
import com.ralsanix.converter.tool.calculator.activities.FuelCostActivity;
import com.ralsanix.converter.tool.calculator.activities.MainActivity;
import com.ralsanix.converter.tool.calculator.activities.SplashActivity;
import com.ralsanix.converter.tool.calculator.ads.AppOpenManager;

import com.google.android.gms.ads.AdError;
import listeners.NavigationItemListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class StartUpAndAdsTest extends AppTestBase {
    @Test
    public void splashOpensMainWithAdsOff() throws Exception {
        SplashActivity splash = start(SplashActivity.class, null);
        // With no flags set, splash is expected to open MainActivity and finish itself.
        assertEquals(MainActivity.class.getName(), awaitNext(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashOpensMainWhenTheAppOpenAdHasNoFillAndDropsTheInterstitial() throws Exception {
        // Turning on all_ads and appOpen_ad sends splash down the app-open path. Its load gets no
        // fill, and splash must still open MainActivity.
        flags().putBoolean("all_ads", true).putBoolean("appOpen_ad", true).commit();
        SplashActivity.splashAdsHolder = new InterstitialAd();
        SplashActivity splash = start(SplashActivity.class, null);
        assertEquals(MainActivity.class.getName(), awaitNext(splash).getComponent().getClassName());
        // The application is an AppOpenManager, and its loading flag must be cleared after the
        // failed load.
        assertFalse(((AppOpenManager) splash.getApplication()).isLoadingAd);
        // The interstitial planted before splash started must be dropped on this path.
        assertNull(SplashActivity.splashAdsHolder);
    }

    @Test
    public void heldInterstitialShowsWhereItsFlagIsOnAndItsDismissalOpensTheCard() throws Exception {
        InterstitialAd ad = new InterstitialAd();
        SplashActivity.splashAdsHolder = ad;
        flags().putBoolean("lengthBtn_ad_int", true).commit();
        MainActivity main = start(MainActivity.class, null);

        main.findViewById(R.id.clTime).performClick();
        // clTime opens its category (17) at once and leaves the held ad unshown, so the flag
        // applies to tvMoreTools only.
        assertEquals(17, shadowOf(main).getNextStartedActivity().getIntExtra("category", -1));
        assertNull(ad.getShownIn());

        main.findViewById(R.id.tvMoreTools).performClick();
        assertSame(main, ad.getShownIn());
        // While the ad is shown, the tvMoreTools card's screen is held back.
        assertNull(shadowOf(main).getNextStartedActivity());
        ad.getFullScreenContentCallback().onAdDismissedFullScreenContent();
        assertNull(SplashActivity.splashAdsHolder);
        // Dismissal empties the holder and only then opens category 5, the card's own screen.
        assertEquals(5, shadowOf(main).getNextStartedActivity().getIntExtra("category", -1));
    }

    @Test
    public void failedShowEmptiesTheHolderAndStillOpensTheCard() {
        InterstitialAd ad = new InterstitialAd();
        SplashActivity.splashAdsHolder = ad;
        flags().putBoolean("lengthBtn_ad_int", true).commit();
        MainActivity main = start(MainActivity.class, null);
        main.findViewById(R.id.tvMoreTools).performClick();
        ad.getFullScreenContentCallback().onAdFailedToShowFullScreenContent(new AdError(0, "Not ready."));
        // A failed show takes the same path as dismissal: the holder is emptied and category 5
        // opens.
        assertNull(SplashActivity.splashAdsHolder);
        assertEquals(5, shadowOf(main).getNextStartedActivity().getIntExtra("category", -1));
    }

    @Test
    public void nativeAdRequestWithNoFillHidesTheAdViews() throws Exception {
        flags().putBoolean("native_converter_ad", true).commit();
        Intent intent = clickCard(start(MainActivity.class, null), R.id.tvMoreTools);
        // Only create runs at first, so the ad card can be seen visible before the no-fill answer,
        // which is posted to the main looper, arrives.
        ActivityController<ConverterActivity> controller = Robolectric.buildActivity(ConverterActivity.class, intent).create();
        started.add(controller);
        assertEquals(View.VISIBLE, controller.get().getBinding().adCard.getVisibility());
        controller.start().postCreate(null).resume().visible();
        idle();
        assertEquals(View.INVISIBLE, controller.get().getBinding().shimmerLayout.getVisibility());
        assertEquals(View.INVISIBLE, controller.get().getBinding().adContainer.getVisibility());
        // After the no-fill answer the shimmer, the container and the card turn INVISIBLE rather
        // than GONE, so they keep their space in the layout.
        assertEquals(View.INVISIBLE, controller.get().getBinding().adCard.getVisibility());
    }

    @Test
    public void nativeAdHandedInFillsItsViewInTheAdFrame() throws Exception {
        ConverterActivity converter = openConverter(R.id.tvMoreTools);
        NativeAd ad = new NativeAd("Headline", "Body", null, null, null, null, 4.5, null, "media");
        // The ad is handed straight to the listener because no loader in these tests ever delivers
        // one.
        new NavigationItemListener(13, converter).onNativeAdLoaded(ad);
        NativeAdView view = (NativeAdView) converter.getBinding().adFrame.getChildAt(0);
        assertSame(ad, view.getAd());
        assertEquals("Headline", ((TextView) view.getHeadlineView()).getText().toString());
        assertEquals("Body", ((TextView) view.getBodyView()).getText().toString());
        // A null call to action leaves its view INVISIBLE, while a null icon makes its view GONE.
        assertEquals(View.INVISIBLE, view.getCallToActionView().getVisibility());
        assertEquals(View.GONE, view.getIconView().getVisibility());
        // The 4.5 rating must reach the bar exactly, with a tolerance of zero.
        assertEquals(4.5f, ((RatingBar) view.getStarRatingView()).getRating(), 0f);

        FuelCostActivity fuel = start(FuelCostActivity.class, null);
        new NavigationItemListener(14, fuel).onNativeAdLoaded(ad);
        // The same listener places the ad view in the fuel screen's adFrame too.
        assertTrue(fuel.getBinding().adFrame.getChildAt(0) instanceof NativeAdView);
    }
}
