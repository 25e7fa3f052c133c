/*
 * Base for Robolectric tests that drive real screens. build and start take an activity through its
 * launch lifecycle and record it, while idle drains the main looper. awaitNext polls for the next
 * started activity, so a test can follow a click into the screen it opens. closeScreens runs after
 * each test, because the recorded activities and the night mode both live in static state that
 * would otherwise carry over.
 */
package com.ralsanix.converter.tool.calculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;

import com.ralsanix.converter.tool.calculator.activities.ConverterActivity;
import com.ralsanix.converter.tool.calculator.activities.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** What the tests share: starting screens as the app starts them, and the ad flags. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Static so the static helpers can record into it; closeScreens empties it after every test.
     */
    static final List<ActivityController<?>> started = new ArrayList<>();

    /**
     * Closes the screens a test started, as the end of a process does: AppCompat would otherwise
     * apply a later night mode to them too, and the next test would start in this one's mode.
     */
    @After
    public void closeScreens() {
        for (ActivityController<?> controller : started) {
            // Screens a test has already destroyed are skipped, so each one is torn down only
            // once.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        started.clear();
        // Back to the unset default, so the next test does not inherit a mode set through
        // AppCompatDelegate.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
    }

    static <T extends Activity> ActivityController<T> build(Class<T> type, Intent intent) {
        // setup() runs create, start, post-create, resume and visible, the same way a launch
        // would.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller;
    }

    static void idle() {
        // Runs the tasks queued on the main looper that are due now.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static SharedPreferences.Editor flags() {
        // Mode 0 is MODE_PRIVATE, the same file the app reads its ad flags from; callers must
        // apply or commit the returned editor.
        return RuntimeEnvironment.getApplication().getSharedPreferences("SHARED_PREF_UNIT_CONVERTER", 0).edit();
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = build(type, intent).get();
        // Drains what the activity posted during setup before the test looks at it.
        idle();
        return activity;
    }

    /** The activity that this one has started, once the app's background work has started it. */
    static Intent awaitNext(Activity activity) throws InterruptedException {
        // Each round idles the looper, since background work may post its result there, then
        // sleeps 100 ms to give other threads time.
        for (int i = 0; i < 50; i++) {
            idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(100);
        }
        // Returns null once 50 rounds, about 5 seconds, pass with nothing started.
        return null;
    }

    /** Clicks a card of the home screen and returns what it starts. */
    static Intent clickCard(MainActivity main, int cardId) throws InterruptedException {
        // performClick runs the card's click listener directly, without touch events.
        main.findViewById(cardId).performClick();
        return awaitNext(main);
    }

    static ConverterActivity openConverter(int cardId) throws InterruptedException {
        MainActivity main = start(MainActivity.class, null);
        // The started intent carries whatever extras the card set, so ConverterActivity receives
        // what the app would give it.
        return start(ConverterActivity.class, clickCard(main, cardId));
    }
}
