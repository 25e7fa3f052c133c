package app.ui;

import com.google.android.ump.ConsentInformation;
import com.ralsanix.converter.tool.calculator.activities.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Starts start-up work from the splash screen once the consent state allows ads.
 */
public final class ConsentLoader {
    public final SplashActivity activity;

    public ConsentLoader(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    // Once consent allows ads, runs the start-up task on a background thread.
    public final void checkConsentAndInit() {
        SplashActivity splashActivity = this.activity;
        ConsentInformation consentInformation = splashActivity.consentInformation;
        // consentInformation must be set before this call, or this throws.
        if (consentInformation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        // If ads cannot be requested yet, nothing is started by this call.
        if (consentInformation.canRequestAds()) {
            LaunchAction launchAction = new LaunchAction(splashActivity, 18);
            // A fresh single-thread executor per call keeps the task off the calling thread; it is
            // shut down once the task is handed over, so its thread ends after the task.
            // LaunchAction code 18 goes along with it.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            Intrinsics.checkNotNullExpressionValue(executor, "newSingleThreadExecutor(...)");
            executor.execute(new ConsentTask(10, splashActivity, launchAction));
            executor.shutdown();
        }
    }
}
