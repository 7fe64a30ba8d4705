/*
 * FrameActivity's horizontal strip of frame drawables; a tap on an item goes to
 * ClickHandler(holder, 0), which sets that frame as the overlay (the first one clears it).
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbevia.facecamera.livefilter.selfie.snapchat.R;

public final class FrameAdapter extends RecyclerView.Adapter<FrameViewHolder> {
    public Context context;
    public Integer[] frames;
    public FrameSelectionCallback listener;

    @Override
    public final FrameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FrameViewHolder(this, LayoutInflater.from(context).inflate(R.layout.item_frame, parent, false));
    }

    @Override
    public final void onBindViewHolder(FrameViewHolder holder, int position) {
        holder.frameImage.setImageResource(frames[position]);
        holder.itemView.setOnClickListener(new ClickHandler(holder, 0));
    }

    @Override
    public final int getItemCount() {
        return frames.length;
    }
}
