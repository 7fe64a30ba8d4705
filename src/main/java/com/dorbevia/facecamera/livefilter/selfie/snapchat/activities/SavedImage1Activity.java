/*
 * Shows the bitmap held in HomeActivity.sharedBitmap, opens a rate dialog right away, and wires
 * the back, share and home buttons to ActivityClickListener with codes 0, 1 and 2. Everything
 * after setContentView runs inside one try block. A failure partway through therefore leaves the
 * later listeners unset and only logs the message. The dialog's buttons pass 1 to
 * RateClickListener and 0 to DialogDismissListener, which differ from the codes SavedImageActivity
 * uses.
 */
package com.dorbevia.facecamera.livefilter.selfie.snapchat.activities;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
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

import unnamed.ActivityClickListener;
import unnamed.AdManager;
import unnamed.DialogDismissListener;
import unnamed.RateClickListener;

public class SavedImage1Activity extends AppCompatActivity {
    public ImageView imageView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_saved_image);

        Log.e("XXX", "777");
        try {
            AdManager.loadAds(SavedImage1Activity.this, false, false,true);

            SharedPreferences pref = getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE);
            pref.getInt("ADS_NUMBER", 1);
            getResources().getInteger(R.integer.number_of_ads);

            imageView = findViewById(R.id.img);

            try {
                // The image comes from a static field on HomeActivity rather than from a file, so
                // that field must be filled before this screen opens.
                Bitmap bmp = HomeActivity.sharedBitmap;
                RequestBuilder<Bitmap> bitmapGlideRequest = Glide.with(this).asBitmap().load(bmp);
                RequestOptions requestOptions = new RequestOptions();
                bitmapGlideRequest.apply(requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE)).into(imageView);
            } catch (Exception ioe) {
                ioe.printStackTrace();
                Log.e("XXX", ioe.getLocalizedMessage());
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(SavedImage1Activity.this);
            // The content root only supplies layout parameters for inflation. Because attachToRoot
            // is false, the dialog attaches the view instead.
            ViewGroup viewGroup = findViewById(android.R.id.content);
            View dialogView1 = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_saved, viewGroup, false);
            Button rate = dialogView1.findViewById(R.id.dialog_rate);
            Button rateDis = dialogView1.findViewById(R.id.dialog_ratedis);

            builder.setView(dialogView1);
            AlertDialog alertDialog1 = builder.create();
            // The feature request must come before the dialog installs its content, which is why
            // it sits between create and show.
            alertDialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // A transparent window background means only the inflated layout's own background
            // shows, not the default dialog frame.
            alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog1.show();

            // The listeners are attached after show, which still works because clicks can only
            // arrive later on the main thread.
            rate.setOnClickListener(new RateClickListener(this, 1, alertDialog1));
            rateDis.setOnClickListener(new DialogDismissListener(alertDialog1, 0));

            Log.e("XXX", "66666");

            Log.e("XXX", "77777");


            Log.e("XXX", "88888");
            findViewById(R.id.iv_back).setOnClickListener(new ActivityClickListener(this, 0));
            Log.e("XXX", "999999");
            findViewById(R.id.share_btn).setOnClickListener(new ActivityClickListener(this, 1));
            Log.e("XXX", "101010");

            findViewById(R.id.homey_btn).setOnClickListener(new ActivityClickListener(this, 2));
        } catch (Exception e) {
            Log.e("XXX",e.getLocalizedMessage());
        }

    }

}
