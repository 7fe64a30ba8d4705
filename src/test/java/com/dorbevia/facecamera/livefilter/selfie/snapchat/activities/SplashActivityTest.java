/*
 * Checks the splash screen's start-up path: it extracts the sticker archive into the folder named
 * by HomeActivity.sharedPath, and only afterwards does its timer start HomeActivity and finish.
 * The test runs in two stages, extraction and then the delayed hand-off, and advances the main
 * looper for each.
 */
package com.dorbevia.facecamera.livefilter.selfie.snapchat.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** The splash extracts the sticker archive into HomeActivity.sharedPath and its timer opens Home. */
    @Test
    public void splashExtractsStickersThenOpensHome() throws Exception {
        // Clearing the static path first means the loop below waits for this run's extraction and
        // not for a value left by another test.
        HomeActivity.sharedPath = null;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Polls for up to 200 × 20 ms = 4 s. Each pass idles the main looper, so work posted back
        // from the background extraction can run.
        for (int i = 0; i < 200 && HomeActivity.sharedPath == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(HomeActivity.sharedPath);
        for (String folder : new String[] {"symbol", "hairstyles", "stickerCategory", "hairstyleCategory"}) {
            assertTrue(folder, new File(HomeActivity.sharedPath, folder).isDirectory());
        }
        // Right after extraction nothing has been started yet, which shows the hand-off waits on
        // the timer rather than on the extraction.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Advancing the paused looper by 3 s fires the delayed start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
