/*
 * A face box in photo pixels: its centre and its size.
 */
package unnamed;

import android.graphics.PointF;

public final class StickerPlacement {
    public final PointF center;
    public final float width;
    public final float height;

    public StickerPlacement(PointF center, float width, float height) {
        this.center = center;
        this.width = width;
        this.height = height;
    }
}
