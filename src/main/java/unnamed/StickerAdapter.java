package unnamed;

import android.graphics.Color;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.ColorClickListener;
import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.StickerOperationActivity;

/**
 * Colour swatches of the screen's palette; the sticker's current colour carries a check mark.
 */
public final class StickerAdapter extends RecyclerView.Adapter<StickerAdapter2.Holder> {
    public final StickerOperationActivity activity;

    public StickerAdapter(StickerOperationActivity activity) {
        this.activity = activity;
    }

    public final int getSelectedIndex() {
        for (int i = 0; i < activity.colorPalette.length; i++) {
            if (activity.colorPalette[i].equals(activity.stickerColor)) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public final StickerAdapter2.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StickerAdapter2.Holder(parent);
    }

    @Override
    public final void onBindViewHolder(StickerAdapter2.Holder holder, int position) {
        holder.image.setBackgroundColor(Color.parseColor(activity.colorPalette[position]));
        holder.image.setImageResource(activity.colorPalette[position].equals(activity.stickerColor) ? android.R.drawable.checkbox_on_background : 0);
        holder.image.setOnClickListener(new ColorClickListener(this, position));
    }

    @Override
    public final int getItemCount() {
        return activity.colorPalette.length;
    }
}
