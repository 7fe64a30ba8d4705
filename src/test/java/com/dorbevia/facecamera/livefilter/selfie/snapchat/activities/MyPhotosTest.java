/*
 * Tests the photo grid and its full-screen pager against real files in Pictures/<app_name>. setUp
 * creates that folder and maps the storage roots for FileProvider. picture writes an 8x8 PNG under
 * any name and stamps its modification time, so each test sets the order the screens must show.
 * The grid fills the static list Activity_MyPhotosactivity.imagePaths, and the preview opens on
 * whatever page index it is given in "position".
 */
package com.dorbevia.facecamera.livefilter.selfie.snapchat.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.core.content.FileProvider;

import com.dorbevia.facecamera.livefilter.selfie.snapchat.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashMap;

import unnamed.ShareClickListener;

@RunWith(RobolectricTestRunner.class)
public class MyPhotosTest {
    private Context context;
    private File folder;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        folder = new File(pictures, context.getString(R.string.app_name));
        folder.mkdirs();
        shareRoots(pictures);
    }

    /** As on a device, Pictures sits in the external storage root; FileProvider's static root cache is per test. */
    static void shareRoots(File pictures) {
        // Points external storage at the parent of Pictures, so Pictures lies under the
        // external-storage root that FileProvider serves.
        ShadowEnvironment.setExternalStorageDirectory(pictures.getParentFile().toPath());
        // Emptied so the next uri request rebuilds its roots from the directory just set; an entry
        // left by an earlier test would still point at that test's storage.
        ReflectionHelpers.<HashMap<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    /**
     * The content is always a PNG whatever the extension, so the grid can only be telling files
     * apart by their names.
     */
    private File picture(String name, long modified) throws Exception {
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Modification times in milliseconds, spaced so the order is never tied.
        file.setLastModified(modified);
        return file;
    }

    /** Only the folder's jpg/png files, newest first; rescan on return; tap opens the preview; privacy; back. */
    @Test
    public void gridListsNewestFirstAndOpensPreview() throws Exception {
        File oldest = picture("Img1.jpg", 1_000_000L);
        File middle = picture("Img2.png", 2_000_000L);
        File newest = picture("Img3.jpg", 3_000_000L);
        // The newest file of all, yet it is absent from the list because it is neither jpg nor
        // png.
        picture("notes.txt", 4_000_000L);
        ActivityController<Activity_MyPhotosactivity> controller = Robolectric.buildActivity(Activity_MyPhotosactivity.class).setup();
        Activity_MyPhotosactivity grid = controller.get();
        assertEquals(Arrays.asList("file://" + newest.getPath(), "file://" + middle.getPath(), "file://" + oldest.getPath()),
                Activity_MyPhotosactivity.imagePaths);
        assertEquals(View.GONE, grid.infoText.getVisibility());

        picture("Img4.jpg", 5_000_000L);
        // Pausing and resuming rescans the folder and picks up Img4, for a count of 4.
        controller.pause().resume();
        assertEquals(4, grid.gallery.getAdapter().getCount());

        // Position 1, the second newest, is passed on as the preview's "position" extra.
        grid.gallery.performItemClick(null, 1, 1);
        Intent preview = shadowOf(grid).getNextStartedActivity();
        assertEquals(Activity_PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(1, preview.getIntExtra("position", -1));
        grid.findViewById(R.id.privacypolicy).performClick();
        // The privacy button opens ShareClickListener.privacyPage as the intent's data.
        assertEquals(Uri.parse(ShareClickListener.privacyPage), shadowOf(grid).getNextStartedActivity().getData());
        grid.findViewById(R.id.iv_back).performClick();
        assertTrue(grid.isFinishing());
    }

    /** With no folder yet (a fresh install) and with an empty folder, info_txt shows. */
    @Test
    public void missingOrEmptyFolderShowsInfoText() {
        // Succeeds only because setUp left the folder empty.
        assertTrue(folder.delete());
        ActivityController<Activity_MyPhotosactivity> controller = Robolectric.buildActivity(Activity_MyPhotosactivity.class).setup();
        Activity_MyPhotosactivity grid = controller.get();
        assertEquals(0, grid.gallery.getAdapter().getCount());
        assertEquals(View.VISIBLE, grid.infoText.getVisibility());

        // mkdirs returns true because the folder was just deleted; an empty folder must still show
        // the info text after resume.
        assertTrue(folder.mkdirs());
        controller.pause().resume();
        assertEquals(0, grid.gallery.getAdapter().getCount());
        assertEquals(View.VISIBLE, grid.infoText.getVisibility());
    }

    /** Opens on the tapped page, keeps it across recreation, shares the shown file, deletes down to none. */
    @Test
    public void previewPagesSharesAndDeletes() throws Exception {
        File oldest = picture("Img1.jpg", 1_000_000L);
        File newest = picture("Img2.jpg", 2_000_000L);
        // Files are shown newest first, so page 1 is Img1 and page 0 is Img2.
        Intent intent = new Intent(context, Activity_PreviewActivity.class).putExtra("position", 1);
        ActivityController<Activity_PreviewActivity> controller = Robolectric.buildActivity(Activity_PreviewActivity.class, intent).setup();
        assertEquals(1, controller.get().pager.getCurrentItem());
        // The page chosen by hand, not the extra's 1, must survive recreate.
        controller.get().pager.setCurrentItem(0);
        controller.recreate();
        Activity_PreviewActivity preview = controller.get();
        assertEquals(0, preview.pager.getCurrentItem());

        preview.findViewById(R.id.iv_share).performClick();
        // The send intent arrives wrapped in a chooser and is read from EXTRA_INTENT.
        Intent send = shadowOf(preview).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // A FileProvider uri under the package name plus ".provider", pointing at page 0's file.
        assertEquals(context.getPackageName() + ".provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/" + newest.getName()));

        // Delete removes the file of the current page. One page remains and the screen stays open;
        // the second delete empties the folder and the preview finishes.
        preview.findViewById(R.id.iv_delete).performClick();
        assertFalse(newest.exists());
        assertEquals(1, preview.pager.getAdapter().getCount());
        assertFalse(preview.isFinishing());
        preview.findViewById(R.id.iv_delete).performClick();
        assertFalse(oldest.exists());
        assertTrue(preview.isFinishing());
    }

    /** Back closes the preview. */
    @Test
    public void previewBackCloses() throws Exception {
        picture("Img1.jpg", 1_000_000L);
        ActivityController<Activity_PreviewActivity> controller = Robolectric.buildActivity(Activity_PreviewActivity.class,
                new Intent(context, Activity_PreviewActivity.class).putExtra("position", 0)).setup();
        controller.get().findViewById(R.id.iv_back).performClick();
        assertTrue(controller.get().isFinishing());
        // As the system does after finish: its window goes, so a late image load cannot lay out its pager
        // over the next test's pictures in the shared static list.
        controller.destroy();
    }
}
