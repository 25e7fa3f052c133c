/*
 * Checks the main screen: its grid of cards, the navigation drawer with its dark theme switch and
 * privacy item, the privacy page, and how the banner area reacts to its flag. Tests start
 * MainActivity through the base class's helpers and reach views through its binding. settle
 * advances the drawer's slide so its open state can be read, and darkSwitch reaches the switch
 * held as the action view of a drawer menu item. Dark mode lives in two places, the app_settings
 * preferences and AppCompatDelegate's process-wide default night mode, and the tests check both.
 */
package com.ralsanix.converter.tool.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

import analytics.FirebaseAnalyticsProvider;
import units.UnitCatalog;
import com.ralsanix.converter.tool.calculator.activities.ConverterActivity;
import com.ralsanix.converter.tool.calculator.activities.FuelCostActivity;
import com.ralsanix.converter.tool.calculator.activities.MainActivity;
import com.ralsanix.converter.tool.calculator.activities.PrivacyPolicyActivity;
import java.time.Duration;
import layouts.MainContentBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class HomeScreenTest extends AppTestBase {
    @Test
    public void eachCardOpensTheScreenItsLabelNames() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        // The grid is taken as the grandparent of tvMoreTools, so that card must sit in a row
        // directly inside the grid, or the walk covers the wrong views.
        ViewGroup grid = (ViewGroup) main.findViewById(R.id.tvMoreTools).getParent().getParent();
        int cards = 0;
        for (int row = 0; row < grid.getChildCount(); row++) {
            ViewGroup cells = (ViewGroup) grid.getChildAt(row);
            for (int i = 0; i < cells.getChildCount(); i++) {
                // Children that are not cards are skipped and not counted.
                if (!(cells.getChildAt(i) instanceof CardView)) continue;
                CardView card = (CardView) cells.getChildAt(i);
                // The card's first child must be the TextView holding its label.
                String label = ((TextView) card.getChildAt(0)).getText().toString();
                Intent opened = clickCard(main, card.getId());
                cards++;
                if (label.equals("Fuel Cost")) {
                    assertEquals(FuelCostActivity.class.getName(), opened.getComponent().getClassName());
                } else {
                    assertEquals(ConverterActivity.class.getName(), opened.getComponent().getClassName());
                    // Every card other than Fuel Cost must open ConverterActivity with a category
                    // index whose catalog name equals the card's label. A missing extra gives -1,
                    // which no list index accepts.
                    assertEquals(label, UnitCatalog.categories(main).get(opened.getIntExtra("category", -1)).name);
                }
            }
        }
        // Seventeen cards are expected in total, Fuel Cost included.
        assertEquals(17, cards);
        // Clicking the cards is expected to have logged at least these event names with the
        // analytics instance.
        assertTrue(FirebaseAnalyticsProvider.get().getEvents().containsAll(java.util.Arrays.asList("lengthBtn", "tempBtn", "fuelBtn", "torqueBtn")));
    }

    @Test
    public void hamburgerOpensThenClosesTheDrawer() {
        MainActivity main = start(MainActivity.class, null);
        DrawerLayout drawer = main.getBinding().drawerLayout;
        main.findViewById(R.id.ivHamburger).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(8388611));
        main.findViewById(R.id.ivHamburger).performClick();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(8388611));
    }

    /** Runs the drawer's slide to its end, as the frames of a screen would. */
    static void settle(DrawerLayout drawer) {
        // Sixty 16 ms steps move the clock on about 0.96 s. computeScroll is called by hand at
        // each step because nothing in this test draws the view, and that call is what advances
        // the drawer's settling.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    static SwitchCompat darkSwitch(MainActivity main) {
        return (SwitchCompat) main.getBinding().navigation.getMenu().findItem(R.id.nav_dark_theme).getActionView();
    }

    @Test
    public void darkThemeSwitchSavesTheModeAndRecreatesTheScreen() {
        // A controller is kept so that, after the switch triggers a recreation, the test reads the
        // activity through controller.get().
        ActivityController<MainActivity> controller = build(MainActivity.class, null);
        assertFalse(darkSwitch(controller.get()).isChecked());
        darkSwitch(controller.get()).setChecked(true);
        // The switch must save dark_mode in app_settings and set the default night mode at once,
        // before any idle.
        assertTrue(controller.get().getSharedPreferences("app_settings", 0).getBoolean("dark_mode", false));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // Idling lets the recreation run. Afterwards the configuration must carry the night bits
        // and the new activity's switch must read checked again.
        idle();
        // Masking with UI_MODE_NIGHT_MASK keeps only the night bits of uiMode and drops the UI
        // type bits.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, controller.get().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        assertTrue(darkSwitch(controller.get()).isChecked());
    }

    @Test
    public void savedDarkModeIsRestoredAtStart() {
        // commit writes the preference synchronously, so the value is already there when the
        // activity starts and reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_settings", 0).edit().putBoolean("dark_mode", true).commit();
        MainActivity main = start(MainActivity.class, null);
        assertTrue(darkSwitch(main).isChecked());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void privacyItemOpensThePolicyPage() {
        MainActivity main = start(MainActivity.class, null);
        // Runs the privacy item's action as a tap on the menu would.
        main.getBinding().navigation.getMenu().performIdentifierAction(R.id.nav_privacy, 0);
        Intent opened = shadowOf(main).getNextStartedActivity();
        String link = main.getString(R.string.privacy_policy_link);
        assertEquals(link, opened.getStringExtra("link"));

        // The intent the menu produced is reused to start the policy page, so the page receives
        // the same link extra.
        PrivacyPolicyActivity policy = start(PrivacyPolicyActivity.class, opened);
        WebView webView = policy.findViewById(R.id.webViewPrivacy);
        assertEquals(link, shadowOf(webView).getLastLoadedUrl());
        // The progress dialog stays up until the page reports that loading finished.
        assertTrue(policy.progressDialog.isShowing());
        // The test calls the client's onPageFinished itself to stand for the page load ending.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, link);
        assertFalse(policy.progressDialog.isShowing());
        policy.findViewById(R.id.ivBack).performClick();
        assertTrue(policy.isFinishing());
    }

    @Test
    public void policyPageWithoutALinkFails() {
        ActivityController<PrivacyPolicyActivity> controller = Robolectric.buildActivity(PrivacyPolicyActivity.class);
        // The controller is added to the base class's started list before setup throws.
        started.add(controller);
        // Without a link extra, setup of the policy page is expected to throw a
        // NullPointerException.
        assertThrows(NullPointerException.class, controller::setup);
    }

    @Test
    public void bannerAreaShowsOnlyWithItsFlagAndHidesOnNoFill() {
        MainActivity plain = start(MainActivity.class, null);
        // With mainBanner_ad unset, the whole banner area is GONE.
        assertEquals(View.GONE, plain.getBinding().content.adFrameLayout.getVisibility());

        flags().putBoolean("mainBanner_ad", true).commit();
        MainContentBinding content = start(MainActivity.class, null).getBinding().content;
        // With mainBanner_ad committed before start, the area shows. The inner frame and the ad
        // view are GONE, which matches the no-fill answer every banner load gets in these tests.
        assertEquals(View.VISIBLE, content.adFrameLayout.getVisibility());
        assertEquals(View.GONE, content.adFrame.getVisibility());
        assertEquals(View.GONE, content.ad.getVisibility());
    }
}
