/*
 * Exercises MainActivity's editing screen under Robolectric: the filter panel, the undo and redo
 * stacks, the tool screens it starts for results, the gallery picker, saving and the discard
 * dialog. Before each test a fresh activity is built with a generated 48x32 PNG in its "picture"
 * extra, so undoStack starts with one committed path and redoStack is empty. Assertions read two
 * things: the bitmap in mainimageview and the file whose path tops undoStack. Work that finishes
 * off the main thread is awaited with waitUntil, and drain runs after every test so nothing spills
 * into the next one.
 */
package com.dorbevia.facecamera.livefilter.selfie.snapchat.activities;

import static com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.CropScreensTest.drain;
import static com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.CropScreensTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import com.dorbevia.facecamera.livefilter.selfie.snapchat.R;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

import unnamed.ImageCache;
import unnamed.FilterAdapter;
import unnamed.StickerPlacement;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Static because Robolectric creates the GalleryProvider instance itself. A test sets this
     * before a pick and the provider reads it on every query, so the value outlives the test that
     * set it.
     */
    static String pickedPath;

    /** The gallery's answer to a pick: the DATA column of the picked picture. */
    public static final class GalleryProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Answers every query with a one-column cursor, whatever projection, selection or sort
         * order it is given.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
            // A uri with an "empty" query parameter, whatever its value, gets the column but no
            // rows, which drives the activity's no_image branch. Any other uri gets one row
            // holding pickedPath.
            if (uri.getQueryParameter("empty") == null) {
                cursor.addRow(new Object[] {pickedPath});
            }
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    Context context;
    MainActivity activity;

    /** A coloured, noisy picture saved as PNG. */
    File picture(String name, int w, int h) throws Exception {
        // The seed comes from the size, so equal sizes always give equal pixels; 48x32 seeds with
        // 48*31+32 = 1520.
        Random random = new Random(w * 31 + h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Red climbs with x and green with y, each plus up to 49 of noise, so a channel
                // peaks at 199+49 = 248 and never carries into the next byte. Blue stays in
                // 40..189. The spread of colours gives every filter some pixels to change.
                bitmap.setPixel(x, y, 0xff000000 | (x * 200 / w + random.nextInt(50)) << 16
                        | (y * 200 / h + random.nextInt(50)) << 8 | (40 + random.nextInt(150)));
            }
        }
        File file = new File(context.getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Before
    public void start() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // The field is static, so its value would carry from one test to the next; it is reset
        // before the activity reads it.
        ImageCache.selectedPosition = 0;
        Intent intent = new Intent(context, MainActivity.class).putExtra("picture", picture("start", 48, 32).getAbsolutePath());
        // setup() takes the activity through create, start and resume, so the starting picture is
        // already committed when a test begins.
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    Bitmap shown() {
        // Casts without a check, so mainimageview must hold a BitmapDrawable.
        return ((BitmapDrawable) activity.mainimageview.getDrawable()).getBitmap();
    }

    Bitmap committed() {
        // Returns null while the committed file is not yet written, which is why callers wait for
        // a non-null result.
        return BitmapFactory.decodeFile((String) activity.undoStack.peek());
    }

    /**
     * Binds and clicks a fresh holder for any position without laying out or scrolling the list,
     * then blocks until the click installs a new drawable. A tap that leaves the same drawable in
     * place keeps waitUntil polling.
     */
    void tapFilter(int position) throws Exception {
        FilterAdapter adapter = (FilterAdapter) activity.filterList.getAdapter();
        FilterAdapter.ItemHolder holder = adapter.createViewHolder(activity.filterList, 0);
        adapter.bindViewHolder(holder, position);
        // Compared by identity, so only a replaced drawable ends the wait, not changed pixels in
        // the same one.
        Object before = activity.mainimageview.getDrawable();
        holder.itemView.performClick();
        waitUntil(() -> activity.mainimageview.getDrawable() != before);
    }

    int icon(View view) {
        // The resource id the shadow recorded when the drawable was created, which tells the
        // enabled icons from the disabled ones.
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    @After
    public void finishTasks() throws Exception {
        // Lets pending background work finish before the next test builds a new activity over the
        // same static state.
        drain();
    }

    /** 18 filters, each previewed differently from Original; the fifth new tap runs the ad task; done commits. */
    @Test
    public void filtersPreviewAndCommit() throws Exception {
        activity.findViewById(R.id.rel_btn_filter).performClick();
        assertEquals(View.VISIBLE, activity.filterPanel.getVisibility());
        assertEquals(18, activity.filterList.getAdapter().getItemCount());
        Bitmap original = activity.currentBitmap;
        // Starts at 1 because position 0 is the unfiltered Original, which is tapped separately
        // below.
        for (int i = 1; i < 18; i++) {
            tapFilter(i);
            // The filter name is the failure message, so a filter that leaves the picture
            // unchanged is named in the report.
            assertFalse(activity.filterNames[i], shown().sameAs(original));
            // The counter in adPreferences rises by one per tap. After four taps it reads 4 and no
            // dialog has opened; the fifth tap resets it to 0 and leaves a ProgressDialog as the
            // latest dialog.
            if (i == 4) {
                assertNull(ShadowDialog.getLatestDialog());
                assertEquals(4, activity.adPreferences.getInt("adFilterCnt").intValue());
            } else if (i == 5) {
                assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
                assertEquals(0, activity.adPreferences.getInt("adFilterCnt").intValue());
            }
        }
        // After seventeen other previews, position 0 must bring back pixels equal to the committed
        // bitmap.
        tapFilter(0);
        assertTrue(shown().sameAs(original));

        tapFilter(17);
        Bitmap inverted = shown();
        // Done hides the panel and pushes one path, taking undoStack from 1 to 2; currentBitmap
        // becomes the very preview object.
        activity.findViewById(R.id.filterDone).performClick();
        assertEquals(View.GONE, activity.filterPanel.getVisibility());
        assertEquals(2, activity.undoStack.size());
        assertEquals(inverted, activity.currentBitmap);
        // The pushed file is written off the main thread, so its content is polled until it
        // decodes to the same pixels.
        waitUntil(() -> committed() != null && committed().sameAs(inverted));
    }

    /** The filterClose, exit and back buttons drop the preview and show the committed image again. */
    @Test
    public void closingThePanelDropsThePreview() throws Exception {
        // One activity serves all three ways, so each pass must leave the panel closed and the
        // stack at its single entry for the next pass.
        for (int way = 0; way < 3; way++) {
            activity.findViewById(R.id.rel_btn_filter).performClick();
            tapFilter(17);
            // Filter 17 gives a preview that differs from the committed file, so the later wait
            // proves that closing restored the committed picture.
            assertFalse(shown().sameAs(committed()));
            if (way == 0) {
                activity.findViewById(R.id.filterClose).performClick();
            } else if (way == 1) {
                activity.findViewById(R.id.exit).performClick();
            } else {
                activity.onBackPressed();
            }
            waitUntil(() -> shown().sameAs(committed()));
            assertEquals(View.GONE, activity.filterPanel.getVisibility());
            assertEquals(1, activity.undoStack.size());
            // With the panel open, exit and back only close the panel; there is no discard dialog
            // and the activity does not finish.
            assertFalse(activity.isFinishing());
        }
    }

    /** Undo and redo move paths between the stacks and switch the fixed-id icons; at the ends they do nothing. */
    @Test
    public void undoAndRedo() throws Exception {
        // The starting picture's path, the only entry on undoStack.
        String base = (String) activity.undoStack.peek();
        // Both clicks come at an end of the history, with one entry to undo against and nothing to
        // redo, so neither stack moves.
        activity.findViewById(R.id.unDo).performClick();
        activity.findViewById(R.id.reDo).performClick();
        assertEquals(1, activity.undoStack.size());
        assertEquals(0, activity.redoStack.size());
        assertEquals(R.drawable.ic_undo_disabled, icon(activity.undoIcon));
        assertEquals(R.drawable.ic_redo_disabled, icon(activity.redoIcon));

        String edited = picture("edited", 20, 10).getAbsolutePath();
        // The smoothing tool is started for a result, and the "myResult" path it returns is pushed
        // as a new edit.
        activity.findViewById(R.id.rel_btn_smoothning).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("myResult", edited));
        assertEquals(R.drawable.ic_undo, icon(activity.undoIcon));

        // Undo moves the top path onto redoStack and shows the base again, which its 48-pixel
        // width identifies. With one entry left, undo is disabled and redo enabled.
        activity.findViewById(R.id.unDo).performClick();
        assertEquals(base, activity.undoStack.peek());
        assertEquals(edited, activity.redoStack.peek());
        assertEquals(48, shown().getWidth());
        assertEquals(R.drawable.ic_undo_disabled, icon(activity.undoIcon));
        assertEquals(R.drawable.ic_redo, icon(activity.redoIcon));

        // Redo moves the path back, shown at width 20, and empties redoStack, so the redo icon
        // turns disabled.
        activity.findViewById(R.id.reDo).performClick();
        assertEquals(edited, activity.undoStack.peek());
        assertTrue(activity.redoStack.isEmpty());
        assertEquals(20, shown().getWidth());
        assertEquals(R.drawable.ic_redo_disabled, icon(activity.redoIcon));

        // A new edit after an undo drops the undone one, so redo has nothing to bring back.
        activity.findViewById(R.id.unDo).performClick();
        String other = picture("other", 30, 10).getAbsolutePath();
        activity.findViewById(R.id.rel_btn_smoothning).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("myResult", other));
        // The undone 20-pixel edit is gone, so redo leaves the 30-pixel edit on top.
        activity.findViewById(R.id.reDo).performClick();
        assertEquals(other, activity.undoStack.peek());
        assertEquals(30, shown().getWidth());
    }

    /** Each tool gets the committed path and its result is pushed (1010, 1111, 2222, 2020); a cancelled tool changes nothing. */
    @Test
    public void toolResultsArePushed() throws Exception {
        // Parallel arrays read at the same index i: the button, the request code the tool must be
        // started with, and the extra its result arrives in.
        int[] buttons = {R.id.rel_btn_smoothning, R.id.rel_crop, R.id.rel_btn_sticker, R.id.rel_btn_hair};
        int[] codes = {1010, 1111, 2222, 2020};
        String[] keys = {"myResult", "myResult", "myResult22", "myResult22"};
        for (int i = 0; i < 4; i++) {
            String top = (String) activity.undoStack.peek();
            activity.findViewById(buttons[i]).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            // Each tool is handed the current top of undoStack as "imagePath".
            assertEquals(top, started.getStringExtra("imagePath"));
            assertEquals(codes[i], shadowOf(activity).getNextStartedActivityForResult().requestCode);
            // A cancel with no data must push nothing. That leaves the base plus the i results
            // from earlier passes, i+1 entries in all.
            shadowOf(activity).receiveResult(started, Activity.RESULT_CANCELED, null);
            assertEquals(i + 1, activity.undoStack.size());

            // Width 10+i differs for each tool, so the shown width proves the newest result is
            // displayed; the hair tool, i = 3, returns a 13-pixel-wide picture.
            String result = picture("tool" + i, 10 + i, 10).getAbsolutePath();
            activity.findViewById(buttons[i]).performClick();
            started = shadowOf(activity).getNextStartedActivity();
            shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra(keys[i], result));
            assertEquals(result, activity.undoStack.peek());
            assertEquals(10 + i, shown().getWidth());
        }
    }

    /** A picked picture is scaled to fit the screen, shown, saved as a temp file that is pushed; faces are cleared. */
    @Test
    public void pickerReplacesThePicture() throws Exception {
        // Registers GalleryProvider under the authority test.gallery, so the content uri below
        // resolves to it.
        Robolectric.setupContentProvider(GalleryProvider.class, "test.gallery");
        // A 4:3 picture, wider than the screen, so the activity has to scale it.
        pickedPath = picture("picked", 1280, 960).getAbsolutePath();
        // Places one entry in the static cache, so the later assertNull shows that the pick
        // cleared it.
        ImageCache.entries = new SparseArray<>();
        ImageCache.entries.put(0, new StickerPlacement(new PointF(1, 1), 2, 2));
        activity.findViewById(R.id.rel_btn_img_picker).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://test.gallery/images/1")));

        // Scaling keeps the 4:3 ratio; on a 320-pixel-wide screen the shown bitmap is 320 by 240.
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        assertEquals(screenWidth, shown().getWidth());
        assertEquals(screenWidth * 3 / 4, shown().getHeight());
        assertNull(ImageCache.entries);
        assertEquals(2, activity.undoStack.size());
        // The pushed path is a new temp file holding the scaled picture, not the gallery file
        // itself.
        assertNotEquals(pickedPath, activity.undoStack.peek());
        // That file is written asynchronously; its width confirms that the scaled version was
        // saved.
        waitUntil(() -> committed() != null && committed().getWidth() == screenWidth);

        // A pick that finds no row shows no_image and changes nothing.
        activity.findViewById(R.id.rel_btn_img_picker).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://test.gallery/images/1?empty=1")));
        assertEquals(context.getString(R.string.no_image), ShadowToast.getTextOfLatestToast());
        assertEquals(2, activity.undoStack.size());
    }

    /** Save writes Pictures/<app_name>/Img<n>.jpg and opens SavedImage1Activity with its rate dialog, share, home and back. */
    @Test
    public void saveOpensTheSavedScreen() throws Exception {
        // shareRoots maps the public Pictures directory, so the saved screen can build a share uri
        // for files under it.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        MyPhotosTest.shareRoots(pictures);
        activity.findViewById(R.id.rel_save).performClick();
        File folder = new File(pictures, context.getString(R.string.app_name));
        File[] files = folder.listFiles();
        assertEquals(1, files.length);
        // The name is Img, an optional minus sign, then digits.
        assertTrue(files[0].getName().matches("Img-?\\d+\\.jpg"));
        Bitmap saved = BitmapFactory.decodeFile(files[0].getPath());
        // The file keeps the starting picture's 48x32 size.
        assertEquals(48, saved.getWidth());
        assertEquals(32, saved.getHeight());
        assertTrue(activity.isFinishing());
        // The shown bitmap is left in HomeActivity's static field as the activity finishes.
        assertEquals(shown(), HomeActivity.sharedBitmap);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SavedImage1Activity.class.getName(), next.getComponent().getClassName());
        SavedImage1Activity savedScreen = Robolectric.buildActivity(SavedImage1Activity.class, next).setup().get();
        // The saved screen loads its image asynchronously.
        waitUntil(() -> savedScreen.imageView.getDrawable() != null);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        savedScreen.findViewById(R.id.share_btn).performClick();
        Intent share = shadowOf(savedScreen).getNextStartedActivity();
        // The send may arrive wrapped in a chooser; the inner intent is unwrapped so both forms
        // pass.
        if (Intent.ACTION_CHOOSER.equals(share.getAction())) {
            share = share.getParcelableExtra(Intent.EXTRA_INTENT);
        }
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The uri must be a content uri that the resolver can open and that decodes to a bitmap.
        assertEquals("content", stream.getScheme());
        try (java.io.InputStream in = context.getContentResolver().openInputStream(stream)) {
            assertNotNull(BitmapFactory.decodeStream(in));
        }

        savedScreen.findViewById(R.id.homey_btn).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(savedScreen).getNextStartedActivity().getComponent().getClassName());
        savedScreen.findViewById(R.id.iv_back).performClick();
        assertTrue(savedScreen.isFinishing());
    }

    /** Exit and back with the panel closed ask to discard; cancel stays, discard closes. */
    @Test
    public void exitAsksToDiscard() {
        activity.findViewById(R.id.exit).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button cancels: the dialog closes and the activity stays open.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs queued main-thread work so the click's dismissal and any finish have taken effect
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button discards the edit and finishes the activity.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
