// Stand-in for the AmniX skin-smoothness library: a box blur blended in by the given strength,
// applied only to skin-toned pixels; other pixels keep their values.
package com.amnix.skinsmoothness;

import android.graphics.Bitmap;

public class AmniXSkinSmooth {
    public static AmniXSkinSmooth b;

    private static final int RADIUS = 2;

    private Bitmap image;
    private int[] pixels;
    private int[] blurred;

    public void e(Bitmap bitmap) {
        image = bitmap;
    }

    public void b() {
        int w = image.getWidth();
        int h = image.getHeight();
        pixels = new int[w * h];
        image.getPixels(pixels, 0, w, 0, 0, w, h);
        blurred = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int r = 0, g = 0, bl = 0, n = 0;
                for (int yy = Math.max(0, y - RADIUS); yy <= Math.min(h - 1, y + RADIUS); yy++) {
                    for (int xx = Math.max(0, x - RADIUS); xx <= Math.min(w - 1, x + RADIUS); xx++) {
                        int c = pixels[yy * w + xx];
                        r += (c >> 16) & 0xff;
                        g += (c >> 8) & 0xff;
                        bl += c & 0xff;
                        n++;
                    }
                }
                blurred[y * w + x] = (pixels[y * w + x] & 0xff000000) | ((r / n) << 16) | ((g / n) << 8) | (bl / n);
            }
        }
    }

    /** Blends the blur into skin-toned pixels; strength 100 or more replaces them fully. */
    public void d(float strength) {
        float t = Math.max(0f, Math.min(1f, strength / 100f));
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, bl = c & 0xff;
            int max = Math.max(r, Math.max(g, bl));
            int min = Math.min(r, Math.min(g, bl));
            boolean skin = r > 95 && g > 40 && bl > 20 && max - min > 15 && Math.abs(r - g) > 15 && r > g && r > bl;
            if (skin) {
                int s = blurred[i];
                r += Math.round((((s >> 16) & 0xff) - r) * t);
                g += Math.round((((s >> 8) & 0xff) - g) * t);
                bl += Math.round(((s & 0xff) - bl) * t);
                pixels[i] = (c & 0xff000000) | (r << 16) | (g << 8) | bl;
            }
        }
    }

    public Bitmap a() {
        Bitmap result = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        return result;
    }

    public void f() {
        image = null;
        pixels = null;
        blurred = null;
    }
}
