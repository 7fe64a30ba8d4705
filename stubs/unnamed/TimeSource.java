// Stand-in for the media player's clock: makes handlers on a looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public interface TimeSource {
    LooperHandler createHandler(Looper looper, Handler.Callback callback);
}
