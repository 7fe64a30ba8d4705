/*
 * The constructor joins the sticker type and category into a folder under HomeActivity.sharedPath
 * and lists that folder's file names once. Each bind decodes one of those files into a
 * CategoryAdapter.Holder and wires a tap to the host's loadStickerCategory with the
 * folder-relative path. The item count comes from the caller, not from the listing, so it must not
 * exceed the number of listed names.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.HomeActivity;
import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.StickerOperationActivity;

import java.io.File;

/**
 * The sticker grid of one category; a tap hands "<top>/<category>/<file>" to the screen.
 */
public final class HairstyleAdapter extends RecyclerView.Adapter<CategoryAdapter.Holder> {
    public final StickerHost activity;
    public final int count;
    public final String folder;
    public final String[] fileNames;

    public HairstyleAdapter(StickerOperationActivity activity, String category, int count, int stickerType) {
        this.activity = activity;
        this.count = count;
        // stickerType 1 selects "symbol" and any other value selects "hairstyles"; for example,
        // category "cat1" with type 1 gives "symbol/cat1/".
        this.folder = (stickerType == 1 ? "symbol" : "hairstyles") + "/" + category + "/";
        this.fileNames = StickerOperationActivity.listFileNames(new File(HomeActivity.sharedPath + "/" + folder).listFiles());
    }

    @Override
    public final CategoryAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryAdapter.Holder(parent);
    }

    @Override
    public final void onBindViewHolder(CategoryAdapter.Holder holder, int position) {
        // The path stays relative to sharedPath and is final so the click listener below can
        // capture it.
        final String path = folder + fileNames[position];
        // The file is decoded at full size on the UI thread, again on every bind.
        holder.image.setImageBitmap(BitmapFactory.decodeFile(HomeActivity.sharedPath + "/" + path));
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.loadStickerCategory(path);
            }
        });
    }

    @Override
    public final int getItemCount() {
        return count;
    }
}
