/*
 * Shared static state of the editor: the faces found on the current photo, the selected filter,
 * the file extension of saved pictures and a few layout numbers.
 */
package unnamed;

import android.content.res.Resources;
import android.util.SparseArray;

public final class ImageCache {
    // Faces on the current photo as StickerPlacement entries; null until a search has run.
    public static SparseArray<StickerPlacement> entries;
    // Index of the selected filter; 0 is Original.
    public static int selectedPosition;
    public static final String fileExtension = ".jpg";
    public static final int columnDivisor = 5;
    // Back presses between two rating prompts on the home screen.
    public static final int ratingPromptCount = 3;

    // A new picture arrived, so the faces found on the previous one no longer apply.
    public static void cache(String path) {
        entries = null;
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
