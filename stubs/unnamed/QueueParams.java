// Stand-in for the media player's queued input buffer parameters.
package unnamed;

import android.media.MediaCodec;

public final class QueueParams {
    public int index;
    public int size;
    public long presentationTimeUs;
    public int flags;
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
}
