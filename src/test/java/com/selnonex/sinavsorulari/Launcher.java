/*
 * Renders one activity for a screenshot. The -Dscreen name is turned into a class in the app
 * package, and the activity is built and brought up with setup. Its decor view is then drawn into
 * a bitmap of the same size and written as a PNG under target. Native graphics mode makes the
 * drawing produce real pixels.
 */
package com.selnonex.sinavsorulari;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Not a test: starts the screen named by -Dscreen in Robolectric and writes its window to
 * target/&lt;screen&gt;.png. mvn test -Dtest=Launcher -Dscreen=EgitimAlani
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    @Test
    public void launch() throws Exception {
        String screen = System.getProperty("screen");
        // A name that is not an Activity fails here with ClassCastException, and a missing
        // property fails with ClassNotFoundException.
        Class<? extends Activity> type = Class.forName("com.selnonex.sinavsorulari." + screen).asSubclass(Activity.class);
        View window = Robolectric.buildActivity(type).setup().get().getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so the decor view must already be laid out.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/" + screen + ".png")) {
            // PNG is lossless, so the quality of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
