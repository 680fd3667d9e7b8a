/*
 * A Robolectric driver rather than an assertion test. It builds the launcher activity, then
 * advances the main looper in 100 ms steps and builds whatever activity the current front one
 * started, so the chain follows the app's real start sequence. After a fixed number of steps it
 * dumps the visible TextView texts and renders the decor view to a PNG.
 */
package app.elradex.harpchristsmallchoir;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as its host does: the real Application, then the manifest's launcher activity,
 * then each activity the app starts, until none is started for a while. Prints the visible texts
 * of the screen left in front and writes a picture of it to target/screen.png.
 * Run: mvn -q test -Dtest=AppLauncher (add -Dlauncher.seconds=N to wait longer).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        // With the default of 10 the loop makes 100 steps of 100 ms, covering 10 seconds of
        // main-looper time. Timers in later screens advance only within that window.
        int seconds = Integer.getInteger("launcher.seconds", 10);
        Activity front = Robolectric.buildActivity(SplashBeginVision.class, launcherIntent()).setup().get();
        for (int i = 0; i < seconds * 10; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            // Only the front activity's started intents are read, so a screen started by an
            // earlier activity after it lost the front is never followed.
            Intent next = Shadows.shadowOf(front).getNextStartedActivity();
            // Intents without a component (such as the permission request) are the host's own business.
            if (next != null && next.getComponent() != null) {
                // The component's class must be an Activity subclass; otherwise asSubclass throws
                // ClassCastException and the run fails.
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                front = Robolectric.buildActivity(type, next).setup().get();
            }
        }
        System.out.println("Screen: " + front.getClass().getSimpleName());
        View root = front.getWindow().getDecorView();
        print(root);
        // Math.max(1, …) keeps createBitmap from getting a zero width or height, which it rejects,
        // when the decor view was never laid out.
        Bitmap picture = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/screen.png");
    }

    private static Intent launcherIntent() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    }

    private static void print(View view) {
        // A view that is invisible or gone is skipped together with its whole subtree, so texts
        // inside hidden containers are not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
