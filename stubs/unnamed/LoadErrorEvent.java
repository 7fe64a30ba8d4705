// Stand-in for the media player's load error listener event.
package unnamed;

import java.io.IOException;

public final class LoadErrorEvent implements ListenerEvent {
    public LoadErrorEvent(EventTimeInfo eventTime, LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled) {
    }
}
