/*
 * Starts the app the way a launcher does: resolves the package's MAIN/LAUNCHER activity from the
 * manifest, creates it with the test backend running, then builds whichever activity it started.
 * It prints the hop from launcher to opened screen, saves a PNG of that screen's window, and
 * asserts that the screen is MainTabAct with its static dbTools set. The backend is stopped in
 * finally, so a failed assertion still shuts it down.
 */
package com.norsalia.users;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.norsalia.users.activitys.MainTabAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: launches the manifest's launcher activity as Android's launcher does, with the
 * backend stand-in running, follows it to the screen it opens, prints that screen's name and
 * writes a PNG of it to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void launcherOpensMainTab() throws Exception {
        Backend backend = new Backend().start();
        try {
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage("com.norsalia.users");
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
            // Takes the first resolved activity; an empty result fails here with an index error.
            launch.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
            Activity launcher = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
            // The launcher must start its next screen during setup; Robolectric only records that
            // intent, so the next screen is built by hand below.
            Intent next = shadowOf(launcher).getNextStartedActivity();
            assertNotNull(next);
            Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            // Runs the tasks queued on the main thread, such as request answers, before the screen
            // is drawn.
            ShadowLooper.idleMainLooper();
            System.out.println("Opened: " + launcher.getClass().getSimpleName() + " -> " + screen.getClass().getSimpleName());
            View decor = screen.getWindow().getDecorView();
            // Width and height are clamped to at least 1 because createBitmap rejects a zero size,
            // which a decor view that has not been laid out reports.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            // The output path is read from the system property named start.png.
            try (FileOutputStream out = new FileOutputStream(System.getProperty("start.png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            assertEquals(MainTabAct.class, screen.getClass());
            assertNotNull(MainTabAct.dbTools);
        } finally {
            backend.stop();
        }
    }
}
