/*
 * Drives the EgitimAlani screen through its four cards and checks that each one works. A click
 * must hide the general layout, show the reading panel sliding up from the bottom, and hand the
 * card's PDF to the viewer, which the test detects by a cache copy appearing. Back must then slide
 * the panel down and restore the general layout. A last back, with no panel open, must finish the
 * activity.
 */
package com.selnonex.sinavsorulari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class EgitimAlaniTest {
    @Test
    public void eachCardOpensItsPdfInTheReaderAndBackClosesIt() throws Exception {
        EgitimAlani activity = Robolectric.buildActivity(EgitimAlani.class).setup().get();
        int[] cards = {R.id.b1, R.id.b2, R.id.b3, R.id.b4};
        String[] assets = {"mulakat.pdf", "parkur.pdf", "tarih.pdf", "cografya.pdf"};
        for (int i = 0; i < cards.length; i++) {
            activity.findViewById(cards[i]).performClick();
            assertEquals(View.INVISIBLE, activity.lytgenel.getVisibility());
            assertEquals(View.VISIBLE, activity.lytyazi.getVisibility());
            // At time 0 the panel sits 100 down, the full height of the 100-high parent, and by
            // 500 ms it has reached 0.
            assertEquals(100f, offset(activity.lytyazi.getAnimation(), 0), 0.01f);
            assertEquals(0f, offset(activity.lytyazi.getAnimation(), 500), 0.01f);
            // the viewer copies the asset it was handed to the cache folder before it decodes it
            File copy = new File(activity.getCacheDir(), assets[i] + "-pdfview.pdf");
            // Polls up to 50 times at 100 ms, about 5 seconds, because the copy may appear only
            // some time after the click.
            for (int wait = 0; wait < 50 && !copy.exists(); wait++) {
                Thread.sleep(100);
            }
            assertTrue(assets[i], copy.exists());

            activity.onBackPressed();
            // The new animation ends at 100 rather than 0, so back slides the panel out.
            assertEquals(100f, offset(activity.lytyazi.getAnimation(), 500), 0.01f);
            // Runs what the main looper has queued for the next 600 ms, past the 500 ms slide, so
            // the visibility switches are done before they are checked.
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
            assertEquals(View.VISIBLE, activity.lytgenel.getVisibility());
            assertEquals(View.INVISIBLE, activity.lytyazi.getVisibility());
        }
        // The panel is closed here, so this back leaves the screen.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** How far down, in percent of the parent's height, the animation puts the panel at the given time. */
    private static float offset(Animation animation, long time) {
        // With every size at 100, a percent-of-parent translation comes out as that same number of
        // pixels.
        animation.initialize(100, 100, 100, 100);
        animation.setStartTime(0);
        Transformation transformation = new Transformation();
        animation.getTransformation(time, transformation);
        float[] values = new float[9];
        transformation.getMatrix().getValues(values);
        // Index 5 of the 3x3 matrix is the vertical translation.
        return values[5];
    }
}
