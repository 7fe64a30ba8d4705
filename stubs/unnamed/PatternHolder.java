// Stand-in for the media player SDK's holder of a MediaCodec.CryptoInfo and its Pattern.
package unnamed;

import android.media.MediaCodec;

public final class PatternHolder {
    public final Object cryptoInfo;
    public final Object pattern;

    public PatternHolder(MediaCodec.CryptoInfo cryptoInfo) {
        this.cryptoInfo = cryptoInfo;
        this.pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }
}
