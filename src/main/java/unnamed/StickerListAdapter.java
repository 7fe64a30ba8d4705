/*
 * Lists the files of one sticker category from the symbol or hairstyles folder, chosen by the
 * screen's stickerType, and keeps the screen's path fields and its selected sticker in step with
 * taps. Cell images are decoded from files under HomeActivity.sharedPath, while the image swapped
 * into a sticker comes from MainActivity.loadBitmap with the relative path. Cells reuse
 * CategoryAdapter.Holder.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbevia.facecamera.livefilter.selfie.snapchat.R;
import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.HomeActivity;
import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.MainActivity;
import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.StickerOperationActivity;

/**
 * The stickers of the current category under the photo; lastPath's sticker is marked, and a tap
 * swaps the selected sticker's image to the tapped one.
 */
public final class StickerListAdapter extends RecyclerView.Adapter<CategoryAdapter.Holder> {
    public final StickerOperationActivity activity;
    public final String folder;
    public final String[] names;

    public StickerListAdapter(StickerOperationActivity activity, String category, String[] names) {
        this.activity = activity;
        this.folder = (activity.stickerType == 1 ? "symbol" : "hairstyles") + "/" + category + "/";
        this.names = names;
        // Building the adapter sets the screen's defaultPath to the first file, so names must hold
        // at least one entry.
        activity.defaultPath = folder + names[0];
    }

    /**
     * Used to scroll the list to lastPath's sticker; when lastPath is unset or belongs to another
     * category no name matches, and it falls back to 0, the first cell.
     */
    public final int getSelectedIndex() {
        for (int i = 0; i < names.length; i++) {
            if ((folder + names[i]).equals(activity.lastPath)) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public final CategoryAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryAdapter.Holder(parent);
    }

    @Override
    public final void onBindViewHolder(CategoryAdapter.Holder holder, final int position) {
        final String path = folder + names[position];
        // A missing file makes decodeFile return null, which leaves the cell empty.
        holder.image.setImageBitmap(BitmapFactory.decodeFile(HomeActivity.sharedPath + "/" + path));
        // Colour 0 is transparent, so only the cell whose path equals lastPath gets the accent
        // background.
        holder.image.setBackgroundColor(path.equals(activity.lastPath) ? ContextCompat.getColor(activity, R.color.colorAccent) : 0);
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.currentPath = path;
                activity.lastPath = path;
                // With no sticker selected, the tap only records the path in currentPath and
                // lastPath.
                if (activity.selectedSticker != null) {
                    activity.selectedSticker.setStickerBitmap(MainActivity.loadBitmap(path));
                    activity.selectedSticker.setPath(path);
                }
                // Redraws every cell so the accent moves from the old lastPath cell to the tapped
                // one.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public final int getItemCount() {
        return names.length;
    }
}
