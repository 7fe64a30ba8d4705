/*
 * Robolectric tests of the two crop screens. StartCropActivity gets a file path, rotates it and
 * saves a crop that opens MainActivity; CropActivity applies a chosen aspect shape and returns the
 * crop as its result. picture() writes a gradient PNG into the cache dir. waitUntil() pumps the
 * main looper until a condition holds. drain() runs after every test so that background saves
 * started by one test have completed before the next test begins.
 */
package com.dorbevia.facecamera.livefilter.selfie.snapchat.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import org.robolectric.RuntimeEnvironment;

import com.dorbevia.facecamera.livefilter.selfie.snapchat.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import unnamed.CropMode;

@RunWith(RobolectricTestRunner.class)
public class CropScreensTest {

    static File picture(int w, int h) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Opaque pixel whose red rises with x, green with y, and blue stays 90; for w = 40
                // and x = 20, red is 20 * 255 / 40 = 127 with integer division. The shift binds
                // tighter than the bitwise OR, so each channel lands in its own byte.
                bitmap.setPixel(x, y, 0xff000000 | (x * 255 / w) << 16 | (y * 255 / h) << 8 | 90);
            }
        }
        // The file name carries the size, for example pic40x20.png, so a second call with the same
        // size overwrites the same file.
        File file = new File(context.getCacheDir(), "pic" + w + "x" + h + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static void waitUntil(BooleanSupplier condition) throws Exception {
        // At most 500 rounds of looper idling plus a 10 ms sleep, roughly five seconds of wall
        // time; the sleep gives background threads time to post their results.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Fails the test if the condition never became true within the rounds.
        assertTrue(condition.getAsBoolean());
    }

    /** Lets every AsyncTask started so far finish, its onPostExecute included (they run one after another). */
    static void drain() throws Exception {
        // A one-element array, so the anonymous task can set the flag that the lambda below reads.
        boolean[] done = {false};
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                done[0] = true;
            }
        }.execute();
        // onPostExecute runs on the main looper, so the flag only flips while waitUntil idles that
        // looper.
        waitUntil(() -> done[0]);
    }

    @After
    public void finishTasks() throws Exception {
        drain();
    }

    /** The picture is shown in FREE mode, app_Images is emptied, rotate turns it, save opens MainActivity with the crop. */
    @Test
    public void startCropRotatesSavesAndOpensEditor() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A leftover file in the private Images dir; starting the crop screen must delete it.
        File stale = new File(context.getDir("Images", Context.MODE_PRIVATE), "old.jpg");
        assertTrue(stale.createNewFile());
        // The picture is landscape, 40 by 20, so a quarter turn visibly swaps width and height.
        File picture = picture(40, 20);
        Intent intent = new Intent(context, StartCropActivity.class).putExtra("picture", picture.getAbsolutePath());
        StartCropActivity activity = Robolectric.buildActivity(StartCropActivity.class, intent).setup().get();

        assertFalse(stale.exists());
        assertEquals(CropMode.FREE, activity.cropImageView.cropMode);
        assertEquals(40, activity.cropImageView.source.getWidth());
        activity.findViewById(R.id.rel_rotate).performClick();
        // After the rotate click the source width is the old height, 20.
        assertEquals(20, activity.cropImageView.source.getWidth());

        activity.findViewById(R.id.rel_save).performClick();
        // The save completes asynchronously; finishing the activity marks its end.
        waitUntil(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The crop's path travels in the "picture" extra of the MainActivity intent.
        File crop = new File(next.getStringExtra("picture"));
        assertEquals(context.getDir("Images", Context.MODE_PRIVATE), crop.getParentFile());
        assertTrue(crop.getName().startsWith("snap_crop"));
        Bitmap saved = BitmapFactory.decodeFile(crop.getPath());
        // The saved bitmap keeps the rotation: 20 wide and 40 high.
        assertEquals(20, saved.getWidth());
        assertEquals(40, saved.getHeight());

        // A second screen built from the same intent checks that the exit button alone finishes
        // it.
        StartCropActivity other = Robolectric.buildActivity(StartCropActivity.class, intent).setup().get();
        other.findViewById(R.id.exit).performClick();
        assertTrue(other.isFinishing());
    }

    /** A shape button sets its mode and is the only accented one; apply returns the crop as myResult. */
    @Test
    public void cropActivityAppliesChosenShape() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A 60 by 30 picture, wider than it is high, so the square crop below is limited by the
        // height.
        Intent intent = new Intent(context, CropActivity.class).putExtra("imagePath", picture(60, 30).getAbsolutePath());
        CropActivity activity = Robolectric.buildActivity(CropActivity.class, intent).setup().get();
        // Without a button press the screen starts in FIT_IMAGE.
        assertEquals(CropMode.FIT_IMAGE, activity.cropImageView.cropMode);

        activity.ratio1x1Button.performClick();
        assertEquals(CropMode.SQUARE, activity.cropImageView.cropMode);
        // assertEquals compares PorterDuffColorFilter by colour and mode, so these fresh filters
        // match the ones set on the buttons.
        PorterDuffColorFilter accent = new PorterDuffColorFilter(ContextCompat.getColor(activity, R.color.colorAccent), PorterDuff.Mode.SRC_IN);
        PorterDuffColorFilter primary = new PorterDuffColorFilter(ContextCompat.getColor(activity, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        for (ImageView button : new ImageView[] {activity.fitImageButton, activity.freeButton, activity.ratio1x1Button,
                activity.ratio3x4Button, activity.ratio4x3Button, activity.ratio9x16Button, activity.ratio16x9Button}) {
            // Only the pressed 1:1 button carries the accent filter; each of the other six carries
            // the primary filter.
            assertEquals(button == activity.ratio1x1Button ? accent : primary, button.getColorFilter());
        }

        activity.cropApplyButton.performClick();
        waitUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Bitmap crop = BitmapFactory.decodeFile(shadowOf(activity).getResultIntent().getStringExtra("myResult"));
        // A SQUARE crop of a 60 by 30 picture comes back 30 by 30, the shorter side.
        assertEquals(30, crop.getWidth());
        assertEquals(30, crop.getHeight());
    }
}
