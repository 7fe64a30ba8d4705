/*
 * Shows the pictures saved in the app's own folder under the public Pictures directory as a grid.
 * onCreate binds the views and listeners, builds the folder path, fills the static imagePaths list
 * with loadPhotos and hands that list to a PhotoGridAdapter. onResume rescans the same folder and
 * notifies the adapter, so files added or removed while the screen was hidden show up. loadPhotos
 * also shows infoText only when the scan found no pictures.
 */
package com.dorbevia.facecamera.livefilter.selfie.snapchat.activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dorbevia.facecamera.livefilter.selfie.snapchat.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import unnamed.AdManager;
import unnamed.FileComparator;
import unnamed.MyPhotosClickListener;
import unnamed.PhotoGridAdapter;
import unnamed.PhotoItemClickListener;

public class Activity_MyPhotosactivity extends Activity
{
    /**
     * Matched with contains against the whole path rather than as a suffix, so any path with "jpg"
     * or "png" anywhere in it counts; loadPhotos checks exactly these two entries.
     */
    public static final String[] imageExtensions = {"jpg", "png"};
    /**
     * Static, so every instance of this screen shares one list; loadPhotos clears and refills this
     * same object instead of replacing it.
     */
    public static ArrayList imagePaths = new ArrayList();
    public PhotoGridAdapter adapter;
    public GridView gallery;
    public ImageView backButton;
    public TextView infoText;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myphotosactivtiy);

        AdManager.loadAds(Activity_MyPhotosactivity.this, false, true, false);

        gallery = findViewById(R.id.gallery);
        infoText = findViewById(R.id.info_txt);
        backButton = findViewById(R.id.iv_back);
        gallery.setOnItemClickListener(new PhotoItemClickListener(this, 0));
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        backButton.setOnClickListener(new MyPhotosClickListener(this, 0));
        ImageView privacyPolicyButton = findViewById(R.id.privacypolicy);
        privacyPolicyButton.setOnClickListener(new MyPhotosClickListener(this, 1));

        try
        {
            // Resolves to the public Pictures directory, then a folder named by the app_name
            // string, with a trailing slash.
            String imagesPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + getResources().getString(R.string.app_name) + "/";
            loadPhotos(imagesPath);
            adapter = new PhotoGridAdapter(this, imagePaths);
            gallery.setAdapter(adapter);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Error", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent)
    {
        // Key code 4 is the Back key, which closes the screen and consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        // onResume also runs right after onCreate, so on first launch the folder is scanned twice.
        loadPhotos(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + getResources().getString(R.string.app_name) + "/");
        if (adapter != null)
        {
            adapter.notifyDataSetChanged();
        }
    }

    public final void loadPhotos(String root)
    {
        // Clears before rescanning so repeated calls from onCreate and onResume do not add
        // duplicate entries.
        if (!imagePaths.isEmpty())
        {
            imagePaths.clear();
        }
        try
        {
            ArrayList allFiles = new ArrayList();
            // listFiles returns null when the folder does not exist, which throws here; the catch
            // below then leaves imagePaths empty and infoText unchanged.
            for (File file : new File(root).listFiles())
            {
                String path = file.getPath();
                boolean isImage = false;
                for (int i = 0; i < 2; i++)
                {
                    if (path.contains(imageExtensions[i]))
                    {
                        isImage = true;
                        break;
                    }
                }
                if (isImage)
                {
                    allFiles.add(file);
                }
            }
            // Order comes from FileComparator(10) and is then reversed below.
            Collections.sort(allFiles, new FileComparator(10));

            for (int counter = 0; counter < allFiles.size(); counter++)
            {
                imagePaths.add("file://" + ((File) allFiles.get(counter)).getPath());
            }

            // Reverse the list by moving the last entry to each position in turn
            int lastIndex = imagePaths.size() - 1;
            // Trace for [a,b,c]: the last index is 2; i=0 moves c to the front giving [c,a,b],
            // then i=1 moves b to index 1 giving [c,b,a]. With an empty list the last index is -1,
            // so the loop never runs.
            for (int i = 0; i < lastIndex; i++)
            {
                imagePaths.add(i, imagePaths.remove(lastIndex));
            }

            // infoText is visible only when nothing was found, so it works as the empty-folder
            // notice.
            if (imagePaths.size() > 0)
            {
                infoText.setVisibility(View.GONE);
            }
            else
            {
                infoText.setVisibility(View.VISIBLE);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
