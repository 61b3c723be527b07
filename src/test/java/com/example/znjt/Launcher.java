/*
 * Resolves an ACTION_MAIN, CATEGORY_LAUNCHER intent restricted to this package to find the app's
 * entry activity. Robolectric then creates, starts and resumes that activity. The window's decor
 * view is drawn into a bitmap, which is written out as a PNG. The NATIVE graphics mode makes that
 * drawing produce real pixels.
 */
package com.example.znjt;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app in its host, Robolectric, as Android's launcher would, and saves the screen to
 * target/screen.png. Not a test: run it with mvn test -Dtest=Launcher.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void launch() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.example.znjt");
        // resolveActivity returns null when no activity matches, and the next line then fails with
        // a NullPointerException.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        Class<? extends Activity> main = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        View screen = Robolectric.buildActivity(main, intent).setup().get().getWindow().getDecorView();
        // The size comes from the layout pass done by setup; a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target directory must already
        // exist, or the stream cannot be opened.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
