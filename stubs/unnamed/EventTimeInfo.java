// Stand-in for the media player's event time, made from where the event's period and the player stood.
package unnamed;

public final class EventTimeInfo {
    public EventTimeInfo(long realtimeMs, MediaTimeline timeline, int windowIndex, MediaPeriodKey mediaPeriodId,
            long eventPlaybackPositionMs, MediaTimeline currentTimeline, int currentWindowIndex,
            MediaPeriodKey currentMediaPeriodId, long currentPlaybackPositionMs, long totalBufferedDurationMs) {
    }
}
