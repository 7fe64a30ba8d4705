/*
 * One item of FrameAdapter: the frame's image.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbevia.facecamera.livefilter.selfie.snapchat.R;

/**
 * It finds the frame_image view once for each inflated item_frame and keeps the adapter that
 * created it, so code handed the holder can reach the adapter's frames and listener.
 */
public final class FrameViewHolder extends RecyclerView.ViewHolder {
    public final FrameAdapter adapter;
    public final ImageView frameImage;

    public FrameViewHolder(FrameAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.frameImage = (ImageView) itemView.findViewById(R.id.frame_image);
    }
}
