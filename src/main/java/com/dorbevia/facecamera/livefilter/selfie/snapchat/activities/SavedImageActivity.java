/*
 * Does the same job as SavedImage1Activity, but decodes the bitmap from the app-private file
 * "tempImg" and routes the buttons to ActivityClickListener with codes 0, 1 and 2. The rate dialog
 * opens at once, with RateClickListener code 2 and DialogDismissListener code 1. Ads are requested
 * before the outer try block, so an exception from that call is not caught here.
 */
package com.dorbevia.facecamera.livefilter.selfie.snapchat.activities;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import com.dorbevia.facecamera.livefilter.selfie.snapchat.R;

import java.io.FileInputStream;

import unnamed.ActivityClickListener;
import unnamed.AdManager;
import unnamed.DialogDismissListener;
import unnamed.RateClickListener;

public class SavedImageActivity extends AppCompatActivity{
    public ImageView imageView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_saved_image);

        AdManager.loadAds(SavedImageActivity.this, false, false,true);

        try {
            imageView = findViewById(R.id.img);
            String imagePath = "tempImg";

            try {
                // openFileInput reads from the app's private files directory. A missing file
                // throws FileNotFoundException, which the inner catch logs, so the dialog and the
                // buttons still appear.
                Bitmap bmp;
                try (FileInputStream in = getApplicationContext().openFileInput(imagePath)) {
                    bmp = BitmapFactory.decodeStream(in);
                }
                RequestBuilder<Bitmap> bitmapGlideRequest = Glide.with(this).asBitmap().load(bmp);
                RequestOptions requestOptions = new RequestOptions();
                bitmapGlideRequest.apply(requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE)).into(imageView);
            } catch (Exception ioe) {
                ioe.printStackTrace();
                Log.e("XXX", ioe.getLocalizedMessage());
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(SavedImageActivity.this);
            ViewGroup viewGroup = findViewById(android.R.id.content);
            View dialogView1 = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_saved, viewGroup, false);
            Button rate = dialogView1.findViewById(R.id.dialog_rate);
            Button rateDis = dialogView1.findViewById(R.id.dialog_ratedis);

            builder.setView(dialogView1);
            AlertDialog alertDialog1 = builder.create();
            // The title feature has to be requested before the dialog is shown, so this call must
            // stay between create and show.
            alertDialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog1.show();

            // The numeric codes let one listener class tell its callers apart. Changing them
            // changes which branch of RateClickListener and DialogDismissListener runs.
            rate.setOnClickListener(new RateClickListener(this, 2, alertDialog1));
            rateDis.setOnClickListener(new DialogDismissListener(alertDialog1, 1));

            Log.e("XXX", "66666");

            Log.e("XXX", "77777");


            Log.e("XXX", "88888");
            // Codes 0, 1 and 2 distinguish the back, share and home buttons within the single
            // ActivityClickListener class.
            findViewById(R.id.iv_back).setOnClickListener(new ActivityClickListener(this, 0));
            Log.e("XXX", "999999");
            findViewById(R.id.share_btn).setOnClickListener(new ActivityClickListener(this, 1));
            Log.e("XXX", "101010");

            findViewById(R.id.homey_btn).setOnClickListener(new ActivityClickListener(this, 2));
        } catch (Exception e) {
            Log.e("XXX", e.getLocalizedMessage());
        }

    }

}
