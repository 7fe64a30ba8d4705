// Stand-in for the media player SDK's track encryption data: cipher mode, key and pattern blocks.
package unnamed;

public final class TrackEncryption implements CryptoData {
    public final int mode;
    public final byte[] key;
    public final int encryptedBlocks;
    public final int clearBlocks;

    public TrackEncryption(int mode, byte[] key, int encryptedBlocks, int clearBlocks) {
        this.mode = mode;
        this.key = key;
        this.encryptedBlocks = encryptedBlocks;
        this.clearBlocks = clearBlocks;
    }
}
