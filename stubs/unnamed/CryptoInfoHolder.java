// Stand-in for the media player SDK's CryptoInfo: a sample's decryption data and its framework copy.
package unnamed;

import android.media.MediaCodec;

public final class CryptoInfoHolder {
    public byte[] iv;
    public byte[] key;
    public int mode;
    public int[] numBytesOfClearData;
    public int[] numBytesOfEncryptedData;
    public int numSubSamples;
    public int encryptedBlocks;
    public int clearBlocks;
    public final MediaCodec.CryptoInfo frameworkCryptoInfo = new MediaCodec.CryptoInfo();
    public final PatternHolder patternHolder = new PatternHolder(this.frameworkCryptoInfo);
}
