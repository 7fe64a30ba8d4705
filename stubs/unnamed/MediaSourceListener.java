// Stand-in for the media player's media source event listener.
package unnamed;

import java.io.IOException;

/**
 * All five methods are abstract here, unlike the player's empty defaults.
 */
public interface MediaSourceListener {
    void onLoadStarted(int windowIndex, MediaPeriodKey mediaPeriodId, LoadInfo loadEventInfo, LoadData mediaLoadData);

    void onLoadStopped(int windowIndex, MediaPeriodKey mediaPeriodId, LoadInfo loadEventInfo, LoadData mediaLoadData);

    void onLoadFailed(int windowIndex, MediaPeriodKey mediaPeriodId, LoadInfo loadEventInfo, LoadData mediaLoadData,
            IOException error, boolean wasCanceled);

    void onLoadFinished(int windowIndex, MediaPeriodKey mediaPeriodId, LoadInfo loadEventInfo, LoadData mediaLoadData);

    void onLoadDataReported(int windowIndex, MediaPeriodKey mediaPeriodId, LoadData mediaLoadData);
}
