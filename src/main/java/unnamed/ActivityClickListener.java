/*
 * The saved-picture screens' buttons by kind: 0 back; 1 shares the shown picture through the
 * FileProvider (SavedImageActivity: the private file "tempImg"; SavedImage1Activity:
 * HomeActivity.sharedBitmap written to a cache file); 2 goes home, clearing the screens above it.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.HomeActivity;
import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.SavedImageActivity;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Each instance serves one button, and kind picks its branch on every tap. Any kind other than 0
 * and 1 falls to the default branch and goes home.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final int kind;

    public ActivityClickListener(AppCompatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        AppCompatActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                activity.finish();
                break;
            case 1:
                try {
                    File file;
                    // The activity's type picks what gets shared. SavedImageActivity already holds
                    // its picture in a private file, while any other activity writes
                    // HomeActivity.sharedBitmap to a cache file first.
                    if (activity instanceof SavedImageActivity) {
                        file = new File(activity.getFilesDir(), "tempImg");
                    } else {
                        file = new File(activity.getCacheDir(), "shared" + ImageCache.fileExtension);
                        // Try-with-resources closes the stream before the URI is built, so the
                        // chooser always gets a complete JPEG. The write overwrites the previous
                        // share file.
                        try (FileOutputStream out = new FileOutputStream(file)) {
                            HomeActivity.sharedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        }
                    }
                    // The authority is the package name plus ".provider". getUriForFile throws
                    // when the file lies outside the provider's configured paths, and that throw
                    // lands in the catch below.
                    Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    shareIntent.setType("image/jpeg");
                    // Without this flag, the app picked in the chooser could not open the content
                    // URI.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    activity.startActivity(Intent.createChooser(shareIntent, "Share"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                Intent home = new Intent(activity, HomeActivity.class);
                home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(home);
        }
    }
}
