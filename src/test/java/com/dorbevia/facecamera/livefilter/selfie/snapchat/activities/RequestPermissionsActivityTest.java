/*
 * Tests how RequestPermissionsActivity keeps asking for both storage permissions. Robolectric
 * records the system permission request as a started activity with the REQUEST_PERMISSIONS action,
 * so each test takes that intent with nextRequest and answers it through receiveResult, with
 * arrays built by answer. A denial that can still be asked again, or a cancelled request, makes
 * the activity ask again. A full grant starts previous_intent and finishes. A denial the system
 * will not ask about again finishes with nothing started.
 */
package com.dorbevia.facecamera.livefilter.selfie.snapchat.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RequestPermissionsActivityTest {
    /**
     * Order matters: nextRequest compares the requested names in this order, and answer pairs each
     * result with the name at the same index.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** Asks for both storage permissions, asks again after a denial, starts previous_intent once granted. */
    @Test
    public void asksUntilGrantedThenStartsPreviousIntent() {
        RequestPermissionsActivity activity = start();
        // A plain denial: the system would still show the dialog again.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE[1], true);

        // The system's answers arrive as the result of the permission request it was asked for.
        shadowOf(activity).receiveResult(nextRequest(activity), Activity.RESULT_OK,
                answer(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED));
        // A new request must follow the denial, and the screen stays open.
        Intent askAgain = nextRequest(activity);
        assertFalse(activity.isFinishing());

        shadowOf(activity).receiveResult(askAgain, Activity.RESULT_OK,
                answer(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED));
        // A full grant starts the intent stored as previous_intent, here the photo grid.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity_MyPhotosactivity.class.getName(), started.getComponent().getClassName());
        // Only the no-animation bit is checked, so other flags may also be set.
        assertEquals(Intent.FLAG_ACTIVITY_NO_ANIMATION, started.getFlags() & Intent.FLAG_ACTIVITY_NO_ANIMATION);
        assertTrue(activity.isFinishing());
    }

    /** A cancelled request (no results) asks again; a permission denied for good closes the screen and starts nothing. */
    @Test
    public void cancelledAsksAgainAndDeniedForGoodCloses() {
        RequestPermissionsActivity activity = start();
        // RESULT_CANCELED with null data carries no answers at all, the case of a request
        // dismissed before any choice.
        shadowOf(activity).receiveResult(nextRequest(activity), Activity.RESULT_CANCELED, null);
        Intent askAgain = nextRequest(activity);
        assertFalse(activity.isFinishing());

        // This test sets no rationale, so the denied write permission counts as denied for good.
        shadowOf(activity).receiveResult(askAgain, Activity.RESULT_OK,
                answer(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    private static RequestPermissionsActivity start() {
        Context context = RuntimeEnvironment.getApplication();
        // Targets the photo grid, so the started intent can be recognised by its class name.
        Intent previous = new Intent(context, Activity_MyPhotosactivity.class);
        return Robolectric.buildActivity(RequestPermissionsActivity.class,
                new Intent(context, RequestPermissionsActivity.class).putExtra("previous_intent", previous)).setup().get();
    }

    /**
     * Consumes the next started intent and fails unless it is a permission request for exactly
     * STORAGE, in order.
     */
    private static Intent nextRequest(Activity activity) {
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.getAction());
        assertArrayEquals(STORAGE, request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"));
        return request;
    }

    /**
     * read and write line up by index with STORAGE's two names.
     */
    private static Intent answer(int read, int write) {
        return new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", STORAGE)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {read, write});
    }
}
