/*
 * Activity_PreviewActivity's pages: one full-screen picture per "file://" path, shown through the
 * activity's imageLoader with its displayOptions.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.dorbevia.facecamera.livefilter.selfie.snapchat.R;
import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.Activity_PreviewActivity;

import java.util.ArrayList;

public final class PreviewPagerAdapter extends PagerAdapter {
    public final Activity_PreviewActivity activity;
    public final ArrayList list;

    public PreviewPagerAdapter(Activity_PreviewActivity activity, ArrayList list) {
        this.activity = activity;
        this.list = list;
        // Initialises the shared ImageLoader singleton if the grid screen has not already done so,
        // before any page asks for an image.
        PhotoGridAdapter.initImageLoader(activity);
    }

    @Override
    public final int getCount() {
        return list.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so an identity
        // comparison is enough.
        return view == object;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // Inflated unattached because addView below attaches it; the returned page is the key that
        // destroyItem later gets back.
        View page = activity.getLayoutInflater().inflate(R.layout.item_preview, container, false);
        activity.imageLoader.displayImage((String) list.get(position), (ImageView) page.findViewById(R.id.preview_image), activity.displayOptions);
        container.addView(page);
        return page;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view instantiateItem added, so pages the pager lets go no longer stay
        // in the container.
        container.removeView((View) object);
    }
}
