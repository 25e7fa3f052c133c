/*
 * Runnable that, on each run, makes a new ConsentLoader for the held SplashActivity and asks it to
 * check consent and start initialisation; it keeps no other state.
 */
package app.ui;

import com.ralsanix.converter.tool.calculator.activities.SplashActivity;

public final class SplashActivityRef implements Runnable {
    public final SplashActivity activity;

    public SplashActivityRef(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    /**
     * Runs once the consent information has been updated.
     */
    @Override
    public final void run() {
        new ConsentLoader(this.activity).checkConsentAndInit();
    }
}
