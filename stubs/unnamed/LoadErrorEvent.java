// Stand-in for the media player's load error listener event.
package unnamed;

import java.io.IOException;

public final class LoadErrorEvent implements ListenerEvent {
    public final EventTimeInfo eventTime;
    public final LoadInfo loadInfo;
    public final LoadData loadData;
    public final IOException error;
    public final boolean wasCanceled;

    public LoadErrorEvent(EventTimeInfo eventTime, LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled) {
        this.eventTime = eventTime;
        this.loadInfo = loadInfo;
        this.loadData = loadData;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }
}
