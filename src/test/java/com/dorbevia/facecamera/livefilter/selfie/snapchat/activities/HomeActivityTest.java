package com.dorbevia.facecamera.livefilter.selfie.snapchat.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.dorbevia.facecamera.livefilter.selfie.snapchat.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import unnamed.AdManager;

/** The home screen's buttons, dialogs and results, followed from HomeActivity. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * Both permissions that Home asks for; grant() and the simulated permission results use this
     * same array.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private HomeActivity home;

    /** Stands in for the gallery: the picked row's "_data" is the uri's "path" parameter (null when absent); "empty" gives no row. */
    public static final class PickProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores projection, selection and order, and returns a single "_data" column, the column
         * Home reads for the file path.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"_data"});
            // A uri carrying "empty" yields a cursor with no rows.
            if (uri.getQueryParameter("empty") == null) {
                // getQueryParameter returns null when "path" is missing, so the row then holds a
                // null path.
                cursor.addRow(new Object[] {uri.getQueryParameter("path")});
            }
            return cursor;
        }
        /**
         * The other provider operations return null or 0.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(PickProvider.class, "pick");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Camera asks for 102, then shoots into temp.jpg; result 2 opens StartCropActivity online and offline. */
    @Test
    public void cameraShotOpensStartCrop() throws Exception {
        // Without granted permissions the first click only requests them, with request code 102.
        home.cameraButton.performClick();
        assertEquals(102, shadowOf(home).getLastRequestedPermission().requestCode);
        // Clears anything started so far, so the next lookup returns the capture intent.
        shadowOf(home).clearNextStartedActivities();

        grant();
        // A fake camera app is registered, so an activity resolves for ACTION_IMAGE_CAPTURE.
        ResolveInfo cameraApp = new ResolveInfo();
        cameraApp.activityInfo = new ActivityInfo();
        cameraApp.activityInfo.packageName = "camera.app";
        cameraApp.activityInfo.name = "camera.app.Shoot";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraApp);
        home.cameraButton.performClick();
        ShadowActivity.IntentForResult capture = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(2, capture.requestCode);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(home.getPackageName() + ".provider", output.getAuthority());
        // The shot goes to temp.jpg in the app's external Pictures dir, and its path is kept in
        // photoPath for the result.
        assertEquals(new File(home.getExternalFilesDir("Pictures"), "temp.jpg").getAbsolutePath(), home.photoPath);

        // Writes a real JPEG where the camera would have saved it, since the result carries no
        // data.
        writePicture(new File(home.photoPath));
        // receiveResult matches the capture intent to request 2 and delivers RESULT_OK with a null
        // data intent.
        shadowOf(home).receiveResult(capture.intent, Activity.RESULT_OK, null);
        // Online, the crop screen starts after a background check, so the looper is pumped until
        // it appears.
        assertOpened(awaitStarted(home), StartCropActivity.class, home.photoPath);

        setOnline(home, false);
        shadowOf(home).receiveResult(capture.intent, Activity.RESULT_OK, null);
        // Offline, the same result opens StartCropActivity immediately.
        assertOpened(shadowOf(home).getNextStartedActivity(), StartCropActivity.class, home.photoPath);
    }

    /** Gallery asks for 101, a grant opens the picker (request 1), the picked file opens StartCropActivity. */
    @Test
    public void galleryPickOpensStartCrop() throws Exception {
        home.galleryButton.performClick();
        assertEquals(101, shadowOf(home).getLastRequestedPermission().requestCode);
        grant();
        // Simulates the system callback with both permissions granted (0), which opens the picker
        // with request 1.
        home.onRequestPermissionsResult(101, PERMISSIONS, new int[] {0, 0});
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(1, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

        String path = writePicture(new File(home.getCacheDir(), "pick.jpg"));
        // The picked uri's "path" parameter becomes the "_data" value that Home reads.
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(pickUri(path)));
        assertOpened(awaitStarted(home), StartCropActivity.class, path);
    }

    /** Error path: a pick whose path is null, or whose cursor is empty, shows no_image and opens nothing. */
    @Test
    public void pickWithoutPathShowsNoImage() {
        grant();
        home.galleryButton.performClick();
        // Permissions are already granted, so the click opens the picker directly.
        Intent pick = shadowOf(home).getNextStartedActivity();
        // A null "_data" shows the no_image toast.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(pickUri(null)));
        assertEquals(home.getString(R.string.no_image), ShadowToast.getTextOfLatestToast());
        // An empty cursor shows the same toast again, making two toasts in total.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://pick/image?empty=1")));
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(home.getString(R.string.no_image), ShadowToast.getTextOfLatestToast());
        // Gives any delayed start a second to happen; none does.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /** Offline no interstitial can show, so the close listener is called at once, as when none is loaded. */
    @Test
    public void offlineInterstitialCallsTheCloseListener() {
        setOnline(home, false);
        boolean[] closed = {false};
        // Offline, the close listener runs synchronously inside the call, before it returns.
        AdManager.showInterstitial(home, () -> closed[0] = true, null);
        assertTrue(closed[0]);
    }

    /** Offline, the frame button picks with request 11 and the result opens FrameActivity. */
    @Test
    public void framePickOpensFrameActivity() throws Exception {
        grant();
        // Offline, no interstitial stands in front of the picker.
        setOnline(home, false);
        home.findViewById(R.id.btn_frame).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        // Frame picks use request 11, which routes the result to FrameActivity instead of the crop
        // screen.
        assertEquals(11, pick.requestCode);

        String path = writePicture(new File(home.getCacheDir(), "frame.jpg"));
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(pickUri(path)));
        assertOpened(shadowOf(home).getNextStartedActivity(), FrameActivity.class, path);
    }

    /** My-creation plays Tada, then (online) asks for 103 and a grant opens My Photos; offline it opens at once. */
    @Test
    public void myCreationOpensMyPhotos() {
        home.findViewById(R.id.btn_mycreation).performClick();
        // Nothing is requested on the click itself; the request waits for the Tada animation.
        assertNull(shadowOf(home).getLastRequestedPermission());
        // One second of looper time lets the Tada end; its listener then calls openMyPhotos, which
        // asks for request 103.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(103, shadowOf(home).getLastRequestedPermission().requestCode);
        // A simulated grant for 103 opens My Photos, with no "picture" extra.
        home.onRequestPermissionsResult(103, PERMISSIONS, new int[] {0, 0});
        assertOpened(shadowOf(home).getNextStartedActivity(), Activity_MyPhotosactivity.class, null);

        grant();
        setOnline(home, false);
        home.findViewById(R.id.btn_mycreation).performClick();
        // Even with the permissions granted and no network, My Photos still opens only after the
        // animation ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertOpened(shadowOf(home).getNextStartedActivity(), Activity_MyPhotosactivity.class, null);
    }

    /** The first back press prompts; cancel closes Home; the next back press only advances ratingCnt. */
    @Test
    public void backPromptsThenCancelCloses() {
        // The first back press shows the prompt and stores ratingCnt = 1.
        home.onBackPressed();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals(1, home.preferences.getInt("ratingCnt", 0));
        prompt.findViewById(R.id.cancel).performClick();
        assertFalse(prompt.isShowing());
        // Cancel closes both the prompt and Home.
        assertTrue(home.isFinishing());

        // A new Home reads the same preferences, now holding ratingCnt = 1.
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        again.onBackPressed();
        // No new dialog appears: the latest dialog is still the first prompt.
        assertSame(prompt, ShadowDialog.getLatestDialog());
        // ratingCnt still advances, to 2, and Home closes at once.
        assertEquals(2, again.preferences.getInt("ratingCnt", 0));
        assertTrue(again.isFinishing());
    }

    /** Okay stores ratingGiven and opens the store page; afterwards back just closes. */
    @Test
    public void promptOkayRatesAndStopsPrompting() {
        home.onBackPressed();
        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.okay).performClick();
        // Okay stores ratingGiven = true before opening the store page.
        assertTrue(home.preferences.getBoolean("ratingGiven", false));
        assertEquals(Uri.parse("market://details?id=" + home.getPackageName()), shadowOf(home).getNextStartedActivity().getData());
        assertFalse(prompt.isShowing());

        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        again.onBackPressed();
        // Once ratingGiven is set, back shows no prompt and closes Home.
        assertSame(prompt, ShadowDialog.getLatestDialog());
        assertTrue(again.isFinishing());
    }

    /** The btn_home button opens ShareActivity; follow, share, rate and privacy open their pages; back closes. */
    @Test
    public void shareScreenButtons() {
        home.findViewById(R.id.btn_home).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), open.getComponent().getClassName());
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, open).setup().get();

        share.findViewById(R.id.instagramfollow).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(share).getNextStartedActivity().getAction());
        share.findViewById(R.id.share_btn).performClick();
        // Share goes through a chooser; the wrapped intent is an ACTION_SEND whose text ends with
        // this package's store link.
        Intent sent = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + share.getPackageName()));
        share.findViewById(R.id.rate_btn).performClick();
        assertEquals(Uri.parse("market://details?id=" + share.getPackageName()), shadowOf(share).getNextStartedActivity().getData());
        share.findViewById(R.id.privacy_btn).performClick();
        // The privacy page is opened as an http or https address.
        assertTrue(shadowOf(share).getNextStartedActivity().getData().getScheme().startsWith("http"));
        assertFalse(share.isFinishing());
        share.findViewById(R.id.iv_back).performClick();
        assertTrue(share.isFinishing());
    }

    /** A denied permission shows "Please allow permission" and opens nothing. */
    @Test
    public void deniedPermissionOpensNothing() {
        // Any request code with both results −1 (denied) shows the toast and starts nothing.
        home.onRequestPermissionsResult(104, PERMISSIONS, new int[] {-1, -1});
        assertEquals("Please allow permission", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    private void grant() {
        // Grants at the application level, so Home's permission checks succeed.
        shadowOf(home.getApplication()).grantPermissions(PERMISSIONS);
    }

    private static void setOnline(Activity activity, boolean online) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo.State state = online ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED;
        NetworkInfo.DetailedState detailed = online ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED;
        // Replaces the active network info; DISCONNECTED is what makes Home take its offline
        // branches in these tests.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(detailed, ConnectivityManager.TYPE_WIFI, 0, true, state));
    }

    private static Uri pickUri(String path) {
        Uri.Builder builder = new Uri.Builder().scheme("content").authority("pick").path("image");
        // With a null path the uri has no "path" parameter, so PickProvider's row holds null.
        return path == null ? builder.build() : builder.appendQueryParameter("path", path).build();
    }

    /**
     * Creates the parent dirs and writes a 40 by 30 red JPEG, returning its absolute path for the
     * intents.
     */
    private static String writePicture(File file) throws Exception {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getAbsolutePath();
    }

    /** Runs the main looper while the online branch's background check finishes, until an activity is started. */
    private static Intent awaitStarted(Activity activity) throws InterruptedException {
        // At most 200 rounds of idling and a 20 ms sleep, about four seconds; a null return then
        // fails assertOpened's first check.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            Thread.sleep(20);
        }
        return null;
    }

    private static void assertOpened(Intent intent, Class<?> screen, String picture) {
        assertNotNull(intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Also checks the "picture" extra; screens opened without one expect null.
        assertEquals(picture, intent.getStringExtra("picture"));
    }
}
