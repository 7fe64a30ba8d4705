/*
 * Tests SkinSmoothningActivity on a 30x30 picture whose top 15 rows are skin-toned noise and whose
 * bottom 15 are blue noise, loaded from a cache file passed as "imagePath". The checks cover the
 * smoothing slider, the brightness slider, the hold-to-compare button and the done button. Both
 * sliders are driven through release, which sets the progress and then calls the stop-tracking
 * callback. roughness sums how much red changes between neighbouring pixels, so smoothing shows as
 * a smaller sum. Work the activity runs in the background is awaited with waitUntil and drained
 * after each test.
 */
package com.dorbevia.facecamera.livefilter.selfie.snapchat.activities;

import static com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.CropScreensTest.drain;
import static com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.CropScreensTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.widget.SeekBar;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class SkinSmoothningActivityTest {
    File file;

    /** Top half skin-toned noise, bottom half blue noise. */
    SkinSmoothningActivity start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A fixed seed gives the same picture on every run.
        Random random = new Random(3);
        Bitmap bitmap = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 30; y++) {
            for (int x = 0; x < 30; x++) {
                // One n feeds both red and green, so the pixels keep a steady hue; a top-half
                // pixel has red 200..219, green 140..159 and blue 110..129.
                int n = random.nextInt(20);
                bitmap.setPixel(x, y, y < 15 ? 0xff000000 | (200 + n) << 16 | (140 + n) << 8 | (110 + random.nextInt(20))
                        : 0xff000000 | (30 + n) << 16 | (60 + n) << 8 | (180 + random.nextInt(20)));
            }
        }
        file = new File(context.getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(context, SkinSmoothningActivity.class).putExtra("imagePath", file.getAbsolutePath());
        return Robolectric.buildActivity(SkinSmoothningActivity.class, intent).setup().get();
    }

    /**
     * setProgress alone does not call onStopTrackingTouch, so the callback is invoked by hand to
     * mimic a finger lifting off the bar.
     */
    static void release(SeekBar bar, int progress) {
        bar.setProgress(progress);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    static Bitmap shown(SkinSmoothningActivity activity) {
        return ((BitmapDrawable) activity.imageView.getDrawable()).getBitmap();
    }

    /**
     * Sums the absolute red difference between each pixel and its left neighbour in rows fromY up
     * to, but not including, toY; x starts at 1 so every pixel has a left neighbour.
     */
    static int roughness(Bitmap b, int fromY, int toY) {
        int sum = 0;
        for (int y = fromY; y < toY; y++) {
            for (int x = 1; x < b.getWidth(); x++) {
                sum += Math.abs(((b.getPixel(x, y) >> 16) & 0xff) - ((b.getPixel(x - 1, y) >> 16) & 0xff));
            }
        }
        return sum;
    }

    /** Smoothing evens out skin-toned pixels only, brightness raises the picture, hold shows the original, done returns the preview. */
    @After
    public void finishTasks() throws Exception {
        drain();
    }

    @Test
    public void smoothBrightenCompareAndReturn() throws Exception {
        SkinSmoothningActivity activity = start();
        Bitmap original = BitmapFactory.decodeFile(file.getPath());

        Object before = activity.imageView.getDrawable();
        release(activity.smoothingBar, 13);
        waitUntil(() -> activity.imageView.getDrawable() != before);
        Bitmap smoothed = shown(activity);
        // Only rows 0..11 are measured, clear of the row-15 border, and smoothing must cut their
        // roughness by more than half.
        assertTrue(roughness(smoothed, 0, 12) * 2 < roughness(original, 0, 12));
        // The blue rows are not skin-toned and must come back unchanged, pixel for pixel.
        for (int y = 15; y < 30; y++) {
            for (int x = 0; x < 30; x++) {
                assertEquals(original.getPixel(x, y), smoothed.getPixel(x, y));
            }
        }

        // Smoothing is set back to 0 so that the next check sees the brightness change alone.
        release(activity.smoothingBar, 0);
        release(activity.brightnessBar, 50);
        // Progress 50 maps to a brightness value of 10.
        assertEquals(10f, activity.brightnessValue, 0f);
        // (3,20) lies in the blue half, where red is at most 49, green at most 79 and blue at most
        // 199, so adding 10 to each channel through 0x0a0a0a never carries between bytes.
        assertEquals(original.getPixel(3, 20) + 0x0a0a0a, shown(activity).getPixel(3, 20));

        // While the button is pressed the original is shown; releasing it puts previewBitmap back.
        activity.showOriginalButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertTrue(shown(activity).sameAs(original));
        activity.showOriginalButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals(activity.previewBitmap, shown(activity));

        activity.doneLayout.performClick();
        // The activity may finish only after background work, so the test waits for it.
        waitUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String result = shadowOf(activity).getResultIntent().getStringExtra("myResult");
        // The file returned as "myResult" holds the previewed pixels.
        assertTrue(BitmapFactory.decodeFile(result).sameAs(activity.previewBitmap));
    }

    /** Done with no change just closes, returning nothing. */
    @Test
    public void doneWithoutChangeCloses() throws Exception {
        SkinSmoothningActivity activity = start();
        activity.doneLayout.performClick();
        assertTrue(activity.isFinishing());
        // RESULT_CANCELED is an activity's default result code, so this shows no result was set.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
