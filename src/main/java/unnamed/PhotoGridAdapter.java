/*
 * Activity_MyPhotosactivity's grid: one image per "file://" path, loaded through Universal
 * Image Loader, which is set up once with its default configuration.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dorbevia.facecamera.livefilter.selfie.snapchat.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

public final class PhotoGridAdapter extends BaseAdapter {
    public final Activity activity;
    /**
     * Holds path strings with no type parameter; getView casts each item to String, so any other
     * item fails only when its cell is shown.
     */
    public final ArrayList list;

    public PhotoGridAdapter(Activity activity, ArrayList list) {
        this.activity = activity;
        this.list = list;
        // Initialising here means the ImageLoader singleton is ready before the first getView call
        // reaches displayImage.
        initImageLoader(activity);
    }

    /**
     * Also called by PreviewPagerAdapter; the isInited check makes repeat calls do nothing, so
     * either screen can come first. Passing the application context keeps the long-lived singleton
     * from referring to this activity.
     */
    public static void initImageLoader(Context context) {
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
        }
    }

    @Override
    public final int getCount() {
        return list.size();
    }

    @Override
    public final Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position doubles as the id, so ids follow list order and shift if the list changes.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell keeps its inflated layout, and only the image request is made again for
        // the new position.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.item_photo, parent, false);
        }
        ImageLoader.getInstance().displayImage((String) list.get(position), (ImageView) convertView.findViewById(R.id.photo_image));
        return convertView;
    }
}
