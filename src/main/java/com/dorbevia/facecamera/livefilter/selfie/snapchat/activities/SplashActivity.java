/*
 * Shows the splash layout while SavedImageLoader runs on a single background thread and
 * SplashTimer counts on the main thread. The handler bound to the main looper is passed to the
 * loader so it can post work back to the UI thread.
 */
package com.dorbevia.facecamera.livefilter.selfie.snapchat.activities;

import android.content.res.AssetManager;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.dorbevia.facecamera.livefilter.selfie.snapchat.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import unnamed.SavedImageLoader;
import unnamed.SplashTimer;

public class SplashActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Executor executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(new SavedImageLoader(10, this, handler, false));
        new SplashTimer(this, 0).start();
    }


    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        // Requests a 32-bit RGBA surface for the window once it is attached.
        window.setFormat(PixelFormat.RGBA_8888);
    }

    @Override
    public final void onBackPressed() {
        finish();
        // System.exit ends the whole process, not just this activity, so pressing back on the
        // splash quits the app outright.
        System.exit(0);
    }

    /**
     * Copies the bundled asset "FinalActivity.java" into a newly created temp file in the default
     * temp directory, 1 KB at a time, and returns that file. It returns null if opening, creating
     * or copying throws an IOException.
     */
    public final File copyAssetToTempFile() {
        AssetManager assetManager = getAssets();
        try (InputStream inputStream = assetManager.open("FinalActivity.java")) {
            File file = File.createTempFile("FinalActivity.java", ".tmp");
            try (OutputStream outputStream = new FileOutputStream(file)) {
                byte[] buffer = new byte[1024];
                int bytesRead;
                // read returns -1 at end of stream. Only bytesRead bytes are written, so the last
                // partial chunk is copied exactly.
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                }
            }
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

}
