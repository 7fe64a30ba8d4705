/*
 * Binds one swatch per colorPalette string, reusing CategoryAdapter.Holder items. Each background
 * comes from Color.parseColor, which throws on a string it cannot parse. Each swatch's click hands
 * its position to ColorClickListener.
 */
package unnamed;

import android.graphics.Color;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.ColorClickListener;
import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.StickerOperationActivity;

/**
 * Colour swatches of the screen's palette; the sticker's current colour carries a check mark.
 */
public final class ColorAdapter extends RecyclerView.Adapter<CategoryAdapter.Holder> {
    public final StickerOperationActivity activity;

    public ColorAdapter(StickerOperationActivity activity) {
        this.activity = activity;
    }

    public final int getSelectedIndex() {
        // Matching is by exact string, so "#ffffff" does not match "#FFFFFF".
        for (int i = 0; i < activity.colorPalette.length; i++) {
            if (activity.colorPalette[i].equals(activity.stickerColor)) {
                return i;
            }
        }
        // When no swatch matches stickerColor, index 0 is returned, the same as a match on the
        // first swatch.
        return 0;
    }

    @Override
    public final CategoryAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryAdapter.Holder(parent);
    }

    @Override
    public final void onBindViewHolder(CategoryAdapter.Holder holder, int position) {
        holder.image.setBackgroundColor(Color.parseColor(activity.colorPalette[position]));
        // A resource id of 0 clears the check mark from swatches that are no longer selected.
        holder.image.setImageResource(activity.colorPalette[position].equals(activity.stickerColor) ? android.R.drawable.checkbox_on_background : 0);
        holder.image.setOnClickListener(new ColorClickListener(this, position));
    }

    @Override
    public final int getItemCount() {
        return activity.colorPalette.length;
    }
}
