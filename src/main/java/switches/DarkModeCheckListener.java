/*
 * Persists the switch state through MainActivity's lazily built preferences, then applies it
 * app-wide. AppCompatDelegate recreates running AppCompat activities so they match the new mode.
 */
package switches;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDelegate;

import com.ralsanix.converter.tool.calculator.activities.MainActivity;

/**
 * The drawer's dark theme switch: saves "dark_mode" and turns night mode on or off.
 */
public final class DarkModeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final MainActivity activity;
    public final int kind;

    public DarkModeCheckListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        ((SharedPreferences) this.activity.sharedPrefsLazy.getValue()).edit().putBoolean("dark_mode", isChecked).apply();
        // apply() returns at once and writes to disk in the background. Off maps to MODE_NIGHT_NO,
        // which forces the light theme instead of following the system setting.
        AppCompatDelegate.setDefaultNightMode(isChecked ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }
}
