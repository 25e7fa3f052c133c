/*
 * Walks the app's screens in launch order and saves a rendered image of each. Each activity is
 * built and fully set up, the main looper is idled, and the screen is drawn. It then polls up to
 * fifty times, 100 ms apart, for the next activity it starts, and the walk ends once about five
 * seconds pass with none. The NATIVE graphics mode and fixed qualifiers make the saved images real
 * pixels at a set size.
 */
package com.ralsanix.converter.tool.calculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's part of a start, not a test: launches the manifest's launcher activity, follows each
 * activity that the app starts, prints each one reached and saves a PNG of its screen in
 * target/screens. Run it with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        File screens = new File("target/screens");
        screens.mkdirs();
        while (intent != null) {
            // The class comes from the intent's component, and asSubclass throws if that class is
            // not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup runs the activity through create, start, postCreate, resume and visible before
            // it is read.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            System.out.println("Activity reached: " + type.getName());
            // Idling first lets work the activity posted during setup finish before the screen is
            // drawn.
            shadowOf(Looper.getMainLooper()).idle();
            save(activity, new File(screens, type.getSimpleName() + ".png"));
            // The intent is cleared so the walk stops unless the poll below finds a newly started
            // activity.
            intent = null;
            // The app's start-up work runs on background threads and posts back to the main looper.
            for (int i = 0; i < 50 && intent == null; i++) {
                // The sleep is real time because the background threads run on the real clock, not
                // on Robolectric's looper clock.
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
    }

    private static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // With the xhdpi density of 2, the 360 × 640 dp screen gives a 720 × 1280 pixel bitmap.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved: " + file);
    }
}
