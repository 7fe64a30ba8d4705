/*
 * Shows an image in a crop view with save, rotate and exit controls, all handled by onClick. The
 * image comes from the "picture" extra when the intent has extras, and otherwise from the private
 * "tempImg" file via Glide. Each start also empties the app_Images folder under the app's data
 * root. Saving hands this activity to BitmapTask with code 3.
 */
package com.dorbevia.facecamera.livefilter.selfie.snapchat.activities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.isseiaoki.simplecropview.CropImageView;
import com.dorbevia.facecamera.livefilter.selfie.snapchat.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import unnamed.AdManager;
import unnamed.BitmapLoader;
import unnamed.BitmapTask;
import unnamed.ImageCache;
import unnamed.CropMode;

public class StartCropActivity extends AppCompatActivity implements View.OnClickListener {
    public RelativeLayout rotateLayout;
    public CropImageView cropImageView;
    public RelativeLayout headerLayout;
    public RelativeLayout saveLayout;
    public String picturePath;

    public RelativeLayout cropLayout;

    public String cachedPath;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.crop_fragment);
        AdManager.loadAds(StartCropActivity.this, false, true, false);

        Bundle bundle = getIntent().getExtras();
        if (bundle!= null){
            bundle.getString("open");
        }
        ProgressBar progressBar = findViewById(R.id.progresbar);
        RelativeLayout relativeLayout = findViewById(R.id.progressrel);


        headerLayout = findViewById(R.id.headerLayout);
        saveLayout = findViewById(R.id.rel_save);
        rotateLayout = findViewById(R.id.rel_rotate);
        cropLayout = findViewById(R.id.crop_rel);

        cropImageView = findViewById(R.id.cropImageView);


        saveLayout.setOnClickListener(this);
        rotateLayout.setOnClickListener(this);

        // The crop controls start hidden and the header starts shown.
        cropLayout.setVisibility(View.GONE);
        headerLayout.setVisibility(View.VISIBLE);

        findViewById(R.id.exit).setOnClickListener(this);

        cropImageView.setCropMode(CropMode.FREE);

        picturePath = null;
        Bundle extras = getIntent().getExtras();
        if(extras != null)
        {
            picturePath = extras.getString("picture");
            Bitmap bitmap = null;
            // When the extras lack "picture", bitmap stays null and the crop view is handed null.
            if (picturePath != null)
            {
                BitmapLoader bitmapLoader = BitmapLoader.getInstance(getApplicationContext());
                File file = new File(picturePath);
                // Going through File turns a relative path into an absolute one, resolved against
                // the process working directory.
                String path = file.getAbsolutePath();
                bitmap = BitmapLoader.decodeFile(path);
            } else {
                Log.e("StartCropActivity", "Image path is null");
            }
            cropImageView.setImageBitmap(bitmap);
           // This call is reached with null as well when the extra is missing.
           ImageCache.cache(picturePath);
        } else {
            // Only IOException is caught here. This branch runs only when the intent carries no
            // extras at all.
            try (FileInputStream in = getApplicationContext().openFileInput("tempImg")) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                RequestBuilder<Bitmap> bitmapGlideRequest = Glide.with(this).asBitmap().load(bitmap);

                RequestOptions requestOptions = new RequestOptions();

                bitmapGlideRequest.apply(requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE)).into(cropImageView);

            }catch (IOException e) {

                e.printStackTrace();
            }

        }

        // The parent of getFilesDir is the app's data root. app_Images there is the folder that
        // Context.getDir("Images") uses, since getDir adds the "app_" prefix.
        File dataRoot = getApplicationContext().getFilesDir().getParentFile();

        // clears the contents of the app_Images directory
        if (dataRoot.isDirectory()) {

            for (String name : dataRoot.list()) {
                // Only a direct child named exactly app_Images matches; the folder itself is kept.
                if (name.equals("app_Images")) {
                    String absolutePath = dataRoot.getAbsolutePath();
                    StringBuilder sb = new StringBuilder();
                    sb.append(absolutePath);
                    sb.append("/app_Images");
                    File imagesDir = new File(sb.toString());
                    if (imagesDir.isDirectory()) {
                        // File.delete removes plain files and empty folders but returns false on a
                        // non-empty folder, so nested content is left in place.
                        for (String child : imagesDir.list()) {
                            new File(imagesDir, child).delete();
                        }

                    }

                }

            }

        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.exit:
                onBackPressed();
                break;

            case R.id.rel_save:
                // Code 3 selects BitmapTask's branch for this activity.
                new BitmapTask(this, 3).execute();
                break;


            case R.id.rel_rotate:
                cropImageView.k();

                break;
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.slide_out);
    }
}
