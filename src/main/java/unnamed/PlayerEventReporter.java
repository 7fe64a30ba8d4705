/*
 * Turns player and media-source callbacks into listener events, each stamped with an EventTimeInfo
 * that records where the event's period and the player stood. Each notify or on method picks a
 * period for the stamp: the tracker's current period, its reading period, or one passed in. It
 * builds the time through resolveEventTime or generateMediaPeriodEventTime and hands both the time
 * and the event to sendEvent. The MediaPeriodQueueTracker is shared state, and the timeline-change
 * and play-when-ready methods refresh its current period before stamping. setPlayer must run
 * before any event, because building a time dereferences player.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;

import java.io.IOException;
import java.util.List;
import java.util.NoSuchElementException;

public final class PlayerEventReporter
        implements MediaSourceListener, PlayerEventListener {
    public final TimeSource clock;
    public final TimelineWindow window;
    public final TimelinePeriod period;
    public final MediaPeriodQueueTracker mediaPeriodQueue;
    public final SparseArray eventTimes;
    public ListenerRegistry listeners;
    public PlayerHandle player;
    public LooperHandler handler;
    public boolean resetPending;

    /**
     * A null clock throws at once. Listeners are first bound to the calling thread's looper, or
     * to the main looper on a thread that has none, and setPlayer later rebuilds them. The tracker
     * starts with an empty queue and an empty timeline map, so early events fall back to the
     * player's current timeline.
     */
    public PlayerEventReporter(TimeSource clock) {
      if (clock != null) {
        this.clock = clock;
        Looper myLooper = Looper.myLooper();
        ListenerRegistry listenerSet = new ListenerRegistry(myLooper == null ? Looper.getMainLooper() : myLooper, clock, MultiAction.DEFAULT);
        this.listeners = listenerSet;
        this.window = new TimelineWindow();
        this.period = new TimelinePeriod();
        TimelineWindow currentWindow = this.window;
        MediaPeriodQueueTracker mediaPeriodQueue = new MediaPeriodQueueTracker(0);
        mediaPeriodQueue.window = currentWindow;
        mediaPeriodQueue.queue = ArrayFrozenList.EMPTY;
        mediaPeriodQueue.timelines = FrozenMap.EMPTY;
        this.mediaPeriodQueue = mediaPeriodQueue;
        this.eventTimes = new SparseArray();

    } else {
        throw null;
    }
}

    /**
     * The skip-silence, cues, volume and metadata events are stamped with the reading period
     * through getPlaybackEventTime. The other notify methods use the current period.
     */
    public final void notifySkipSilenceChanged() {
        sendEvent(getPlaybackEventTime(), 24, new FlagEvent(3));
    }

    public final void notifyShuffleModeChanged() {
        sendEvent(getCurrentEventTime(), 6, new BasicEvent(25));
    }

    public final void notifyRepeatModeChanged(int repeatMode) {
      EventTimeInfo currentEventTime = getCurrentEventTime();
      sendEvent(currentEventTime, 4, new PositionEvent(currentEventTime, repeatMode));
    }

    public final void notifyPlaybackStopped() {
        sendEvent(getCurrentEventTime(), 2, new BasicEvent(24));
    }

    public final void notifyPlaybackStarted() {
        sendEvent(getCurrentEventTime(), 3, new SimpleEvent((byte) 0, 18));
    }

    public final void notifyPlaybackPaused() {
        sendEvent(getCurrentEventTime(), 7, new SimpleEvent((byte) 0, 24));
    }

    public final void notifyPlaybackParametersChanged() {
        sendEvent(getCurrentEventTime(), 5, new SimpleEvent((byte) 0, 27));
    }

    public final void notifyPlaybackEnded() {
        sendEvent(getCurrentEventTime(), 14, new StateEvent(3));
    }

    public final void notifyCuesChanged() {
        sendEvent(getPlaybackEventTime(), 22, new BasicEvent(21));
    }

    public final void notifyPositionDiscontinuity() {
        sendEvent(getCurrentEventTime(), 12, new BasicEvent(16));
    }

    public final void notifyPlayerReleased() {
        sendEvent(getCurrentEventTime(), -1, new SimpleEvent((byte) 0, 23));
    }

    public final void notifyMetadata(MetadataBundle metadata) {
      EventTimeInfo playbackEventTime = getPlaybackEventTime();
      sendEvent(playbackEventTime, 25, new MetadataEvent(playbackEventTime, metadata));
    }

    public final void notifyMediaItemTransition() {
        sendEvent(getCurrentEventTime(), 1, new BasicEvent(20));
    }

    public final void notifyVolumeChanged() {
        sendEvent(getPlaybackEventTime(), 23, new SimpleEvent((byte) 0, 21));
    }

    /**
     * Load callbacks build the stamp from the window index and period id reported by the source,
     * so a load for a period that is not yet playing still carries its own period.
     */
    @Override
    public final void onLoadStarted(int windowIndex, MediaPeriodKey mediaPeriodId, LoadInfo loadEventInfo, LoadData mediaLoadData) {
      sendEvent(generateMediaPeriodEventTime(windowIndex, mediaPeriodId), 1000, new SimpleEvent((byte) 0, 19));
    }

    @Override
    public final void onLoadStopped(int windowIndex, MediaPeriodKey mediaPeriodId, LoadInfo loadEventInfo, LoadData mediaLoadData) {
        sendEvent(generateMediaPeriodEventTime(windowIndex, mediaPeriodId), 1002, new SimpleEvent((byte) 0, 28));
    }

    @Override
    public final void onLoadFailed(int windowIndex, MediaPeriodKey mediaPeriodId, LoadInfo loadEventInfo, LoadData mediaLoadData, IOException error, boolean wasCanceled) {
      EventTimeInfo generateMediaPeriodEventTime = generateMediaPeriodEventTime(windowIndex, mediaPeriodId);
      sendEvent(generateMediaPeriodEventTime, 1003, new LoadErrorEvent(generateMediaPeriodEventTime, loadEventInfo, mediaLoadData, error, wasCanceled));
    }

    @Override
    public final void onLoadFinished(int windowIndex, MediaPeriodKey mediaPeriodId, LoadInfo loadEventInfo, LoadData mediaLoadData) {
        sendEvent(generateMediaPeriodEventTime(windowIndex, mediaPeriodId), 1001, new SimpleEvent((byte) 0, 29));
    }

    /**
     * The state check passes when no player is set yet or the tracker's queue is empty, so
     * replacing a player while periods are queued throws. A null player throws only after that
     * check. The new registry keeps the old listener collection, time source and thread-check
     * flag, but it runs on applicationLooper and carries a BoundEvent holding this reporter and
     * the player.
     */
    public final void setPlayer(PlayerHandle player, Looper applicationLooper) {
      boolean canSetPlayer = true;
      if (this.player != null && !((FrozenList) this.mediaPeriodQueue.queue).isEmpty()) {
          canSetPlayer = false;
      }
      Checks.checkState(canSetPlayer);
      if (player != null) {
          this.player = player;
          this.handler = this.clock.createHandler(applicationLooper, null);
          ListenerRegistry oldListeners = this.listeners;
          this.listeners = new ListenerRegistry(oldListeners.listeners, applicationLooper, oldListeners.timeSource, new BoundEvent(this, 24, player), oldListeners.checkThread);
          return;
      }
      throw null;
  }

    /**
     * Stamps events with the period that the tracker marks as current.
     */
    public final EventTimeInfo getCurrentEventTime() {
        return resolveEventTime((MediaPeriodKey) mediaPeriodQueue.currentPeriodId);
    }

    @Override
    public final void onLoadDataReported(int windowIndex, MediaPeriodKey mediaPeriodId, LoadData mediaLoadData) {
      EventTimeInfo generateMediaPeriodEventTime = generateMediaPeriodEventTime(windowIndex, mediaPeriodId);
      sendEvent(generateMediaPeriodEventTime, 1004, new PairedEvent(generateMediaPeriodEventTime, 25, mediaLoadData));
    }

    /**
     * An empty timeline drops the period id. For content, the player's live content position is
     * used only when the timeline and window match the player's. A different non-empty timeline
     * gives convertTime(0L), and an empty one gives 0. For an ad, the live position is used only
     * when timeline, window, ad group and ad index all match. For example, an event for ad 0 of
     * group 1 while the player is on ad 1 of that group gets position 0. The timestamp comes from
     * SystemClock, and clock is only checked for null.
     */
    public final EventTimeInfo generateEventTime(MediaTimeline timeline, int windowIndex, MediaPeriodKey mediaPeriodId) {
        long eventPosition;
        long contentPosition;
        MediaPeriodKey eventPeriodId = true == timeline.isEmpty() ? null : mediaPeriodId;
        this.clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        boolean sameWindow = true;
        boolean sameTimeline = timeline.equals(player.getCurrentTimeline());
        if (windowIndex == player.getCurrentWindowIndex()) {
            sameWindow = true;
        } else {
            sameWindow = false;
        }
        if (eventPeriodId == null || !eventPeriodId.isAd()) {
            if (sameTimeline && sameWindow) {
                contentPosition = player.getContentPosition();
            } else if (!timeline.isEmpty()) {
                timeline.getPeriod(windowIndex, period, 0).getClass();
                contentPosition = PlatformUtil.convertTime(0L);
            } else {
                contentPosition = 0;
            }
            eventPosition = contentPosition;
        } else if (!sameTimeline || sameWindow == false || player.getCurrentAdGroupIndex() != eventPeriodId.adGroupIndex || player.getCurrentAdIndex() != eventPeriodId.adIndex) {
            eventPosition = 0L;
        } else {
            eventPosition = player.getCurrentPosition();
        }
        return new EventTimeInfo(elapsedRealtime, timeline, windowIndex, eventPeriodId, eventPosition, player.getCurrentTimeline(), player.getCurrentWindowIndex(), (MediaPeriodKey) mediaPeriodQueue.currentPeriodId, player.getCurrentPosition(), player.getBufferedDuration());
    }

    /**
     * A List queue is read at its last index, and any other queue is walked to its end. With an
     * empty queue the id stays null, and resolveEventTime falls back to the player's current
     * window. The window and position travel in a ReadInfo event.
     */
    public final void notifySeekTo(int windowIndex, long position, long extra) {
      MediaPeriodQueueTracker tracker = this.mediaPeriodQueue;
      MediaPeriodKey mediaPeriodId = null;
      if (!((FrozenList) tracker.queue).isEmpty()) {
          FrozenList queue = (FrozenList) tracker.queue;
          // The last queued period is the one the event refers to.
          if (queue instanceof List) {
              if (!queue.isEmpty()) {
                  mediaPeriodId = (MediaPeriodKey) queue.get(queue.size() - 1);
              } else {
                  throw new NoSuchElementException();
              }
          } else {
              FrozenListIterator listIterator = queue.listIterator(0);
              do {
                  mediaPeriodId = (MediaPeriodKey) listIterator.next();
              } while (listIterator.hasNext());
          }
      }
      EventTimeInfo resolveEventTime = resolveEventTime(mediaPeriodId);
      ReadInfo readInfo = new ReadInfo();
      readInfo.eventTime = resolveEventTime;
      readInfo.windowIndex = windowIndex;
      readInfo.position = position;
      sendEvent(resolveEventTime, 1006, readInfo);
    }

    /**
     * The time is stored in eventTimes under the event's flag, replacing any earlier time for that
     * flag, before the event is queued. The queue is then flushed at once, so each notify call
     * pushes its event straight through the registry.
     */
    public final void sendEvent(EventTimeInfo eventTime, int eventFlag, ListenerEvent event) {
      this.eventTimes.put(eventFlag, eventTime);
      this.listeners.queueEvent(eventFlag, event);
      this.listeners.flushEvents();
    }

    /**
     * When the period has a tracked timeline, the stamp uses that timeline and the window that the
     * period's uid maps to. Otherwise the stamp uses the player's current window and timeline with
     * no period. A window index past the timeline's end swaps in MediaTimeline.EMPTY, so index 3
     * against a three-window timeline yields an empty-timeline stamp.
     */
    public final EventTimeInfo resolveEventTime(MediaPeriodKey mediaPeriodId) {
        MediaTimeline timeline;
        player.getClass();
        if (mediaPeriodId == null) {
            timeline = null;
        } else {
            timeline = (MediaTimeline) ((FrozenMap) mediaPeriodQueue.timelines).get(mediaPeriodId);
        }
        if (mediaPeriodId != null && timeline != null) {
            return generateEventTime(timeline, timeline.getPeriodByUid(mediaPeriodId.periodUid, window).windowIndex, mediaPeriodId);
        }
        int windowIndex = player.getCurrentWindowIndex();
        MediaTimeline currentTimeline = player.getCurrentTimeline();
        return generateEventTime(windowIndex >= currentTimeline.getWindowCount() ? MediaTimeline.EMPTY : currentTimeline, windowIndex, null);
    }

    public final void notifySurfaceSizeChanged() {
        sendEvent(getCurrentEventTime(), 13, new BasicEvent(19));
    }

    /**
     * A period with a tracked timeline resolves as in resolveEventTime. An untracked period is
     * paired with MediaTimeline.EMPTY, which makes generateEventTime drop the id. Without a
     * period, the given window is checked against the player's current timeline in the same way.
     */
    public final EventTimeInfo generateMediaPeriodEventTime(int windowIndex, MediaPeriodKey mediaPeriodId) {
      this.player.getClass();
      if (mediaPeriodId != null) {
          if (((FrozenMap) this.mediaPeriodQueue.timelines).get(mediaPeriodId) != null) {
              return resolveEventTime(mediaPeriodId);
          }
          return generateEventTime(MediaTimeline.EMPTY, windowIndex, mediaPeriodId);
      }
      MediaTimeline currentTimeline = this.player.getCurrentTimeline();
      return generateEventTime(windowIndex >= currentTimeline.getWindowCount() ? MediaTimeline.EMPTY : currentTimeline, windowIndex, null);
  }

    /**
     * Stamps events with the tracker's reading period instead of the current one.
     */
    public final EventTimeInfo getPlaybackEventTime() {
        return resolveEventTime((MediaPeriodKey) mediaPeriodQueue.readingPeriodId);
    }

    /**
     * An error that is a SourcePlaybackError naming a period is stamped with that period, and any
     * other error uses the current period. The set and cleared events share flag 10, so each one
     * overwrites the other's stored time.
     */
    public final void notifyPlayerErrorChanged(PlaybackError error) {
      EventTimeInfo eventTime;
      if ((error instanceof SourcePlaybackError) && ((SourcePlaybackError) error).mediaPeriodId != null) {
          eventTime = resolveEventTime(((SourcePlaybackError) error).mediaPeriodId);
      } else {
          eventTime = getCurrentEventTime();
      }
      sendEvent(eventTime, 10, new ErrorEvent(eventTime, error));
  }

    public final void notifyPlayerErrorCleared(PlaybackError error) {
        EventTimeInfo playerErrorCleared;
        if (!(error instanceof SourcePlaybackError) || ((SourcePlaybackError) error).mediaPeriodId == null) {
            playerErrorCleared = getCurrentEventTime();
        } else {
            playerErrorCleared = resolveEventTime(((SourcePlaybackError) error).mediaPeriodId);
        }

        sendEvent(playerErrorCleared, 10, new BasicEvent(26));
    }


    /**
     * Reason 1 clears resetPending. The current period is recomputed from the player before
     * stamping, so the event reflects playback after the change rather than the period stored
     * earlier.
     */
    public final void notifyPlayWhenReadyChanged(int reason, PositionState playbackState, PositionState deviceSelection) {
        if (reason == 1) {
            resetPending = false;
        }

        PlayerHandle currentPlayer = player;
        currentPlayer.getClass();
        MediaPeriodQueueTracker tracker = mediaPeriodQueue;
        tracker.currentPeriodId = MediaPeriodQueueTracker.findCurrentPeriodId(currentPlayer, (FrozenList) tracker.queue, (MediaPeriodKey) tracker.playingPeriodId, (TimelineWindow) tracker.window);
        EventTimeInfo playWhenReadyChanged = getCurrentEventTime();
        sendEvent(playWhenReadyChanged, 11, new PositionEvent(playWhenReadyChanged, reason, playbackState, deviceSelection));
    }

    /**
     * The current period is recomputed and the tracker takes the new timeline before
     * getCurrentEventTime runs, so the event is stamped against the updated state.
     */
    public final void notifyTimelineChanged() {
        PlayerHandle currentPlayer = player;
        currentPlayer.getClass();
        MediaPeriodQueueTracker tracker = mediaPeriodQueue;
        tracker.currentPeriodId = MediaPeriodQueueTracker.findCurrentPeriodId(currentPlayer, (FrozenList) tracker.queue, (MediaPeriodKey) tracker.playingPeriodId, (TimelineWindow) tracker.window);
        tracker.updateTimeline(currentPlayer.getCurrentTimeline());
        sendEvent(getCurrentEventTime(), 0, new SimpleEvent((byte) 0, 20));
    }
}
