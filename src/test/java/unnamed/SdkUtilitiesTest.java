/*
 * Runs under Robolectric so ValueAnimator, Parcel and Log work in a plain JVM test. Each test
 * builds its own objects; the marker-log test drives the shadow clock and reads the shadow log,
 * and the saved-state test rebuilds each state through the roundTrip helper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

/** Small runtime internals: the sprite rotation, the object list, the request marker log, value keys, saved states. */
@RunWith(RobolectricTestRunner.class)
public class SdkUtilitiesTest {

    /** The wandering sprite turns a quarter at each corner and ends a full turn round. */
    @Test
    public void frameAnimatorRotatesAFullTurn() {
        ValueAnimator animator = new FrameAnimator(0).createAnimator();
        // Jumping straight to the end fraction gives the final rotation without running the
        // animation; the expected -360 is boxed as an Integer, so a Float result would fail.
        animator.setCurrentFraction(1f);
        assertEquals(-360, animator.getAnimatedValue(SpriteProperties.ROTATE));
    }

    @Test
    public void objectArrayListGrowsShiftsAndChecksBounds() {
        // A one-slot backing array with size 0 forces the list to grow on the second add.
        ObjectArrayList list = new ObjectArrayList(new Object[1], 0);
        list.add("a");
        list.add("c");
        // Inserting at 1 shifts c right, so [a, c] becomes [a, b, c]; the next index, 3, equals
        // the size, so d is appended.
        list.add(1, "b");
        list.add(3, "d");
        assertEquals(Arrays.asList("a", "b", "c", "d"), list);
        assertEquals("b", list.set(1, "B"));
        assertEquals("a", list.remove(0));
        assertEquals(Arrays.asList("B", "c", "d"), list);
        // After the removal the size is 3, so index 3 is one past the end.
        assertEquals("Index:3, Size:3", assertThrows(IndexOutOfBoundsException.class, () -> list.get(3)).getMessage());
        // Insertion accepts indexes up to the size, here 3, so 4 is refused.
        assertThrows(IndexOutOfBoundsException.class, () -> list.add(4, "e"));
        List<Object> copy = (List<Object>) list.copyWithCapacity(10);
        assertEquals(list, copy);
        // A capacity below the current size of 3 is refused.
        assertThrows(IllegalArgumentException.class, () -> list.copyWithCapacity(2));
        assertThrows(UnsupportedOperationException.class, () -> ObjectArrayList.EMPTY_LIST.add("x"));
        assertEquals(0, ObjectArrayList.EMPTY_LIST.size());
    }

    @Test
    public void requestMarkerLogDumpsDurationsAndThenRefusesMarkers() {
        RequestMarkerLog log = new RequestMarkerLog();
        log.addMarker("queued", 1);
        // Advancing the shadow clock makes the gap between the two markers exactly 250 ms.
        ShadowSystemClock.advanceBy(Duration.ofMillis(250));
        log.addMarker("done", 1);
        log.dumpMarkers("GET /ads");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(DebugLog.TAG);
        // Three lines are expected: the first names the request with the 250 ms total, and the
        // third carries the done marker with its 250 ms.
        assertEquals(3, logs.size());
        assertTrue(logs.get(0).msg.contains("250") && logs.get(0).msg.contains("GET /ads"));
        assertTrue(logs.get(2).msg.contains("250") && logs.get(2).msg.contains("done"));
        // Once dumped, the log accepts no more markers.
        assertThrows(IllegalStateException.class, () -> log.addMarker("late", 1));
    }

    @Test
    public void valueKeysFollowTheirFields() {
        assertEquals(new FlagKey(5, true), new FlagKey(5, true));
        // Pins the exact hash for these field values, so any change to the hash formula fails
        // here.
        assertEquals(156, new FlagKey(5, true).hashCode());
        assertNotEquals(new FlagKey(5, true), new FlagKey(5, false));
        AdShield2Options options = new AdShield2Options("1.0", true, false);
        assertEquals(options, new AdShield2Options("1.0", true, false));
        assertEquals(options.hashCode(), new AdShield2Options("1.0", true, false).hashCode());
        assertNotEquals(options, new AdShield2Options("1.0", false, false));
        assertEquals("AdShield2Options{clientVersion=1.0, shouldGetAdvertisingId=true, isGooglePlayServicesAvailable=false}", options.toString());
    }

    @Test
    public void savedStatesSurviveParcel() {
        // EMPTY_STATE as the superstate keeps parent view state out of the parcel.
        SwitchSavedState switchState = new SwitchSavedState(AbsSavedState.EMPTY_STATE);
        switchState.checked = true;
        assertTrue(roundTrip(switchState, SwitchSavedState.CREATOR).checked);
        TextInputSavedState textState = new TextInputSavedState(AbsSavedState.EMPTY_STATE);
        textState.error = "Required";
        textState.errorShown = true;
        TextInputSavedState textCopy = roundTrip(textState, TextInputSavedState.CREATOR);
        // The error comes back as a CharSequence, hence toString for the comparison.
        assertEquals("Required", textCopy.error.toString());
        assertTrue(textCopy.errorShown);
        // A state left at its default must also read back unchecked.
        assertFalse(roundTrip(new SwitchSavedState(AbsSavedState.EMPTY_STATE), SwitchSavedState.CREATOR).checked);
    }

    private static <T> T roundTrip(Parcelable state, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // The read must start from the beginning; otherwise the creator would read from where
        // writing stopped.
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }
}
