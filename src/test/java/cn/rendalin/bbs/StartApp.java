/*
 * Runs the app once under Robolectric without naming an activity class. It asks the package
 * manager which activity answers a launcher intent for this package and starts that activity. Then
 * it pumps the main looper until the loading text is gone and draws the decor view into a bitmap.
 * printShown then walks the view tree depth first, skipping whole subtrees that are hidden or lie
 * outside the window. Native graphics mode is what makes the draw produce real pixels.
 */
package cn.rendalin.bbs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command's app run (see README; not part of the test run): App, then the launcher
 * activity the manifest names, against the server the bbs.http setting points at. Saves the
 * screen to target/start.png and prints its texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // decor view is laid out before its size is read below.
        try (ActivityController<? extends Activity> c = Robolectric.buildActivity(type, launcher).setup()) {
            View root = c.get().getWindow().getDecorView();
            // The loop waits at most 300 rounds of 10 ms, about 3 s plus idle time, while
            // background work finishes during each sleep. It stops early once the loading text is
            // gone, and after 300 rounds it carries on regardless.
            for (int i = 0; i < 300 && AppTest.texts(root).contains("加载中..."); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            for (int i = 0; i < 50; i++) { // the announcement and the images arrive meanwhile
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            // The size comes from the laid-out decor view; a zero width or height would make
            // createBitmap throw.
            Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(shot));
            // The relative path resolves against the working directory, and the target folder must
            // already exist or FileOutputStream throws.
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                // PNG is lossless, so the quality value 100 has no effect.
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen of " + type.getSimpleName() + " (saved to target/start.png):");
            printShown(root);
        }
    }

    /** The texts the screen shows: views drawn at least partly inside the window. */
    private static void printShown(View view) {
        // Returning here for a hidden or fully clipped view also skips all of its children.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        }
        // Empty TextViews are skipped; subclasses such as buttons print too.
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).length() > 0) {
            System.out.println("  " + ((android.widget.TextView) view).getText());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printShown(group.getChildAt(i));
            }
        }
    }
}
