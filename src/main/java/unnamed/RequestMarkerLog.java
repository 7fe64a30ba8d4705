/*
 * Records timestamped markers for one request and logs their timing once. addMarker appends a
 * marker stamped with SystemClock.elapsedRealtime. dumpMarkers closes the log, after which any
 * addMarker throws, and prints the total span and each step's delta. finalize dumps and reports a
 * log that was never closed. Both mutators are synchronized on the instance.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;

public final class RequestMarkerLog {
    public static final boolean DEBUG = DebugLog.ENABLED;
    public final ArrayList markers;
    public boolean finished;

    public RequestMarkerLog() {
        this.markers = new ArrayList();
        this.finished = false;
    }

    public final synchronized void addMarker(String tag, long threadId) {
        if (this.finished) {
            throw new IllegalStateException("Marker added to finished log");
        } else {
            this.markers.add(new LogMarker(tag, threadId, SystemClock.elapsedRealtime()));
        }
    }

    public final synchronized void dumpMarkers(String header) {
        this.finished = true;
        long totalDuration;
        if (this.markers.size() == 0) {
            totalDuration = 0L;
        } else {
            long firstMarkerTime = ((LogMarker) this.markers.get(0)).time;
            totalDuration = ((LogMarker) this.markers.get(this.markers.size() - 1)).time - firstMarkerTime;
        }

        // The log prints only when the span is positive. Markers at 100, 130 and 180 log a total
        // of 80, then deltas of 0, 30 and 50. An empty or single-marker log prints nothing.
        if (totalDuration > 0L) {
            long prevTime = ((LogMarker) this.markers.get(0)).time;
            DebugLog.debug("", totalDuration, header);

            for (LogMarker marker : (ArrayList<LogMarker>) this.markers) {
                long thisTime = marker.time;
                DebugLog.debug("", thisTime - prevTime, marker.threadId, marker.name);
                prevTime = thisTime;
            }

        }
    }

    @Override
    public final void finalize() {
        if (!this.finished) {
            this.dumpMarkers("Request on the loose");
            DebugLog.severe("Marker log finalized without finish() - uncaught exit point for request");
        }
    }
}
