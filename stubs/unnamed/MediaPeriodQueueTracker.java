// Stand-in for the media player's media period queue tracker: the queued periods, their timelines and
// the playing, current and reading period ids.
package unnamed;

import java.util.HashMap;

public final class MediaPeriodQueueTracker {
    public Object window;
    public Object queue;
    public Object timelines;
    public Object currentPeriodId;
    public Object readingPeriodId;
    public Object playingPeriodId;

    public MediaPeriodQueueTracker(int kind) {
    }

    // The tracker knows no other period than the one playing.
    public static MediaPeriodKey findCurrentPeriodId(PlayerHandle player, FrozenList queue, MediaPeriodKey playingPeriodId,
            TimelineWindow window) {
        return playingPeriodId;
    }

    // Every queued period now belongs to the given timeline.
    public void updateTimeline(MediaTimeline timeline) {
        HashMap<Object, Object> map = new HashMap<>();
        FrozenList list = (FrozenList) queue;
        for (int i = 0; i < list.size(); i++) {
            map.put(list.get(i), timeline);
        }
        timelines = new FrozenMap(map);
    }
}
