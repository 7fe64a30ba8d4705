/*
 * Lets the user choose a crop shape for a picture and then apply the crop. onCreate binds seven
 * shape buttons and an apply button to this activity's onClick, decodes the file named by the
 * "imagePath" extra into the CropImageView, and starts in FIT_IMAGE with that button highlighted.
 * onClick maps the tapped button's id to a CropMode and then calls highlightCropMode, which keeps
 * exactly one shape button in the accent color. The apply button starts BitmapTask with index 0.
 */
package com.dorbevia.facecamera.livefilter.selfie.snapchat.activities;

import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.isseiaoki.simplecropview.CropImageView;
import com.dorbevia.facecamera.livefilter.selfie.snapchat.R;

import unnamed.AdManager;
import unnamed.BitmapTask;
import unnamed.CropMode;

public class CropActivity extends AppCompatActivity implements View.OnClickListener
{
    public String imagePath;
    /**
     * Holds the picture being cropped and the current crop mode that onClick changes.
     */
    public CropImageView cropImageView;

    // AspectRatio
    public ImageView fitImageButton;
    /**
     * Each of these selects one crop shape. highlightCropMode recolors all seven, so a new shape
     * button must be added there as well as in onClick.
     */
    public ImageView freeButton;
    public ImageView ratio1x1Button;
    public ImageView ratio3x4Button;
    public ImageView ratio4x3Button;
    public ImageView ratio9x16Button;
    public ImageView ratio16x9Button;

    /**
     * Starts BitmapTask instead of changing the crop mode.
     */
    public ImageView cropApplyButton;

    @Override
    public final void onBackPressed()
    {
        // The parent back handling runs first; the override then sets no enter animation and
        // slide_out as the exit animation.
        super.onBackPressed();
        overridePendingTransition(0, R.anim.slide_out);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crop_fragment);
        AdManager.loadAds(CropActivity.this, false, true, false);

        // Shows a short toast naming the screen every time it is created.
        Toast.makeText(this, "CropActivity", Toast.LENGTH_SHORT).show();

        ProgressBar progressbar = findViewById(R.id.progresbar);
        RelativeLayout progressrel = findViewById(R.id.progressrel);

        fitImageButton = findViewById(R.id.btn_fit_img);
        freeButton = findViewById(R.id.btn_free);
        ratio1x1Button = findViewById(R.id.btn_1_1);
        ratio3x4Button = findViewById(R.id.btn_3_4);
        ratio4x3Button = findViewById(R.id.btn_4_3);
        ratio9x16Button = findViewById(R.id.btn_9_16);
        ratio16x9Button = findViewById(R.id.btn_16_9);

        cropApplyButton = findViewById(R.id.crop_apply);

        RelativeLayout cropImageViewLayout = findViewById(R.id.crop_rel);

        cropImageView = findViewById(R.id.cropImageView);
        fitImageButton.setOnClickListener(this);
        freeButton.setOnClickListener(this);
        ratio1x1Button.setOnClickListener(this);
        ratio3x4Button.setOnClickListener(this);
        ratio4x3Button.setOnClickListener(this);
        ratio9x16Button.setOnClickListener(this);
        ratio16x9Button.setOnClickListener(this);
        cropApplyButton.setOnClickListener(this);
        // The starting mode must match the button highlighted at the end of onCreate so the view
        // and the highlight agree from the start.
        cropImageView.setCropMode(CropMode.FIT_IMAGE);
        Bundle extras = getIntent().getExtras();
        // Without extras, the view keeps no image. If the file can't be decoded,
        // BitmapFactory.decodeFile returns null and the view is given null.
        if (extras != null)
        {
            String imagePath = extras.getString("imagePath");
            this.cropImageView.setImageBitmap(BitmapFactory.decodeFile(imagePath));
        }
        // Runs after every button has been bound, because highlightCropMode recolors all seven.
        highlightCropMode(R.id.btn_fit_img);
    }

    @Override
    public void onClick(View v)
    {
        // Every tapped id falls through to highlightCropMode below, including crop_apply; that id
        // matches no shape branch, so after an apply all seven buttons are left in colorPrimary.
        int id = v.getId();
        if (id == R.id.crop_apply)
        {
            new BitmapTask(this, 0).execute();
        }
        else if (id == R.id.btn_16_9)
        {
            cropImageView.setCropMode(CropMode.RATIO_16_9);
        }
        else if (id == R.id.btn_1_1)
        {
            cropImageView.setCropMode(CropMode.SQUARE);
        }
        else if (id == R.id.btn_3_4)
        {
            cropImageView.setCropMode(CropMode.RATIO_3_4);
        }
        else if (id == R.id.btn_4_3)
        {
            cropImageView.setCropMode(CropMode.RATIO_4_3);
        }
        else if (id == R.id.btn_9_16)
        {
            cropImageView.setCropMode(CropMode.RATIO_9_16);
        }
        else if (id == R.id.btn_fit_img)
        {
            cropImageView.setCropMode(CropMode.FIT_IMAGE);
        }
        else if (id == R.id.btn_free)
        {
            cropImageView.setCropMode(CropMode.FREE);
        }

        highlightCropMode(v.getId());
    }

    /**
     * Resets all seven buttons to colorPrimary first, then gives colorAccent to the one whose id
     * matches, so only one is ever accented. The reset must come first; otherwise an earlier
     * choice would stay accented. An id that matches no button leaves all seven in colorPrimary.
     */
    public final void highlightCropMode(int buttonId)
    {
        fitImageButton.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        freeButton.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        ratio1x1Button.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        ratio3x4Button.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        ratio4x3Button.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        ratio9x16Button.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        ratio16x9Button.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        // Each branch returns once it has accented its button, so at most one branch runs.
        if (buttonId == R.id.btn_16_9)
        {
            ratio16x9Button.setColorFilter(ContextCompat.getColor(this, R.color.colorAccent), PorterDuff.Mode.SRC_IN);
            return;
        }
        if (buttonId == R.id.btn_1_1)
        {
            ratio1x1Button.setColorFilter(ContextCompat.getColor(this, R.color.colorAccent), PorterDuff.Mode.SRC_IN);
            return;
        }
        if (buttonId == R.id.btn_3_4)
        {
            ratio3x4Button.setColorFilter(ContextCompat.getColor(this, R.color.colorAccent), PorterDuff.Mode.SRC_IN);
            return;
        }
        if (buttonId == R.id.btn_4_3)
        {
            ratio4x3Button.setColorFilter(ContextCompat.getColor(this, R.color.colorAccent), PorterDuff.Mode.SRC_IN);
            return;
        }

        if (buttonId == R.id.btn_9_16)
        {
            ratio9x16Button.setColorFilter(ContextCompat.getColor(this, R.color.colorAccent), PorterDuff.Mode.SRC_IN);
            return;
        }
        if (buttonId == R.id.btn_fit_img)
        {
            fitImageButton.setColorFilter(ContextCompat.getColor(this, R.color.colorAccent), PorterDuff.Mode.SRC_IN);
            return;
        }

        // Last case, so it needs no return.
        if (buttonId == R.id.btn_free)
        {
            freeButton.setColorFilter(ContextCompat.getColor(this, R.color.colorAccent), PorterDuff.Mode.SRC_IN);
        }
    }
}
