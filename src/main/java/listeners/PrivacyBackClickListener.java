/*
 * Any click finishes the given activity, whatever screen it belongs to, so the user returns to the
 * screen beneath it in the task.
 */
package listeners;

import android.app.Activity;
import android.view.View;

/**
 * The back button of a screen: finishes it.
 */
public final class PrivacyBackClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public PrivacyBackClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
