package unnamed;

/**
 * The sticker screen as the sticker grid sees it: a chosen file is handed back as
 * "<top>/<category>/<file>".
 */
public interface StickerHost {
    void loadStickerCategory(String path);
}
