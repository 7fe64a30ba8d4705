// Stand-in for SimpleCropView's CropImageView: an ImageView whose crop is the largest centred
// rectangle of the chosen mode's ratio (FIT_IMAGE and FREE: the whole image); k() turns it 90 degrees.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.CropMode;

public class CropImageView extends ImageView {
    public Bitmap source;
    public CropMode cropMode = CropMode.FREE;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        source = bitmap;
        super.setImageBitmap(bitmap);
    }

    public void k() {
        if (source == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        setImageBitmap(Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true));
    }

    /**
     * This stub ignores any user-dragged frame and always crops centred, unlike SimpleCropView,
     * where the user moves and resizes the crop frame.
     */
    public Bitmap getCroppedBitmap() {
        if (source == null) {
            return null;
        }
        int w = source.getWidth();
        int h = source.getHeight();
        int rw;
        int rh;
        switch (cropMode) {
            case SQUARE: rw = 1; rh = 1; break;
            case RATIO_3_4: rw = 3; rh = 4; break;
            case RATIO_4_3: rw = 4; rh = 3; break;
            case RATIO_9_16: rw = 9; rh = 16; break;
            case RATIO_16_9: rw = 16; rh = 9; break;
            default: rw = w; rh = h;
        }
        int cw = w;
        int ch = (int) ((long) w * rh / rw);
        if (ch > h) {
            ch = h;
            cw = (int) ((long) h * rw / rh);
        }
        return Bitmap.createBitmap(source, (w - cw) / 2, (h - ch) / 2, cw, ch);
    }
}
