/*
 * Drives FrameActivity end to end in one Robolectric test, then follows its save into
 * SavedImageActivity. A red 200 by 300 JPEG in the cache dir is the picture under edit. The touch
 * helper builds multi-pointer MotionEvents and sends them straight to pictureImage, whose image
 * matrix is then read back to check drag, scale and rotation. The order of steps matters: the
 * picture must be in place before the save, and the saved screen is built from the intent that the
 * save started.
 */
package com.dorbevia.facecamera.livefilter.selfie.snapchat.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dorbevia.facecamera.livefilter.selfie.snapchat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class FrameActivityTest {

    /** Frames strip, overlay taps, drag and pinch, save, then SavedImageActivity's dialog and buttons. */
    @Test
    public void framePictureAndSave() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File picture = new File(context.getCacheDir(), "pick.jpg");
        Bitmap red = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            red.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Saves are expected in the public Pictures directory, inside a folder named after the
        // app.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), context.getString(R.string.app_name));
        MyPhotosTest.shareRoots(folder.getParentFile());
        FrameActivity frame = Robolectric.buildActivity(FrameActivity.class,
                new Intent(context, FrameActivity.class).putExtra("picture", picture.getAbsolutePath())).setup().get();
        // Runs posted work so the frame strip has laid out its view holders before they are looked
        // up by position.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(44, frame.frameRecyclerView.getAdapter().getItemCount());
        // Item 2 sets the overlay to the dorbevia_2 drawable.
        frame.frameRecyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(R.drawable.dorbevia_2, shadowOf(frame.overlayImage.getDrawable()).getCreatedFromResId());
        // Item 0 removes the overlay, leaving no drawable.
        frame.frameRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertNull(frame.overlayImage.getDrawable());

        // One finger drags by (30, 20); two fingers 100 px apart spread to 200 px and turn a quarter.
        touch(frame, MotionEvent.ACTION_DOWN, 10, 10);
        // One finger moves from (10, 10) to (40, 30), a drag of (30, 20).
        touch(frame, MotionEvent.ACTION_MOVE, 40, 30);
        touch(frame, MotionEvent.ACTION_UP, 40, 30);
        float[] values = new float[9];
        frame.pictureImage.getImageMatrix().getValues(values);
        // The matrix translation equals that drag: 40 − 10 = 30 and 30 − 10 = 20.
        assertEquals(30f, values[Matrix.MTRANS_X], 0.01f);
        assertEquals(20f, values[Matrix.MTRANS_Y], 0.01f);
        touch(frame, MotionEvent.ACTION_DOWN, 100, 100);
        // The second pointer's index, 1, is packed into the action bits, so this is finger 1 going
        // down at (200, 100) while finger 0 stays at (100, 100).
        touch(frame, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 200, 100);
        // The fingers move to (150, 0) and (150, 200): their distance goes from 100 to 200 (scale
        // 2), and the line between them turns from horizontal to vertical (a quarter turn).
        touch(frame, MotionEvent.ACTION_MOVE, 150, 0, 150, 200);
        float[] unit = {1f, 0f};
        // mapVectors ignores translation, so the unit x vector shows only the scale and the
        // rotation and should become (0, ±2).
        frame.pictureImage.getImageMatrix().mapVectors(unit);
        assertEquals(0f, unit[0], 0.01f);
        // Only the length along y is checked; the sign of the quarter turn is left open.
        assertEquals(2f, Math.abs(unit[1]), 0.01f);

        frame.findViewById(R.id.imgSave).performClick();
        // The save also writes a copy into internal storage under the name tempImg.
        assertNotNull(BitmapFactory.decodeStream(context.openFileInput("tempImg")));
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        // Exactly one file is saved, named "Img", an optional minus sign, digits and ".jpg".
        assertTrue(saved[0].getName().matches("Img-?\\d+\\.jpg"));
        Intent next = shadowOf(frame).getNextStartedActivity();
        assertEquals(SavedImageActivity.class.getName(), next.getComponent().getClassName());

        // Building the saved screen from the started intent shows the rate dialog straight away.
        SavedImageActivity savedScreen = Robolectric.buildActivity(SavedImageActivity.class, next).setup().get();
        Dialog rateDialog = ShadowDialog.getLatestDialog();
        assertTrue(rateDialog.isShowing());
        rateDialog.findViewById(R.id.dialog_rate).performClick();
        assertFalse(rateDialog.isShowing());
        // The rate button dismisses the dialog and opens the store page for this package.
        assertEquals(Uri.parse("market://details?id=" + context.getPackageName()), shadowOf(savedScreen).getNextStartedActivity().getData());
        savedScreen.findViewById(R.id.share_btn).performClick();
        // Share goes through a chooser; the actual send intent is carried in EXTRA_INTENT.
        Intent send = shadowOf(savedScreen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The JPEG is shared as a content uri whose authority is the package name plus
        // ".provider".
        assertEquals(context.getPackageName() + ".provider", stream.getAuthority());
        savedScreen.findViewById(R.id.homey_btn).performClick();
        Intent home = shadowOf(savedScreen).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Home is reopened with CLEAR_TOP set, so it replaces the screens above it rather than
        // stacking a new copy.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        savedScreen.findViewById(R.id.iv_back).performClick();
        assertTrue(savedScreen.isFinishing());

        // A second saved screen is built only to test the dialog's other button, dialog_ratedis,
        // which just closes the dialog.
        Robolectric.buildActivity(SavedImageActivity.class, next).setup();
        Dialog secondDialog = ShadowDialog.getLatestDialog();
        secondDialog.findViewById(R.id.dialog_ratedis).performClick();
        assertFalse(secondDialog.isShowing());

        frame.findViewById(R.id.backButton).performClick();
        assertTrue(frame.isFinishing());
    }

    /**
     * Each pair in xy is one pointer, and pointers get ids 0, 1, … in order; an odd trailing value
     * is dropped by the integer division.
     */
    private static void touch(FrameActivity frame, int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        View view = frame.pictureImage;
        // Down time and event time are both now; meta state, buttons, device, edge flags, source
        // and flags are 0, and precision is 1. The event goes to the image view, not through the
        // activity.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0));
    }
}
