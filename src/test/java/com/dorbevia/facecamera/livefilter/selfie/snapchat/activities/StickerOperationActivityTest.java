/*
 * Drives the sticker and hairstyle editor through its launch intent and checks several things:
 * category and sticker grids, the one-time strip tutorial, where stickers land on a known face,
 * body stickers, flipping, colour, opacity, dragging, deleting, saving the result and the
 * back-button dialog. setUp recreates the extracted sticker folder and a plain grey 400×300 photo
 * before each test. Each test then launches through start and drives the screen with the helper
 * methods. AsyncTasks run inline and the main looper is idled after each action, so the assertions
 * see completed work.
 */
package com.dorbevia.facecamera.livefilter.selfie.snapchat.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbevia.facecamera.livefilter.selfie.snapchat.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.Comparator;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import unnamed.ImageCache;
import unnamed.CategoryAdapter;
import unnamed.StickerPlacement;
import unnamed.StickerView;

/** The sticker and hairstyle screen, started as MainActivity starts it. */
@RunWith(RobolectricTestRunner.class)
public class StickerOperationActivityTest {
    /**
     * The toast text the screen shows when an edit button is pressed with no sticker placed.
     */
    private static final String ADD = "Please Add Sticker.";
    private Context app;
    private String photo;

    @Before
    public void setUp() throws Exception {
        // Runs every AsyncTask synchronously on the calling thread, so loads finish before start
        // returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        app = RuntimeEnvironment.getApplication();
        // The sticker archive, unzipped as the splash's SavedImageLoader does.
        File dir = new File(app.getFilesDir(), "stickers");
        // The asset is read as a zip archive, and each entry is written under filesDir/stickers at
        // its relative path.
        try (ZipInputStream zip = new ZipInputStream(app.getAssets().open("FinalActivity.java"))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                File f = new File(dir, e.getName());
                // Entries sit in nested folders, such as symbol/<category>/..., so parents must
                // exist before the copy.
                f.getParentFile().mkdirs();
                Files.copy(zip, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        // The activity resolves sticker paths such as "symbol/beard/1.png" against this static
        // folder.
        HomeActivity.sharedPath = dir.getAbsolutePath();
        // The photo is 400×300, the same size face() records, so face coordinates scale directly
        // onto it.
        Bitmap bmp = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.GRAY);
        File file = new File(app.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        photo = file.getAbsolutePath();
        // Drops any face list from an earlier test, so only tests that call face() see a face.
        ImageCache.entries = null;
    }

    /**
     * The stickerType extra selects the mode: 0 shows the two hairstyle categories and 1 shows the
     * nine symbol categories. setup() runs the activity through to resumed.
     */
    private StickerOperationActivity start(int type) {
        Intent intent = new Intent(app, StickerOperationActivity.class).putExtra("imagePath", photo).putExtra("stickerType", type);
        StickerOperationActivity activity = Robolectric.buildActivity(StickerOperationActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A face found earlier on a photo of this size, as LoadPictureTask leaves it. */
    private void face() {
        // Records a 400×300 image and one face at (200,150) with 120 and 150 as its other two
        // values. The hair and face-sticker widths below scale that 120 by the background width
        // over 400.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("myImageHeight", 300).putInt("myImageWidth", 400).commit();
        SparseArray<StickerPlacement> entries = new SparseArray<>();
        entries.put(0, new StickerPlacement(new PointF(200, 150), 120, 150));
        ImageCache.entries = entries;
    }

    /**
     * Places a sticker the way a grid tap would and returns the sticker the activity then treats
     * as selected.
     */
    private static StickerView place(StickerOperationActivity activity, String path) {
        activity.loadStickerCategory(path);
        idle();
        return activity.selectedSticker;
    }

    private static void click(StickerOperationActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Only works for positions that have been laid out; an item off screen has no holder.
     */
    private static View item(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Width is read from the sticker's content view, while position is read from the sticker's own
     * margins inside the background.
     */
    private static void assertSpot(StickerView s, int width, int top, int left) {
        assertEquals(width, s.contentView.getLayoutParams().width);
        assertEquals(top, ((ViewGroup.MarginLayoutParams) s.getLayoutParams()).topMargin);
        assertEquals(left, ((ViewGroup.MarginLayoutParams) s.getLayoutParams()).leftMargin);
    }

    /**
     * The fallback spot is 120 dp wide at 20 dp from the top and left, converted with the screen
     * density and truncated.
     */
    private static void assertDefaultSpot(StickerView s) {
        float dp = s.getResources().getDisplayMetrics().density;
        assertSpot(s, (int) (120 * dp), (int) (20 * dp), (int) (20 * dp));
    }

    /**
     * With stickerType 1 there are 9 categories, and the first category's grid holds 2 stickers.
     */
    @Test
    public void symbolCategoriesFillTheGridAndTheTutorialRunsOnce() {
        StickerOperationActivity activity = start(1);
        assertEquals(9, activity.categoryRecycler.getAdapter().getItemCount());
        assertEquals(2, activity.stickerRecycler.getAdapter().getItemCount());
        // The tutorial has run the strip to its end; it comes back to the start half a second later.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("stick_anim", false));
        // On the first visit the "stick_anim" flag is stored, and the strip is scrolled to its
        // last item, position 8.
        assertEquals(8, activity.categoryLayoutManager.findLastVisibleItemPosition());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, activity.categoryLayoutManager.findFirstVisibleItemPosition());
        item(activity.categoryRecycler, 1).performClick();
        // The 100 ms lets work the category tap posts run before the selection is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, activity.selectedCategory);
        String category = activity.symbolNames[1];
        item(activity.stickerRecycler, 0).performClick();
        idle();
        // The recorded path is relative to sharedPath and begins with the tapped category's folder
        // name.
        assertTrue(activity.lastPath.startsWith("symbol/" + category + "/"));
        assertTrue(activity.backgroundLayout.indexOfChild(activity.selectedSticker) >= 0);
        // Once per key: a second visit leaves the strip at its start.
        assertEquals(0, start(1).categoryLayoutManager.findFirstVisibleItemPosition());
    }

    @Test
    public void hairstylesAndHatsTakeTheFaceWidthAboveTheFace() {
        face();
        StickerOperationActivity activity = start(0);
        assertEquals(2, activity.categoryRecycler.getAdapter().getItemCount());
        item(activity.stickerRecycler, 0).performClick();
        idle();
        StickerView hair = activity.selectedSticker;
        View bg = activity.backgroundLayout;
        assertTrue(bg.getWidth() > 0);
        assertSpot(hair, bg.getWidth() * 120 / 400, (int) (50f * bg.getHeight() / 300), (int) (140f * bg.getWidth() / 400));
        // Hats are a symbol category but land on the hairstyle rule: face width, centred on the
        // face, top 50 in photo pixels.
        activity = start(1);
        bg = activity.backgroundLayout;
        StickerView hat = place(activity, "symbol/hats/1.png");
        assertSpot(hat, bg.getWidth() * 120 / 400, (int) (50f * bg.getHeight() / 300), (int) (140f * bg.getWidth() / 400));
    }

    @Test
    public void faceStickersFollowTheirOwnRules() {
        face();
        StickerOperationActivity activity = start(1);
        View bg = activity.backgroundLayout;
        int w = bg.getWidth();
        int h = bg.getHeight();
        assertSpot(place(activity, "symbol/beard/1.png"), w * 80 / 400, (int) ((84.375f + 75) * h / 300), (int) (160f * w / 400));
        assertSpot(place(activity, "symbol/mustache/1.png"), w * 40 / 400, (int) ((93.75f + 75) * h / 300), (int) (180f * w / 400));
        assertSpot(place(activity, "symbol/goggles/1.png"), w * 80 / 400, (int) ((37.5f + 75) * h / 300), (int) (160f * w / 400));
        assertSpot(place(activity, "symbol/tie/1.png"), w * 80 / 400, (int) ((25f + 150 + 75) * h / 300), (int) (160f * w / 400));
    }

    /** A missing category-icon folder leaves categoryNames null: the strip still lists the categories, without icons. */
    @Test
    public void missingIconFolderLeavesTheStripWithoutIcons() throws Exception {
        // Reverse order deletes files before the folders that hold them, so the folder walk can
        // remove the whole tree.
        try (Stream<Path> files = Files.walk(new File(HomeActivity.sharedPath, "stickerCategory").toPath())) {
            files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
        }
        StickerOperationActivity activity = start(1);
        assertEquals(9, activity.categoryRecycler.getAdapter().getItemCount());
        // The last visible holder is used because it is one that is surely laid out.
        CategoryAdapter.Holder shown = (CategoryAdapter.Holder) activity.categoryRecycler.findViewHolderForAdapterPosition(activity.categoryLayoutManager.findLastVisibleItemPosition());
        // The icon view still holds a BitmapDrawable, but its bitmap is null.
        assertNull(((BitmapDrawable) shown.image.getDrawable()).getBitmap());
    }

    @Test
    public void noFaceToastsAndUsesTheDefaultSpot() {
        StickerOperationActivity activity = start(1);
        StickerView s = place(activity, "symbol/beard/1.png");
        assertEquals(0, ImageCache.entries.size());
        assertEquals(app.getString(R.string.nf), ShadowToast.getTextOfLatestToast());
        assertDefaultSpot(s);
    }

    @Test
    public void bodyStickersAlwaysGoToTheDefaultSpot() {
        face();
        StickerOperationActivity activity = start(1);
        for (String category : new String[] {"tattoo", "abs", "chest", "arms"}) {
            assertDefaultSpot(place(activity, "symbol/" + category + "/1.png"));
        }
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void addAndFlip() throws Exception {
        // A sticker with one red corner pixel, so that each flip shows.
        Bitmap odd = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        odd.eraseColor(Color.WHITE);
        odd.setPixel(0, 0, Color.RED);
        try (FileOutputStream out = new FileOutputStream(new File(HomeActivity.sharedPath, "symbol/tie/odd.png"))) {
            odd.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StickerOperationActivity activity = start(1);
        StickerView first = place(activity, "symbol/tie/odd.png");
        // Adding copies the selected sticker's path into a new view, which becomes the third child
        // of the background and the new selection.
        click(activity, R.id.stickAdd);
        StickerView second = activity.selectedSticker;
        assertNotSame(first, second);
        assertEquals(2, activity.backgroundLayout.indexOfChild(second));
        assertEquals("symbol/tie/odd.png", second.getPath());
        click(activity, R.id.flipHorizontal);
        assertEquals(Color.RED, ((BitmapDrawable) second.imageView.getDrawable()).getBitmap().getPixel(39, 0));
        click(activity, R.id.flipVertical);
        assertEquals(Color.RED, ((BitmapDrawable) second.imageView.getDrawable()).getBitmap().getPixel(39, 19));
        // The flips changed only the selected copy; the first sticker's bitmap still has red at
        // (0,0).
        assertEquals(Color.RED, ((BitmapDrawable) first.imageView.getDrawable()).getBitmap().getPixel(0, 0));
    }

    @Test
    public void colourAndOpacity() {
        StickerOperationActivity activity = start(1);
        StickerView s = place(activity, "symbol/beard/1.png");
        assertEquals(View.VISIBLE, activity.stickColorButton.getVisibility());
        click(activity, R.id.stickColor);
        assertEquals(View.VISIBLE, activity.colorRecycler.getVisibility());
        // The swatch list shows one swatch at a time; its listener is what a tap on swatch 7 runs.
        new ColorClickListener(activity.colorAdapter, 7).onClick(null);
        assertEquals("#FD0100", s.getColor());
        Bitmap tinted = ((BitmapDrawable) s.imageView.getDrawable()).getBitmap();
        int opaque = 0;
        for (int x = 0; x < tinted.getWidth(); x++) {
            for (int y = 0; y < tinted.getHeight(); y++) {
                int p = tinted.getPixel(x, y);
                if (Color.alpha(p) == 255) {
                    opaque++;
                    assertTrue(Color.green(p) <= 1 && Color.blue(p) <= 1);
                }
            }
        }
        assertTrue(opaque > 0);
        click(activity, R.id.stickOpacity);
        assertEquals(View.VISIBLE, activity.opacityLayout.getVisibility());
        // The seek bar is the second child of the opacity panel's first child.
        SeekBar bar = (SeekBar) ((ViewGroup) activity.opacityLayout.getChildAt(0)).getChildAt(1);
        bar.setProgress(51);
        assertEquals(0.2f, s.imageView.getAlpha(), 0.001f);
    }

    @Test
    public void selectDragAndDelete() {
        StickerOperationActivity activity = start(1);
        StickerView first = place(activity, "symbol/tattoo/1.png");
        StickerView second = place(activity, "symbol/tattoo/2.png");
        first.performClick();
        assertSame(first, activity.selectedSticker);
        assertEquals("symbol/tattoo/1.png", activity.currentPath);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) second.getLayoutParams();
        int left = lp.leftMargin;
        int top = lp.topMargin;
        second.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        second.dispatchTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_MOVE, 60, 40, 0));
        second.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, 60, 40, 0));
        assertSame(second, activity.selectedSticker);
        assertEquals(left + 50, lp.leftMargin);
        assertEquals(top + 30, lp.topMargin);
        second.deleteButton.performClick();
        assertEquals(-1, activity.backgroundLayout.indexOfChild(second));
        assertSame(first, activity.selectedSticker);
    }

    @Test
    public void doneReturnsThePhotoWithItsStickers() {
        StickerOperationActivity activity = start(1);
        place(activity, "symbol/abs/1.png");
        click(activity, R.id.stickdone);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Bitmap saved = BitmapFactory.decodeFile(shadowOf(activity).getResultIntent().getStringExtra("myResult22"));
        assertEquals(activity.backgroundLayout.getWidth(), saved.getWidth());
        // The grey photo shows at the far corner, the sticker near the top left.
        assertEquals(Color.red(Color.GRAY), Color.red(saved.getPixel(saved.getWidth() - 1, saved.getHeight() - 1)), 3);
        // The default spot ends at 20 dp + 120 dp = 140 dp, so the diagonal from end/7 to end
        // crosses the sticker. Any pixel whose red differs from grey by more than 8 counts as
        // changed.
        int end = (int) (140 * app.getResources().getDisplayMetrics().density);
        int changed = 0;
        for (int x = end / 7; x < end; x++) {
            changed += Math.abs(Color.red(saved.getPixel(x, x)) - Color.red(Color.GRAY)) > 8 ? 1 : 0;
        }
        assertTrue(changed > 0);
    }

    @Test
    public void editsWithoutAStickerAskForOne() {
        StickerOperationActivity activity = start(1);
        for (int id : new int[] {R.id.flipHorizontal, R.id.flipVertical, R.id.stickColor, R.id.stickOpacity, R.id.stickHair}) {
            ShadowToast.reset();
            click(activity, id);
            assertEquals(ADD, ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void backBeforeAStickerCloses() {
        StickerOperationActivity activity = start(0);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAfterAStickerAsksToDiscard() {
        StickerOperationActivity activity = start(1);
        place(activity, "symbol/chest/1.png");
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(activity.isFinishing());
        click(activity, R.id.exit);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }
}
