/*
 * Builds the home screen: it inflates a drawer layout, binds each required child view by hand, and
 * throws a NullPointerException naming the first view it cannot find. Once the views are bound,
 * onCreate sets the content view, creates the preferences helper and fetches analytics. It then
 * shows or hides a banner ad by a stored flag, applies night mode from the "dark_mode" preference,
 * and wires click handlers on the cards and the drawer. The binding, analytics and prefs fields
 * start null and are assigned inside onCreate, and their getters throw while a field is still
 * null. openConverter hands a category number on to ConverterActivity.
 */
package com.ralsanix.converter.tool.calculator.activities;

import lazy.SharedPrefsLazy;

import listeners.NavigationItemListener;

import bindings.ActivityMainBinding;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

import bindings.ViewBindings;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.ralsanix.converter.tool.calculator.R;

import base.HostActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import kotlin.jvm.internal.Intrinsics;


import analytics.FirebaseAnalyticsProvider;

import app.ui.LaunchAction;
import app.ui.MainButtonClickListener;

import prefs.SharedPrefsHelper;

import banner.BannerAdListener;

import switches.DarkModeCheckListener;

import layouts.MainContentBinding;

public final class MainActivity extends HostActivity {
    /**
     * Null until onCreate has found every required view; read it through getBinding, which throws
     * instead of returning null.
     */
    public ActivityMainBinding binding;
    public FirebaseAnalytics firebaseAnalytics;
    public SharedPrefsHelper sharedPrefs;
    /**
     * Built when the activity object is constructed; its getValue() result is cast to
     * SharedPreferences in onCreate and supplies the "dark_mode" flag for both night mode and the
     * drawer switch.
     */
    public final SharedPrefsLazy sharedPrefsLazy = new SharedPrefsLazy(new LaunchAction(this, 0));

    /**
     * The int goes through unchanged as the "category" extra, with no range check here, so
     * ConverterActivity receives whatever value the caller passes.
     */
    public final void openConverter(int i) {
        startActivity(new Intent(this, ConverterActivity.class).putExtra("category", i));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attachToRoot false, so the tree stays detached until
        // setContentView attaches its root.
        View inflate = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        DrawerLayout drawerLayout = (DrawerLayout) inflate;
        int missingViewId = R.id.adLayout;
        // adLayout is the content child of the DrawerLayout root, and its own children are bound
        // below. A null here skips everything and reaches the final throw, which names adLayout
        // through missingViewId.
        View contentLayout = ViewBindings.findChildViewById(inflate, R.id.adLayout);
        if (contentLayout != null) {
            // Each required child of the content layout is looked up in turn; a missing one leaves the block.
            int childId = 2131361867;
            // Any break out of this labelled block skips the return at its end and falls to the
            // throw after it, which reads childId to name the view that was missing.
            bind:
            {
                AppCompatTextView ad = (AppCompatTextView) ViewBindings.findChildViewById(contentLayout, childId);
                if (ad == null) break bind;
                childId = 2131361864;
                FrameLayout adFrame = (FrameLayout) ViewBindings.findChildViewById(contentLayout, childId);
                if (adFrame == null) break bind;
                childId = 2131361884;
                CardView ivAbout = (CardView) ViewBindings.findChildViewById(contentLayout, childId);
                if (ivAbout == null) break bind;
                childId = 2131361890;
                CardView clLength = (CardView) ViewBindings.findChildViewById(contentLayout, childId);
                if (clLength == null) break bind;
                childId = 2131361899;
                RelativeLayout adFrameLayout = (RelativeLayout) ViewBindings.findChildViewById(contentLayout, childId);
                if (adFrameLayout == null) break bind;
                childId = 2131361961;
                CardView ivPrivacy = (CardView) ViewBindings.findChildViewById(contentLayout, childId);
                if (ivPrivacy == null) break bind;
                childId = 2131361968;
                CardView ivUpgrade = (CardView) ViewBindings.findChildViewById(contentLayout, childId);
                if (ivUpgrade == null) break bind;
                childId = 2131361992;
                AppCompatImageView ivHamburger = (AppCompatImageView) ViewBindings.findChildViewById(contentLayout, childId);
                if (ivHamburger == null) break bind;
                childId = 2131362024;
                CardView popularKeyboard = (CardView) ViewBindings.findChildViewById(contentLayout, childId);
                if (popularKeyboard == null) break bind;
                childId = 2131362028;
                CardView clVolume = (CardView) ViewBindings.findChildViewById(contentLayout, childId);
                if (clVolume == null) break bind;
                childId = 2131362077;
                CardView tvMoreTools = (CardView) ViewBindings.findChildViewById(contentLayout, childId);
                if (tvMoreTools == null) break bind;
                childId = 2131362079;
                CardView clTemp = (CardView) ViewBindings.findChildViewById(contentLayout, childId);
                if (clTemp == null) break bind;
                childId = 2131362205;
                CardView discountCard = (CardView) ViewBindings.findChildViewById(contentLayout, childId);
                if (discountCard == null) break bind;
                childId = 2131362207;
                CardView clDownload = (CardView) ViewBindings.findChildViewById(contentLayout, childId);
                if (clDownload == null) break bind;
                childId = 2131362241;
                // This view is only checked for presence; it is not passed into the binding.
                if ((AppCompatImageView) ViewBindings.findChildViewById(contentLayout, childId) == null) break bind;
                childId = 2131362276;
                CardView clSpeed = (CardView) ViewBindings.findChildViewById(contentLayout, childId);
                if (clSpeed == null) break bind;
                childId = 2131362322;
                CardView clTime = (CardView) ViewBindings.findChildViewById(contentLayout, childId);
                if (clTime == null) break bind;
                childId = 2131362341;
                CardView clArea = (CardView) ViewBindings.findChildViewById(contentLayout, childId);
                if (clArea == null) break bind;
                childId = 2131362346;
                // The toolbar works the same way: a missing one stops binding, but the view itself
                // is not kept.
                if ((Toolbar) ViewBindings.findChildViewById(contentLayout, childId) == null) break bind;
                childId = 2131362352;
                CardView ivTax = (CardView) ViewBindings.findChildViewById(contentLayout, childId);
                if (ivTax == null) break bind;
                childId = 2131362387;
                CardView clMass = (CardView) ViewBindings.findChildViewById(contentLayout, childId);
                if (clMass == null) break bind;
                childId = 2131362389;
                CardView clWeight = (CardView) ViewBindings.findChildViewById(contentLayout, childId);
                if (clWeight == null) break bind;
                childId = 2131362395;
                CardView averageCard = (CardView) ViewBindings.findChildViewById(contentLayout, childId);
                if (averageCard == null) break bind;

                LinearLayout contentRoot = (LinearLayout) contentLayout;
                // Many arguments share the CardView type, so their order must follow the
                // constructor's parameters exactly; a swap still compiles but attaches a handler
                // to the wrong card.
                MainContentBinding mainAdContent = new MainContentBinding(ad, adFrame, ivAbout, clLength,
                        adFrameLayout, ivPrivacy, ivUpgrade, ivHamburger, popularKeyboard, clVolume,
                        tvMoreTools, clTemp, discountCard, clDownload, clSpeed, clTime, clArea, ivTax,
                        clMass, clWeight, averageCard);
                // The navigation view is looked up on the root rather than on the content layout,
                // and a missing one throws here directly instead of through childId.
                NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(inflate, R.id.navView);
                if (navigationView == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.navView)));
                }
                // binding has to be set here before any getBinding() call below. getBinding() throws
                // while it is still null.
                binding = new ActivityMainBinding(drawerLayout, drawerLayout, mainAdContent, navigationView, 18);
                setContentView(getBinding().root);

                // Must be created before the "mainBanner_ad" check below, which reads it through
                // getSharedPrefs.
                this.sharedPrefs = new SharedPrefsHelper(this);
                // If the provider throws, the exception is swallowed and firebaseAnalytics stays
                // null, so any later getAnalytics() call throws.
                try {
                    this.firebaseAnalytics = FirebaseAnalyticsProvider.get();
                } catch (Exception unused) {
                }
                // When the flag is true, all three ad containers are made visible and a banner is
                // requested; when it is false, only the outer adFrameLayout is set to GONE and
                // adFrame and ad are left as they are.
                if (getSharedPrefs().getValue("mainBanner_ad")) {
                    getBinding().content.adFrameLayout.setVisibility(View.VISIBLE);
                    getBinding().content.adFrame.setVisibility(View.VISIBLE);
                    getBinding().content.ad.setVisibility(View.VISIBLE);
                    FrameLayout bannerFrame = getBinding().content.adFrame;
                    AppCompatTextView bannerLabel = getBinding().content.ad;
                    AdRequest.Builder adRequestFactory = new AdRequest.Builder(21);
                    AdRequest adRequest = new AdRequest(adRequestFactory);
                    // The AdView is built in code with a fixed BANNER size and is not added to a
                    // parent here; the frame and label are handed to BannerAdListener along with
                    // it.
                    AdView adView = new AdView(this);
                    adView.setAdUnitId(getString(R.string.ad_main_banner));
                    getWindowManager().getDefaultDisplay().getMetrics(new DisplayMetrics());
                    adView.setAdSize(AdSize.BANNER);
                    adView.loadAd(adRequest);
                    adView.setAdListener(new BannerAdListener(bannerFrame, bannerLabel, adView));
                } else {
                    getBinding().content.adFrameLayout.setVisibility(View.GONE);
                }

                // A true "dark_mode" turns night mode on, and false or a missing key turns it off.
                // The drawer switch below reads the same key, so both stay in agreement.
                if (((SharedPreferences) sharedPrefsLazy.getValue()).getBoolean("dark_mode", false)) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                }

                // Each card gets a MainButtonClickListener with this activity and its own integer;
                // together with the hamburger icon below, the values 0 to 17 are each used exactly
                // once.
                getBinding().content.tvMoreTools.setOnClickListener(new MainButtonClickListener(this, 10));
                getBinding().content.CLLength.setOnClickListener(new MainButtonClickListener(this, 1));
                getBinding().content.clWeight.setOnClickListener(new MainButtonClickListener(this, 2));
                getBinding().content.clMass.setOnClickListener(new MainButtonClickListener(this, 3));
                getBinding().content.clVolume.setOnClickListener(new MainButtonClickListener(this, 4));
                getBinding().content.clTemp.setOnClickListener(new MainButtonClickListener(this, 5));
                getBinding().content.clTime.setOnClickListener(new MainButtonClickListener(this, 6));
                getBinding().content.clArea.setOnClickListener(new MainButtonClickListener(this, 7));
                getBinding().content.clSpeed.setOnClickListener(new MainButtonClickListener(this, 8));
                getBinding().content.clDownload.setOnClickListener(new MainButtonClickListener(this, 9));
                getBinding().content.popularKeyboard.setOnClickListener(new MainButtonClickListener(this, 11));
                getBinding().content.averageCard.setOnClickListener(new MainButtonClickListener(this, 12));
                getBinding().content.discountCard.setOnClickListener(new MainButtonClickListener(this, 13));
                getBinding().content.ivAbout.setOnClickListener(new MainButtonClickListener(this, 14));
                getBinding().content.ivPrivacy.setOnClickListener(new MainButtonClickListener(this, 15));
                getBinding().content.ivUpgrade.setOnClickListener(new MainButtonClickListener(this, 16));
                getBinding().content.ivTax.setOnClickListener(new MainButtonClickListener(this, 17));

                // Drawer menu selections go to a NavigationItemListener that also receives this
                // activity.
                getBinding().navigation.setNavigationItemSelectedListener(new NavigationItemListener(15, this));
                getBinding().content.ivHamburger.setOnClickListener(new MainButtonClickListener(this, 0));

                // findItem returns null when the menu has no such item, and the action view is
                // type-checked before the cast; in either case the switch is left unwired.
                MenuItem item = getBinding().navigation.getMenu().findItem(R.id.nav_dark_theme);
                if (item != null) {
                    View actionView = item.getActionView();
                    if (actionView instanceof SwitchCompat) {
                        boolean darkMode = ((SharedPreferences) sharedPrefsLazy.getValue()).getBoolean("dark_mode", false);
                        SwitchCompat switchCompat = (SwitchCompat) actionView;
                        // The stored state is applied before the listener is attached, so this
                        // initial setChecked does not trigger DarkModeCheckListener.
                        switchCompat.setChecked(darkMode);
                        switchCompat.setOnCheckedChangeListener(new DarkModeCheckListener(this, 1));
                    }
                }
                return;
            }
            // Reached only by a break out of the block above; childId still holds the id whose
            // lookup returned null.
            throw new NullPointerException("Missing required view with ID: ".concat(contentLayout.getResources().getResourceName(childId)));
        }
        // Reached when adLayout itself is missing; missingViewId is never changed, so it names
        // adLayout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingViewId)));
    }

    /**
     * Returns the binding, or throws Kotlin's UninitializedPropertyAccessException naming
     * "binding" if onCreate has not assigned it yet; the trailing throw null is never reached
     * because that call always throws.
     */
    public final ActivityMainBinding getBinding() {
        ActivityMainBinding activityMainBinding = this.binding;
        if (activityMainBinding != null) {
            return activityMainBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Same check for the analytics instance, which stays null when the provider threw during
     * onCreate.
     */
    public final FirebaseAnalytics getAnalytics() {
        FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
        if (firebaseAnalytics != null) {
            return firebaseAnalytics;
        }
        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
        throw null;
    }

    /**
     * Same check for the preferences helper; the exception message carries the property name
     * "sharePrefnce" as written here.
     */
    public final SharedPrefsHelper getSharedPrefs() {
        SharedPrefsHelper sharedPrefsHelper = this.sharedPrefs;
        if (sharedPrefsHelper != null) {
            return sharedPrefsHelper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharePrefnce");
        throw null;
    }
}
