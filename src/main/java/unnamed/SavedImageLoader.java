/*
 * Runs on the splash screen's background thread: copies the bundled sticker archive out of the
 * assets, unzips it into filesDir/stickers and then, through the main-thread handler, publishes
 * that folder as HomeActivity.sharedPath. Files already there are kept unless overwrite is set.
 */
package unnamed;

import android.os.Handler;

import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.HomeActivity;
import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.SplashActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class SavedImageLoader implements Runnable {
    public final SplashActivity activity;
    public final Handler handler;
    public final boolean overwrite;

    /**
     * With overwrite false, a later run keeps sticker files already extracted and writes only the
     * entries that are missing.
     */
    public SavedImageLoader(int kind, SplashActivity splashActivity, Handler handler, boolean overwrite) {
        this.activity = splashActivity;
        this.handler = handler;
        this.overwrite = overwrite;
    }

    @Override
    public final void run() {
        // The folder is worked out before the copy, because the posted runnable publishes it
        // whatever the copy and unzip do.
        final File folder = new File(this.activity.getFilesDir(), "stickers");
        // A null archive skips unzipping, yet sharedPath is still set to the folder, which then
        // holds only files from earlier runs, if any.
        File archive = this.activity.copyAssetToTempFile();
        if (archive != null) {
            try {
                unzip(archive, folder);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The temporary copy is deleted after unzipping whether or not the unzip succeeded.
            archive.delete();
        }
        // Posting puts the write of the static field on the handler's thread, after all extraction
        // on this thread has finished.
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                HomeActivity.sharedPath = folder.getAbsolutePath();
            }
        });
    }

    public final void unzip(File archive, File folder) throws IOException {
        // One 8 KB buffer is reused for every entry.
        byte[] buffer = new byte[8192];
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(archive))) {
            ZipEntry entry;
            // getNextEntry moves the stream to the next entry, so the inner read loop reads only
            // the current entry's bytes and gets -1 at that entry's end.
            while ((entry = zip.getNextEntry()) != null) {
                File target = new File(folder, entry.getName());
                if (entry.isDirectory()) {
                    target.mkdirs();
                } else if (this.overwrite || !target.exists()) {
                    // Parent folders are made for file entries too, since an archive need not list
                    // a directory entry before the files inside it.
                    target.getParentFile().mkdirs();
                    try (OutputStream out = new FileOutputStream(target)) {
                        int n;
                        while ((n = zip.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    }
                }
            }
        }
    }
}
