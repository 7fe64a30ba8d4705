/*
 * Adapter of MainActivity's filter list: one item per entry of filterNames with its icon from
 * filterIcons. The item at ImageCache.selectedPosition is marked with the accent colour; a tap goes
 * to FilterClickListener.
 */
package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbevia.facecamera.livefilter.selfie.snapchat.R;
import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.FilterClickListener;
import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.MainActivity;

public final class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ItemHolder> {
    public final MainActivity activity;

    public FilterAdapter(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter, parent, false));
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int position) {
        // filterIcons is indexed by the same position as filterNames, so it needs at least as many
        // entries, because the count comes only from filterNames.
        holder.icon.setImageResource(activity.filterIcons[position]);
        holder.name.setText(activity.filterNames[position]);
        // The highlight is read from the static selection only when an item is bound, so a changed
        // selection shows only after the affected items are bound again.
        holder.itemView.setBackgroundColor(position == ImageCache.selectedPosition
                ? ContextCompat.getColor(activity, R.color.colorAccent) : Color.TRANSPARENT);
        // A new listener is created on each bind. It carries the adapter and the position that was
        // bound.
        holder.itemView.setOnClickListener(new FilterClickListener(this, position));
    }

    @Override
    public final int getItemCount() {
        return activity.filterNames.length;
    }

    /**
     * It looks up the icon and name views once for each inflated item_filter view, so later binds
     * reuse them.
     */
    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;

        public ItemHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.filterIcon);
            name = view.findViewById(R.id.filterName);
        }
    }
}
