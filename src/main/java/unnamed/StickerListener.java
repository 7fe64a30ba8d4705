package unnamed;

/**
 * Told when a sticker on the photo is touched.
 */
public interface StickerListener {
    void onStickerTouched(StickerView stickerView);
}
