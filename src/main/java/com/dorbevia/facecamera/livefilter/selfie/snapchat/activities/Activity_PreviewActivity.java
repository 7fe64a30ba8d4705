/*
 * Pages through the same saved-pictures folder full screen, starting at the index passed in the
 * "position" extra. onCreate rescans the folder with the static loadPhotos, which fills this
 * class's own static imagePaths, and gives that list to a PreviewPagerAdapter. The back, delete
 * and share buttons go to PreviewClickListener with indexes 0, 1 and 2. shareImage builds an
 * ACTION_SEND chooser for one entry of imagePaths. The current page is saved across recreation
 * under "STATE_POSITION".
 */
package com.dorbevia.facecamera.livefilter.selfie.snapchat.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.safedk.android.utils.Logger;
import com.dorbevia.facecamera.livefilter.selfie.snapchat.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import unnamed.AdManager;
import unnamed.FileComparator;
import unnamed.PreviewClickListener;
import unnamed.PreviewPagerAdapter;

public class Activity_PreviewActivity extends Activity
{
    public static final String[] imageExtensions = {"jpg", "png"};
    public static ArrayList imagePaths = new ArrayList();
    public ViewPager pager;

    public final ImageLoader imageLoader = ImageLoader.getInstance();
    public DisplayImageOptions displayOptions;
    public ImageView backButton;
    public ImageView deleteButton;
    public ImageView shareButton;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.previewactivtiy);
        Log.e("XXX", "222");
        AdManager.loadAds(Activity_PreviewActivity.this, false, true, false);

        try
        {
            String imagesPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + getResources().getString(R.string.app_name) + "/";
            loadPhotos(imagesPath);
            // If the intent has no extras, this throws; the catch shows "Error", and the pager is
            // never bound or given an adapter.
            int clickedImgPosition = getIntent().getExtras().getInt("position");
            // A saved position takes priority over the intent extra, so a recreated screen reopens
            // on the page that was showing instead of the one first tapped.
            if (savedInstanceState != null)
            {
                clickedImgPosition = savedInstanceState.getInt("STATE_POSITION");
            }
            // Failed loads show R.drawable.object, and images are decoded as RGB_565 with exact
            // scaling, EXIF rotation applied and a 300 ms fade-in.
            displayOptions = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.object).resetViewBeforeLoading(true).cacheOnDisc(true).imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565).considerExifParams(true).displayer(new FadeInBitmapDisplayer(300)).build();
            pager = findViewById(R.id.pager);
            backButton = findViewById(R.id.iv_back);
            deleteButton = findViewById(R.id.iv_delete);
            shareButton = findViewById(R.id.iv_share);
            pager.setAdapter(new PreviewPagerAdapter(this, imagePaths));
            pager.setCurrentItem(clickedImgPosition);
            backButton.setOnClickListener(new PreviewClickListener(this, 0));
            deleteButton.setOnClickListener(new PreviewClickListener(this, 1));
            shareButton.setOnClickListener(new PreviewClickListener(this, 2));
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

    /**
     * Shares the entry at imgPosition. Its path after the "file://" prefix becomes a File, which
     * is passed with the authority app_id + ".provider" to FileProvider.getUriForFile; the result is sent as the
     * stream extra with type image/jpeg through a chooser titled "Share". Any exception, such as
     * an index out of range, is printed and nothing is shared.
     */
    public final void shareImage(int imgPosition)
    {
        try
        {
            Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), getString(R.string.app_id) + ".provider", new File(((String) imagePaths.get(imgPosition)).substring(7, ((String) imagePaths.get(imgPosition)).length())));
            Intent shareIntent = new Intent("android.intent.action.SEND");
            shareIntent.putExtra("android.intent.extra.STREAM", contentUri);
            shareIntent.setType("image/jpeg");
            startActivityLogged(this, Intent.createChooser(shareIntent, "Share"));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState)
    {
        // Saves the visible page under the key that onCreate reads back.
        outState.putInt("STATE_POSITION", pager.getCurrentItem());
    }

    /**
     * Static because it touches only the shared list and no views. Unlike the grid screen's
     * version, it sorts with FileComparator(11) and does not toggle any empty-folder text.
     */
    public static void loadPhotos(String root)
    {
        if (!imagePaths.isEmpty())
        {
            imagePaths.clear();
        }
        try
        {
            ArrayList allFiles = new ArrayList();
            // A missing folder makes listFiles return null; the resulting exception is caught and
            // leaves imagePaths empty.
            for (File file : new File(root).listFiles())
            {
                String path = file.getPath();
                // Stops at the first extension that matches, so a path containing both is added
                // only once.
                for (String extension : imageExtensions)
                {
                    if (path.contains(extension))
                    {
                        allFiles.add(file);
                        break;
                    }
                }
            }
            Collections.sort(allFiles, new FileComparator(11));

            for (int i = 0; i < allFiles.size(); i++)
            {
                imagePaths.add("file://" + ((File) allFiles.get(i)).getPath());
            }
            // Reverse the list by moving the last entry to each position in turn
            int lastIndex = imagePaths.size() - 1;
            // Same in-place reversal as the grid screen: each pass moves the current last entry to
            // index i, and an empty list skips the loop.
            for (int i = 0; i < lastIndex; i++)
            {
                imagePaths.add(i, imagePaths.remove(lastIndex));
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Calls Logger.d with a fixed string, then starts the intent from the given context; a null
     * intent returns without starting anything.
     */
    public static void startActivityLogged(Context context, Intent intent)
    {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null)
        {
            return;
        }
        context.startActivity(intent);
    }
}
