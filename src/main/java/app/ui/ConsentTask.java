/*
 * Wraps a Kotlin function so that any thread can trigger it. When run() is called, the action is
 * handed to the activity's UI thread instead of being invoked on the caller's thread.
 */
package app.ui;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

/**
 * Runs the action on the activity's UI thread.
 */
public final class ConsentTask implements Runnable {
    public final int kind;
    public final Activity activity;
    public final Function0 action;

    public ConsentTask(int kind, Activity activity, Function0 action) {
        this.kind = kind;
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void run() {
        // runOnUiThread invokes the action at once when already on the UI thread and queues it
        // otherwise; the action's return value is dropped.
        this.activity.runOnUiThread(this.action::invoke);
    }
}
