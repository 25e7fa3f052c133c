/*
 * onCreate shows the splash layout, creates the preferences helper and takes a session from the
 * SplashRepository singleton. It keeps the session and marks it started under the session's lock.
 * It then submits a SplashInitTask, carrying the consent request parameters and two references to
 * this activity, to the repository's executor. onCreate returns as soon as the task is queued, so
 * the startup work finishes outside this call.
 */
package com.ralsanix.converter.tool.calculator.activities;

import com.google.android.ump.ConsentRequestParameters;

import support.SplashInitTask;

import kotlin.jvm.internal.Intrinsics;

import platform.SplashConfig;
import platform.SplashSession;
import platform.SplashRepository;
import platform.TaskExecutor;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralsanix.converter.tool.calculator.R;

import prefs.SharedPrefsHelper;

import base.HostActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ui.SplashActivityRef;

import adcallbacks.SplashAdCallback;

/**
 * Launch screen that opens a session and queues startup work on the repository's executor. openMainActivity()
 * then moves on to MainActivity.
 */
@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends HostActivity implements SplashAdCallback {
    /**
     * Static, so an interstitial stored here is shared by every instance and outlives this
     * activity.
     */
    public static InterstitialAd splashAdsHolder;
    public SharedPrefsHelper sharedPrefs;
    public SplashSession consentInformation;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        if (inflate != null) {
            setContentView((ConstraintLayout) inflate);

            this.sharedPrefs = new SharedPrefsHelper(this);

            ConsentRequestParameters parameters = new ConsentRequestParameters(4);
            SplashRepository repository = SplashRepository.getInstance(this);
            // The provider is cast to SplashConfig and its result to SplashSession; a different
            // runtime type throws a ClassCastException.
            SplashSession session = (SplashSession) ((SplashConfig) repository.sessionProvider).get();
            // Throws if the session is null, before it is stored in consentInformation.
            Intrinsics.checkNotNullParameter(session, "<set-?>");

            this.consentInformation = session;
            SplashActivityRef splashActivityRef = new SplashActivityRef(this);
            SplashActivityRef splashActivityRef2 = new SplashActivityRef(this);

            // The flag is written under session.lock, so code that reads it while holding the same
            // lock sees the change.
            synchronized (session.lock) {
                session.started = true;
            }

            SplashRepository splashRepository = session.repository;
            // getClass() here only forces a null check: a null repository on the session throws a
            // NullPointerException before the task is built.
            splashRepository.getClass();
            ((TaskExecutor) splashRepository.executor)
                    .execute(new SplashInitTask(splashRepository, this, parameters, splashActivityRef, splashActivityRef2, 1, false));

            return;
        }
        // Reached only when inflation returned null.
        throw new NullPointerException("rootView");
    }


    public final SharedPrefsHelper getSharedPrefs() {
        SharedPrefsHelper sharedPrefsHelper = this.sharedPrefs;
        if (sharedPrefsHelper != null) {
            return sharedPrefsHelper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharePrefnce");
        throw null;
    }

    /**
     * finish() removes the splash screen, so going back from MainActivity does not return here.
     */
    public final void openMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
