/*
 * Three roles. Built with a FilterClickListener, it applies the filter at
 * ImageCache.selectedPosition to MainActivity.currentBitmap in the background and shows the result
 * in mainimageview as a preview (filterDone commits it). Built with a BitmapTask, it ends a crop
 * that has been saved while online: it hides the progress, marks the interstitial as loaded and
 * shows it, and once the ad closes or fails to show it finishes the crop as the offline branch
 * does (CropActivity returns myResult; StartCropActivity, the (BitmapTask, byte) form, opens
 * MainActivity with the picture).
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.CropActivity;
import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.FilterClickListener;
import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.MainActivity;
import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.StartCropActivity;

public final class AdCounterTask extends AsyncTask<Void, Void, Bitmap> implements AdClosedListener, AdCallback {
    private static final int[] BLUR = {1, 1, 1, 1, 1, 1, 1, 1, 1};
    private static final int[] SHARPEN = {0, -1, 0, -1, 5, -1, 0, -1, 0};
    private static final int[] EMBOSS = {-2, -1, 0, -1, 1, 1, 0, 1, 2};
    private static final int[] EDGES = {-1, -1, -1, -1, 8, -1, -1, -1, -1};

    /** 0 filter preview, 1 CropActivity, 2 StartCropActivity. */
    public final int role;
    public final FilterClickListener filterListener;
    public final BitmapTask bitmapTask;

    public AdCounterTask(FilterClickListener filterListener) {
        this.role = 0;
        this.filterListener = filterListener;
        this.bitmapTask = null;
    }

    public AdCounterTask(BitmapTask bitmapTask) {
        this.role = 1;
        this.filterListener = null;
        this.bitmapTask = bitmapTask;
    }

    public AdCounterTask(BitmapTask bitmapTask, byte marker) {
        this.role = 2;
        this.filterListener = null;
        this.bitmapTask = bitmapTask;
    }

    @Override
    public final Bitmap doInBackground(Void... params) {
        if (role == 0) {
            return applyFilter(filterListener.owner.activity.currentBitmap, ImageCache.selectedPosition);
        }
        return null;
    }

    @Override
    public final void onPostExecute(Bitmap result) {
        if (role == 0) {
            filterListener.owner.activity.mainimageview.setImageBitmap(result);
            filterListener.owner.notifyDataSetChanged();
        } else {
            ActivityUtils.hideProgress();
            AdManager.loadState = 2;
            AdManager.showInterstitial((Activity) bitmapTask.target, this, this);
        }
    }

    @Override
    public final void onAdClosed() {
        finishCrop();
    }

    @Override
    public final void onAdFailedToShow() {
        finishCrop();
    }

    private void finishCrop() {
        if (role == 1) {
            CropActivity activity = (CropActivity) bitmapTask.target;
            Intent intent = new Intent();
            intent.putExtra("myResult", activity.imagePath);
            activity.setResult(-1, intent);
            activity.finish();
        } else {
            StartCropActivity activity = (StartCropActivity) bitmapTask.target;
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra("picture", activity.cachedPath);
            BitmapTask.startActivitySafely(activity, intent);
            activity.finish();
        }
    }

    /** The filters of MainActivity.filterNames, in that order; 0 (Original) copies. */
    public static Bitmap applyFilter(Bitmap source, int filter) {
        int w = source.getWidth();
        int h = source.getHeight();
        int[] in = new int[w * h];
        source.getPixels(in, 0, w, 0, 0, w, h);
        int[] out = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * w + x;
                int c = in[i];
                int a = c & 0xff000000;
                int r = (c >> 16) & 0xff;
                int g = (c >> 8) & 0xff;
                int b = c & 0xff;
                int lum = (int) (0.299f * r + 0.587f * g + 0.114f * b);
                switch (filter) {
                    case 1: // Gamma 1.8
                        r = gamma(r); g = gamma(g); b = gamma(b);
                        break;
                    case 2: // Blur: 3x3 box
                        c = convolve(in, w, h, x, y, BLUR, 9, 0);
                        r = (c >> 16) & 0xff; g = (c >> 8) & 0xff; b = c & 0xff;
                        break;
                    case 3: // Gray
                        r = g = b = lum;
                        break;
                    case 4: // Exposure +0.6 stop
                        r = (int) (r * 1.5f); g = (int) (g * 1.5f); b = (int) (b * 1.5f);
                        break;
                    case 5: { // Hue rotated by 120 degrees
                        int t = r; r = b; b = g; g = t;
                        break;
                    }
                    case 6: { // Vignette: darker towards the corners
                        float dx = (x - w / 2f) / (w / 2f);
                        float dy = (y - h / 2f) / (h / 2f);
                        float f = 1f - 0.4f * (dx * dx + dy * dy);
                        r = (int) (r * f); g = (int) (g * f); b = (int) (b * f);
                        break;
                    }
                    case 7: { // Sepia
                        int sr = (int) (0.393f * r + 0.769f * g + 0.189f * b);
                        int sg = (int) (0.349f * r + 0.686f * g + 0.168f * b);
                        int sb = (int) (0.272f * r + 0.534f * g + 0.131f * b);
                        r = sr; g = sg; b = sb;
                        break;
                    }
                    case 8: // Red: the other channels halved
                        g /= 2; b /= 2;
                        break;
                    case 9: // Green
                        r /= 2; b /= 2;
                        break;
                    case 10: // Blue
                        r /= 2; g /= 2;
                        break;
                    case 11: // Mono: black or white
                        r = g = b = lum < 128 ? 0 : 255;
                        break;
                    case 12: // Sharpen
                        c = convolve(in, w, h, x, y, SHARPEN, 1, 0);
                        r = (c >> 16) & 0xff; g = (c >> 8) & 0xff; b = c & 0xff;
                        break;
                    case 13: { // Emboss, in gray
                        c = convolve(in, w, h, x, y, EMBOSS, 1, 128);
                        r = g = b = (int) (0.299f * ((c >> 16) & 0xff) + 0.587f * ((c >> 8) & 0xff) + 0.114f * (c & 0xff));
                        break;
                    }
                    case 14: // Lookup: a warm colour mapping
                        r = (int) (r * 1.1f + 10); b = (int) (b * 0.8f);
                        break;
                    case 15: // Haze: a third of the way to a light gray
                        r += (220 - r) / 3; g += (220 - g) / 3; b += (220 - b) / 3;
                        break;
                    case 16: { // Sketch: dark edges on white
                        c = convolve(in, w, h, x, y, EDGES, 1, 0);
                        int edge = (int) (0.299f * ((c >> 16) & 0xff) + 0.587f * ((c >> 8) & 0xff) + 0.114f * (c & 0xff));
                        r = g = b = 255 - Math.min(255, edge * 2);
                        break;
                    }
                    case 17: // Invert
                        r = 255 - r; g = 255 - g; b = 255 - b;
                        break;
                    default: // Original
                        break;
                }
                out[i] = a | (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
            }
        }
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(out, 0, w, 0, 0, w, h);
        return result;
    }

    private static int gamma(int v) {
        return (int) (255 * Math.pow(v / 255.0, 1 / 1.8));
    }

    private static int clamp(int v) {
        return v < 0 ? 0 : (v > 255 ? 255 : v);
    }

    /** 3x3 kernel at (x, y), edges repeated; each channel divided and offset, then clamped. */
    private static int convolve(int[] px, int w, int h, int x, int y, int[] k, int div, int offset) {
        int r = 0, g = 0, b = 0;
        for (int j = -1; j <= 1; j++) {
            for (int i = -1; i <= 1; i++) {
                int c = px[Math.min(h - 1, Math.max(0, y + j)) * w + Math.min(w - 1, Math.max(0, x + i))];
                int f = k[(j + 1) * 3 + i + 1];
                r += ((c >> 16) & 0xff) * f;
                g += ((c >> 8) & 0xff) * f;
                b += (c & 0xff) * f;
            }
        }
        return (clamp(r / div + offset) << 16) | (clamp(g / div + offset) << 8) | clamp(b / div + offset);
    }
}
