/*
 * Edits a photo named by the "imagePath" extra, using a smoothing slider, a brightness slider, a
 * hold-to-show-original button and a done button. The activity only sets up views and state.
 * SeekBarListener (codes 0 and 1), ViewTouchListener and ClickHandler code 3 read and update the
 * public fields such as smoothingValue, brightnessValue and previewBitmap. The smoother is one
 * static AmniXSkinSmooth instance shared by every instance of this screen.
 */
package com.dorbevia.facecamera.livefilter.selfie.snapchat.activities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.amnix.skinsmoothness.AmniXSkinSmooth;
import com.dorbevia.facecamera.livefilter.selfie.snapchat.R;

import unnamed.AdManager;
import unnamed.ClickHandler;
import unnamed.SeekBarListener;
import unnamed.ViewTouchListener;

public class SkinSmoothningActivity extends  AppCompatActivity {
    public Bitmap bitmap;
    public ImageView imageView;
    public SeekBar smoothingBar;
    public SeekBar brightnessBar;
    public String imagePath;
    public final AmniXSkinSmooth skinSmoother;
    public int smoothingValue =0;
    public float brightnessValue=0;
    public Bitmap previewBitmap;
    public ImageView showOriginalButton;
    public RelativeLayout doneLayout;

    public SkinSmoothningActivity() {
        // The first construction creates the shared static instance. Every later activity gets
        // that same object, so any state it holds carries over between screens.
        if (AmniXSkinSmooth.b == null) {
            AmniXSkinSmooth.b = new AmniXSkinSmooth();
        }
        this.skinSmoother = AmniXSkinSmooth.b;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_skin_smoothing);
        AdManager.loadAds(SkinSmoothningActivity.this, false, true, false);

        imageView = findViewById(R.id.imageView);
        smoothingBar = findViewById(R.id.smoothingBar);
        brightnessBar = findViewById(R.id.brightnessBar);
        doneLayout = findViewById(R.id.done);
        showOriginalButton = findViewById(R.id.btnShowOriginal);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            imagePath = extras.getString("imagePath");
            Log.d("checkandtest",imagePath);
            // Without extras the image view stays empty and imagePath stays null.
            imageView.setImageBitmap(BitmapFactory.decodeFile(imagePath));
        }

        doneLayout.setOnClickListener(new ClickHandler(this, 3));
        // shows the original image on touch
        showOriginalButton.setOnTouchListener(new ViewTouchListener(this, 0));

        // to change color of seekbar

        Drawable mDrawableSmoothing = smoothingBar.getProgressDrawable();
        // MULTIPLY tints the track while keeping its shading. SRC_IN, used on the thumbs, replaces
        // their colour with colorPrimary while keeping their shape.
        mDrawableSmoothing.setColorFilter(ContextCompat.getColor(this,
                R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);

        Drawable mDrawableSmoothingThumb = smoothingBar.getThumb();
        mDrawableSmoothingThumb.setColorFilter(ContextCompat.getColor(this,
                R.color.colorPrimary), PorterDuff.Mode.SRC_IN);

        Drawable mDrawableBirghtness = brightnessBar.getProgressDrawable();
        mDrawableBirghtness.setColorFilter(ContextCompat.getColor(this,
                R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);

        Drawable mDrawableBirghtnessThumb = brightnessBar.getThumb();
        mDrawableBirghtnessThumb.setColorFilter(ContextCompat.getColor(this,
                R.color.colorPrimary), PorterDuff.Mode.SRC_IN);

        // The bar shows the value divided by 8: a smoothingValue of 40 would show as 5. The
        // starting value of 0 gives progress 0.
        smoothingBar.setProgress(smoothingValue / 8);
        smoothingBar.setOnSeekBarChangeListener(new SeekBarListener(this, 0));

        // The bar shows the value times 5: a brightnessValue of 10.0 would give 50, half of the
        // maximum of 100 set on the next line. The starting value of 0 gives 0.
        brightnessBar.setProgress((int) (brightnessValue * 5));
        brightnessBar.setMax(100);
        brightnessBar.setOnSeekBarChangeListener(new SeekBarListener(this, 1));


    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Plays slide_out as this screen leaves, with no enter animation for the screen
        // underneath.
        overridePendingTransition(0, R.anim.slide_out);

    }


}
