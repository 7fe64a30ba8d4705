/*
 * A tap on a picture of the My Photos grid opens Activity_PreviewActivity at that position.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.Activity_MyPhotosactivity;
import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.Activity_PreviewActivity;

public final class PhotoItemClickListener implements AdapterView.OnItemClickListener {
    public final Activity_MyPhotosactivity activity;

    public PhotoItemClickListener(Activity_MyPhotosactivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the tapped index is passed, under the key "position", so the preview screen must
        // build its list in the same order for the index to point at the same picture.
        Intent intent = new Intent(activity, Activity_PreviewActivity.class);
        intent.putExtra("position", position);
        // The grid activity is not finished, so going back from the preview returns to it.
        activity.startActivity(intent);
    }
}
