package unnamed;

import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbevia.facecamera.livefilter.selfie.snapchat.R;
import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.HomeActivity;
import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.StickerOperationActivity;

/**
 * The sticker screen's category strip: one icon per category folder (the icon file of the same
 * name in the category-icon folder), the selected category marked.
 */
public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.Holder> {
    public final StickerOperationActivity activity;
    public final String[] categoryNames;

    public CategoryAdapter(StickerOperationActivity activity, String[] categories) {
        this.activity = activity;
        this.categoryNames = categories;
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(parent);
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        String iconFolder = HomeActivity.sharedPath + (activity.stickerType == 1 ? "/stickerCategory/" : "/hairstyleCategory/");
        holder.image.setImageBitmap(null);
        // A missing or empty icon folder leaves categoryNames null, and the strip shows no icons.
        for (String icon : activity.categoryNames == null ? new String[0] : activity.categoryNames) {
            if (icon.replaceFirst("\\.[^.]*$", "").equals(categoryNames[position])) {
                holder.image.setImageBitmap(BitmapFactory.decodeFile(iconFolder + icon));
            }
        }
        holder.image.setBackgroundColor(position == activity.selectedCategory ? ContextCompat.getColor(activity, R.color.colorAccent) : 0);
        holder.image.setOnClickListener(new PreviewClickListener(this, position));
    }

    @Override
    public final int getItemCount() {
        return categoryNames.length;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;

        // An item_sticker item; the four sticker-screen adapters all build their items here.
        public Holder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sticker, parent, false));
            image = itemView.findViewById(R.id.itemImage);
        }
    }
}
