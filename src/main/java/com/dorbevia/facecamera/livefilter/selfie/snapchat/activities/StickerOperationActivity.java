/*
 * Hosts the screen where hair or sticker overlays are placed on a photo and the result is saved.
 * onCreate decodes the photo, lists category folders under the shared path, and starts
 * CategoryLoadTask and the adapters that feed the pickers. loadStickerCategory either drops a
 * plain sticker or, using cached StickerPlacement entries, positions one sticker per entry through
 * applyStickerPlacement. Every new sticker goes into backgroundLayout and becomes selectedSticker,
 * which the flip, color, opacity and hair buttons in onClick act on. The done button draws
 * backgroundLayout into a bitmap and hands it to BitmapSaveTask.
 */
package com.dorbevia.facecamera.livefilter.selfie.snapchat.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbevia.facecamera.livefilter.selfie.snapchat.R;

import dmax.dialog.SpotsDialog;

import java.io.File;

import unnamed.ActivityCallback;
import unnamed.AdManager;
import unnamed.AdPreferences;
import unnamed.BitmapSaveTask;
import unnamed.CategoryLayoutManager;
import unnamed.CategoryLoadTask;
import unnamed.CancelListener;
import unnamed.DiscardListener;
import unnamed.ImageCache;
import unnamed.LoadPictureTask;
import unnamed.OpacityChangeListener;
import unnamed.CategoryAdapter;
import unnamed.ColorAdapter;
import unnamed.StickerHost;
import unnamed.StickerListAdapter;
import unnamed.StickerPlacement;
import unnamed.StickerScrollListener;
import unnamed.StickerTapListener;
import unnamed.StickerView;
import unnamed.TutorialLayoutListener;
import unnamed.ViewTouchListener;

/**
 * Acts as the click listener for every toolbar button and as the StickerHost passed to the helper
 * listeners and tasks, which reach back into its public fields.
 */
public class StickerOperationActivity extends AppCompatActivity implements View.OnClickListener, StickerHost {
    /**
     * Holds the stored image size used by loadStickerCategory and the tutorial flags read by
     * showTutorialOnce.
     */
    public AdPreferences prefsHelper;
    public RelativeLayout backgroundLayout;
    public ImageView flipHorizontalButton;
    public ImageView flipVerticalButton;
    public ImageView mainImageView;
    /**
     * Set from the launching intent and decoded twice: once in onCreate and again for every
     * applyStickerPlacement call.
     */
    public String imagePath;
    public Animation zoomInAnimation;
    public RecyclerView colorRecycler;
    public ColorAdapter colorAdapter;
    public Bitmap mainBitmap;
    /**
     * Folder names under "symbol" or "hairstyles"; selectedCategory indexes into this array when a
     * category's images are listed.
     */
    public String[] symbolNames;
    /**
     * Folder names from the matching category directory; listFileNames leaves this null when that
     * directory is empty.
     */
    public String[] categoryNames;
    public AlertDialog loadingDialog;
    /**
     * Chooses the asset folders: 1 reads "symbol" and "stickerCategory", 0 reads "hairstyles" and
     * "hairstyleCategory"; other values load neither.
     */
    public int stickerType;
    /**
     * Path of the sticker the next add action will create; stickAdd replaces it with defaultPath
     * when no sticker is selected.
     */
    public String currentPath;
    /**
     * Fixed list of 41 "#RRGGBB" strings kept in display order.
     */
    public final String[] colorPalette = new String[]{"#FFFFFF", "#E6C886", "#D58745", "#B7A69E", "#71635A", "#74A3FF", "#FFCB01", "#FD0100", "#9B66FF", "#4E3B2D", "#689804", "#993301", "#00EEEE", "#FF83FA", "#E6CEA8", "#A56B46", "#B55239", "#FFAEB9", "#8D4A43", "#EEE9E9", "#91553D", "#EEE0E5", "#FF4040", "#D02090", "#8E8E38", "#71635A", "#D8BFD8", "#71C671", "#977961", "#7D9EC0", "#AB82FF", "#FFB90F", "#FFF5E1", "#4876FF", "#FFA07A", "#BCD2EE", "#7171C6", "#C1FFC1", "#B7A69E", "#BCEE68", "#404040"};
    /**
     * Index into symbolNames; starts at the first category.
     */
    public int selectedCategory = 0;
    public Bundle extras;
    public RelativeLayout bottomStickerLayout;
    public RelativeLayout exitLayout;
    public RelativeLayout doneLayout;
    public ImageView stickHairButton;
    public ImageView stickOpacityButton;
    public LinearLayout opacityLayout;
    public ImageView stickAddButton;
    public ImageView previewImage;
    public ImageView stickColorButton;
    public ImageView stickDoneButton;
    public StickerListAdapter stickerAdapter;
    public RelativeLayout stickerLayout;
    public RecyclerView categoryRecycler;
    public RecyclerView stickerRecycler;
    public RecyclerView stickerListRecycler;
    public MyCustomLayoutManager stickerLayoutManager;
    public CategoryLayoutManager categoryLayoutManager;
    public MyCustomLayoutManager colorLayoutManager;
    /**
     * True when the photo's size differs from the size stored by the last loadStickerCategory
     * call, which forces a fresh LoadPictureTask instead of reusing cached placements.
     */
    public boolean imageSizeChanged;
    /**
     * The sticker the toolbar acts on; each add replaces it, and while it is null the edit buttons
     * only show a toast.
     */
    public StickerView selectedSticker;
    /**
     * View ids handed to stickers count up from here: the first sticker gets 1000, the next 1001,
     * and so on.
     */
    public int nextStickerId = 1000;
    /**
     * Records the path of the most recently added or chosen sticker.
     */
    public String lastPath;
    /**
     * Taken from the new sticker's getColor when it is added.
     */
    public String stickerColor;
    public String defaultPath;

    /**
     * Reads the intent extras before the photo is decoded because imagePath comes from them;
     * decodeFile must return a bitmap, since its height and width are read straight after.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_sticker_operation);
        AdManager.loadAds(this, true, true, false);
        // The second argument is passed through unchanged to AdPreferences.
        prefsHelper = new AdPreferences(this, 12);
        extras = getIntent().getExtras();
        // Without extras, imagePath stays null and stickerType stays 0, so the hairstyle folders
        // are used.
        if (extras != null) {
            imagePath = extras.getString("imagePath");
            stickerType = extras.getInt("stickerType");
        }
        stickerLayout = findViewById(R.id.stickerlayout);
        categoryRecycler = findViewById(R.id.stickercategoryrecycleview);
        stickerRecycler = findViewById(R.id.stickerrecycleview);
        stickerRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        opacityLayout = findViewById(R.id.opacity_seekbar_layout);
        flipHorizontalButton = findViewById(R.id.flipHorizontal);
        flipVerticalButton = findViewById(R.id.flipVertical);
        stickOpacityButton = findViewById(R.id.stickOpacity);
        stickColorButton = findViewById(R.id.stickColor);
        colorRecycler = findViewById(R.id.colorRecyclerView);
        stickerListRecycler = findViewById(R.id.recyclerView);
        mainImageView = findViewById(R.id.mainimgeviw);
        backgroundLayout = findViewById(R.id.backgroundlayout2);
        bottomStickerLayout = findViewById(R.id.bottomstickerlayout);
        exitLayout = findViewById(R.id.exit);
        doneLayout = findViewById(R.id.done);
        stickAddButton = findViewById(R.id.stickAdd);
        stickHairButton = findViewById(R.id.stickHair);
        stickDoneButton = findViewById(R.id.stickdone);
        previewImage = findViewById(R.id.preViewImage);
        stickHairButton.setOnClickListener(this);
        flipHorizontalButton.setOnClickListener(this);
        flipVerticalButton.setOnClickListener(this);
        stickOpacityButton.setOnClickListener(this);
        stickColorButton.setOnClickListener(this);
        exitLayout.setOnClickListener(this);
        doneLayout.setOnClickListener(this);
        stickAddButton.setOnClickListener(this);
        stickDoneButton.setOnClickListener(this);
        previewImage.setOnClickListener(this);
        colorLayoutManager = new MyCustomLayoutManager(getApplicationContext());
        stickerLayoutManager = new MyCustomLayoutManager(getApplicationContext());
        colorRecycler.setLayoutManager(colorLayoutManager);
        stickerListRecycler.setLayoutManager(stickerLayoutManager);
        zoomInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
        loadingDialog = new SpotsDialog.Builder().setContext(this).build();
        // Kept as mainBitmap so loadStickerCategory can compare its size with the stored one.
        mainBitmap = BitmapFactory.decodeFile(imagePath);
        Log.d("loggingMyStkerPosition", "height: " + mainBitmap.getHeight() + " width: " + mainBitmap.getWidth());
        mainImageView.setImageBitmap(mainBitmap);
        stickerLayout.setVisibility(View.VISIBLE);
        // Both folder lists come from listFileNames, so a missing folder (listFiles returning
        // null) or an empty one leaves the arrays null.
        if (stickerType == 1) {
            symbolNames = listFileNames(new File(HomeActivity.sharedPath + "/symbol/").listFiles());
            categoryNames = listFileNames(new File(HomeActivity.sharedPath + "/stickerCategory/").listFiles());
            stickHairButton.setImageResource(R.drawable.ic_flip_horizontal);
        }
        if (stickerType == 0) {
            symbolNames = listFileNames(new File(HomeActivity.sharedPath + "/hairstyles/").listFiles());
            categoryNames = listFileNames(new File(HomeActivity.sharedPath + "/hairstyleCategory/").listFiles());
            stickHairButton.setImageResource(R.drawable.flip_horizontaal);
        }
        // The category strip's adapter is built from symbolNames, the same folder list
        // loadStickerCategory later indexes with selectedCategory.
        categoryLayoutManager = new CategoryLayoutManager(this);
        categoryRecycler.setLayoutManager(categoryLayoutManager);
        CategoryAdapter categoryAdapter = new CategoryAdapter(this, symbolNames);
        categoryRecycler.setAdapter(categoryAdapter);
        // Started only after the category adapter is attached, so the task finds the recycler
        // ready.
        new CategoryLoadTask(this).execute();
        // Each sticker type keeps its own tutorial flag key, so seeing one tutorial does not hide
        // the other.
        if (stickerType == 1) {
            showTutorialOnce("stick_anim");
        } else {
            showTutorialOnce("hair_anim");
        }
        colorAdapter = new ColorAdapter(this);
        colorRecycler.setAdapter(colorAdapter);
        // Color and opacity panels start hidden; the stickColor and stickOpacity buttons reveal
        // them once a sticker exists.
        colorRecycler.setVisibility(View.GONE);
        opacityLayout.setVisibility(View.GONE);
        previewImage.setOnTouchListener(new ViewTouchListener(this, 1));
    }

    /**
     * Maps files to their names in the order listFiles returned them, which is not sorted. A null
     * input (a missing folder) or an empty array yields null rather than an empty array, so callers
     * that index the result need at least one file.
     */
    public static String[] listFileNames(File[] files) {
        if (files == null || files.length == 0) {
            return null;
        }
        String[] fileNames = new String[files.length];
        for (int i = 0; i < files.length; i++) {
            fileNames[i] = files[i].getName();
        }
        return fileNames;
    }

    /**
     * While the picker panel is still visible no sticker has been placed, so the screen closes at
     * once with a slide-out; after a sticker is added the panel is hidden and back asks for
     * confirmation instead.
     */
    @Override
    public final void onBackPressed() {
        if (stickerLayout.getVisibility() == View.VISIBLE) {
            finish();
            overridePendingTransition(0, R.anim.slide_out);
            return;
        }
        showDiscardDialog();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; each edit branch either acts on selectedSticker or
        // shows "Please Add Sticker." when it is null.
        int id = v.getId();
        if (id == R.id.exit) {
            if (stickerLayout.getVisibility() == View.VISIBLE) {
                finish();
                overridePendingTransition(0, R.anim.slide_out);
            } else {
                showDiscardDialog();
            }
        } else if (id == R.id.flipHorizontal) {
            // A locked sticker ignores the flip and still skips the toast, because return runs
            // whether or not the sticker is locked.
            StickerView sticker = selectedSticker;
            if (sticker != null) {
                if (!sticker.locked) {
                    // The parent is cached on the sticker and clicked first, so that parent's
                    // click handling runs before the bitmap changes.
                    sticker.parentLayout = (RelativeLayout) sticker.getParent();
                    sticker.parentLayout.performClick();
                    Matrix matrix = new Matrix();
                    // Scale (-1, 1) mirrors across the vertical axis; createBitmap with this
                    // matrix yields a copy of the same size.
                    matrix.preScale(-1.0f, 1.0f);
                    ImageView imageView = sticker.imageView;
                    Bitmap shownBitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                    Bitmap flippedBitmap = Bitmap.createBitmap(shownBitmap, 0, 0, shownBitmap.getWidth(), shownBitmap.getHeight(), matrix, true);
                    // The source bitmap is flipped together with the shown one so that later
                    // redraws from sourceBitmap keep the mirrored orientation.
                    Bitmap sourceBitmap = sticker.sourceBitmap;
                    sticker.sourceBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), sticker.sourceBitmap.getHeight(), matrix, true);
                    imageView.setImageBitmap(flippedBitmap);
                    sticker.invalidate();
                }
                return;
            }
            Toast.makeText(getApplicationContext(), "Please Add Sticker.", Toast.LENGTH_SHORT).show();
        } else if (id == R.id.flipVertical) {
            StickerView sticker = selectedSticker;
            if (sticker != null) {
                if (!sticker.locked) {
                    sticker.parentLayout = (RelativeLayout) sticker.getParent();
                    sticker.parentLayout.performClick();
                    Matrix matrix = new Matrix();
                    // Scale (1, -1) mirrors top to bottom; as with the horizontal flip, both the
                    // shown bitmap and sourceBitmap are replaced so they stay in step.
                    matrix.preScale(1.0f, -1.0f);
                    ImageView imageView = sticker.imageView;
                    Bitmap shownBitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                    Bitmap flippedBitmap = Bitmap.createBitmap(shownBitmap, 0, 0, shownBitmap.getWidth(), shownBitmap.getHeight(), matrix, true);
                    Bitmap sourceBitmap = sticker.sourceBitmap;
                    sticker.sourceBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), sticker.sourceBitmap.getHeight(), matrix, true);
                    imageView.setImageBitmap(flippedBitmap);
                    sticker.invalidate();
                }
                return;
            }
            Toast.makeText(getApplicationContext(), "Please Add Sticker.", Toast.LENGTH_SHORT).show();
        } else if (id == R.id.stickAdd) {
            // Clears the old selection before a new sticker becomes selectedSticker, so only one
            // sticker is selected at a time.
            deselectAllStickers();
            opacityLayout.setVisibility(View.GONE);
            // With nothing selected, the add falls back to defaultPath and scrolls the sticker
            // list back to the adapter's selected entry.
            if (selectedSticker == null) {
                currentPath = defaultPath;
                stickerListRecycler.scrollToPosition(stickerAdapter.getSelectedIndex());
            }
            // The path is split on "/" below and index 1 is read, so currentPath needs at least
            // one slash.
            final StickerView stickerView = new StickerView(getApplicationContext(), MainActivity.loadBitmap(currentPath));
            colorRecycler.setAdapter(colorAdapter);
            colorRecycler.setVisibility(View.GONE);
            updateIconColors();
            Log.d("qqqqqqqqq", "nn" + currentPath.split("/")[1]);
            stickerView.setPath(currentPath);
            // The color button appears only when the first path segment names the hairstyle assets
            // or the second names beard or mustache; other stickers cannot be recolored.
            if (currentPath.split("/")[0].equals(getString(R.string.assets_hairstyle)) || currentPath.split("/")[1].equals(getString(R.string.assets_beard)) || currentPath.split("/")[1].equals(getString(R.string.assets_mustache))) {
                stickColorButton.setVisibility(View.VISIBLE);
            } else {
                stickColorButton.setVisibility(View.GONE);
            }
            stickerListRecycler.setVisibility(View.VISIBLE);
            stickHairButton.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
            backgroundLayout.addView(stickerView);
            stickerView.startAnimation(zoomInAnimation);
            backgroundLayout.bringToFront();
            // Takes the current counter value as this sticker's id and advances it, so ids never
            // repeat within the activity.
            int stickerId = nextStickerId;
            nextStickerId = stickerId + 1;
            stickerView.setId(stickerId);
            backgroundLayout.invalidate();
            backgroundLayout.requestLayout();
            backgroundLayout.postInvalidate();
            selectedSticker = stickerView;
            // Hiding the picker also switches back and exit to the discard dialog.
            stickerLayout.setVisibility(View.GONE);
            lastPath = currentPath;
            stickerColor = selectedSticker.getColor();
            stickerAdapter.notifyDataSetChanged();
            colorRecycler.scrollToPosition(colorAdapter.getSelectedIndex());
            // The two values read from the sticker list's layout manager bound a range; the list
            // scrolls to the selected index only when that index falls below the first or above
            // the second.
            int fvp = stickerLayoutManager.findFirstVisibleItemPosition();
            int lvp = stickerLayoutManager.findLastVisibleItemPosition();
            Log.d("mypositionssss", "add:fvp , lvp, vp: " + fvp + "," + lvp + "," + stickerAdapter.getSelectedIndex());
            if (stickerAdapter.getSelectedIndex() > lvp) {
                stickerListRecycler.scrollToPosition(stickerAdapter.getSelectedIndex());
            } else if (stickerAdapter.getSelectedIndex() < fvp) {
                stickerListRecycler.scrollToPosition(stickerAdapter.getSelectedIndex());
            }
            colorAdapter.notifyDataSetChanged();
            // Operation events go through ActivityCallback, and taps through StickerTapListener,
            // which is given this sticker view.
            stickerView.setOperationListener(new ActivityCallback(this, 15));
            stickerView.setOnClickListener(new StickerTapListener(this, stickerView, currentPath));
        } else if (id == R.id.stickColor) {
            // Swaps the panel to the color list: the sticker list and opacity row are hidden, the
            // list scrolls to the current color, and only the color icon is tinted with the
            // accent.
            if (selectedSticker != null) {
                colorRecycler.setAdapter(colorAdapter);
                stickerListRecycler.setVisibility(View.GONE);
                opacityLayout.setVisibility(View.GONE);
                colorRecycler.scrollToPosition(colorAdapter.getSelectedIndex());
                colorRecycler.setVisibility(View.VISIBLE);
                updateIconColors();
                stickColorButton.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
                return;
            }
            Toast.makeText(getApplicationContext(), "Please Add Sticker.", Toast.LENGTH_SHORT).show();
        } else if (id == R.id.stickHair) {
            // Returns to the sticker list and hides the other two panels, tinting only the hair
            // icon.
            if (selectedSticker != null) {
                stickerListRecycler.setVisibility(View.VISIBLE);
                updateIconColors();
                stickHairButton.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
                opacityLayout.setVisibility(View.GONE);
                colorRecycler.setVisibility(View.GONE);
                return;
            }
            Toast.makeText(getApplicationContext(), "Please Add Sticker.", Toast.LENGTH_SHORT).show();
        } else if (id == R.id.stickOpacity) {
            // Rebuilds the opacity row from scratch on each tap: removeAllViews drops the previous
            // icon and seek bar, so at most one seek bar exists at a time.
            if (selectedSticker != null) {
                colorRecycler.setVisibility(View.GONE);
                stickerListRecycler.setVisibility(View.GONE);
                opacityLayout.removeAllViews();
                opacityLayout.invalidate();
                opacityLayout.bringToFront();
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) opacityLayout.getLayoutParams();
                lp.setMargins(ImageCache.dpToPx(15), 0, ImageCache.dpToPx(15), 0);
                opacityLayout.setLayoutParams(lp);
                LinearLayout linearLayout = new LinearLayout(this);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams hp = new LinearLayout.LayoutParams(-1, -1);
                linearLayout.setLayoutParams(hp);
                // 17 is Gravity.CENTER; -1 and -2 in the layout params are MATCH_PARENT and
                // WRAP_CONTENT.
                linearLayout.setGravity(17);
                ImageView opacity = new ImageView(this);
                LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(-2, -2);
                opacity.setImageResource(R.drawable.ic_opacity);
                opacity.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                lp1.rightMargin = ImageCache.dpToPx(20);
                opacity.setLayoutParams(lp1);
                linearLayout.addView(opacity);
                SeekBar seekBar = new SeekBar(this);
                LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(-1, -1);
                hp.gravity = 17;
                seekBar.getProgressDrawable().setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
                seekBar.getThumb().setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                // Opacity is scaled onto the 0 to 255 bar, so 0.5 gives progress (int) 127.5 = 127
                // and 1.0 gives 255.
                float opacityValue = selectedSticker.getOpacity();
                Log.d("stickerOpacity", "op: " + opacityValue);
                seekBar.setLayoutParams(lParams);
                seekBar.setMax(255);
                seekBar.setProgress((int) (255.0f * opacityValue));
                // This listener gets the activity and mode 0, whereas showOpacitySeekBar passes
                // the sticker itself with mode 1.
                seekBar.setOnSeekBarChangeListener(new OpacityChangeListener(this, 0));
                linearLayout.addView(seekBar);
                opacityLayout.addView(linearLayout);
                opacityLayout.setVisibility(View.VISIBLE);
                updateIconColors();
                stickOpacityButton.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
                opacityLayout.invalidate();
                return;
            }
            Toast.makeText(getApplicationContext(), "Please Add Sticker.", Toast.LENGTH_SHORT).show();
        } else if (id == R.id.stickdone) {
            // Stickers are deselected before the layout is drawn so the capture shows them in
            // their deselected state.
            deselectAllStickers();
            backgroundLayout.invalidate();
            Bitmap bitmap = null;
            try {
                // Clears the layout's background to transparent before it is drawn into the
                // ARGB_8888 bitmap.
                backgroundLayout.setBackgroundColor(Color.TRANSPARENT);
                // A zero measured width or height makes createBitmap throw; the catch only logs,
                // so bitmap stays null and is still handed to BitmapSaveTask.
                bitmap = Bitmap.createBitmap(backgroundLayout.getMeasuredWidth(), backgroundLayout.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                backgroundLayout.draw(new Canvas(bitmap));
            } catch (Exception e) {
                Log.d("ScreenShotActivity", "Failed to capture screenshot because:" + e.getMessage());
            }
            // Names the file "snap_sop" plus the current millisecond time and
            // ImageCache.fileExtension, inside the app-private "Images" directory (mode 0 is
            // MODE_PRIVATE), so repeated saves get distinct names.
            File file = new File(new ContextWrapper(getApplicationContext()).getDir("Images", 0), "snap_" + ("sop" + System.currentTimeMillis()) + ImageCache.fileExtension);
            // Writing the file happens in the task; onClick returns before it finishes.
            new BitmapSaveTask(this, file, bitmap, 2).execute();
            file.getAbsolutePath();
        }
    }

    /**
     * Builds the same icon-and-seek-bar row as the stickOpacity branch, but for a sticker given by
     * the caller, which need not be selectedSticker.
     */
    public final void showOpacitySeekBar(StickerView sticker) {
        opacityLayout.removeAllViews();
        opacityLayout.invalidate();
        opacityLayout.bringToFront();
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) opacityLayout.getLayoutParams();
        lp.setMargins(ImageCache.dpToPx(15), 0, ImageCache.dpToPx(15), 0);
        opacityLayout.setLayoutParams(lp);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams hp = new LinearLayout.LayoutParams(-1, -1);
        linearLayout.setLayoutParams(hp);
        linearLayout.setGravity(17);
        ImageView opacity = new ImageView(this);
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(-2, -2);
        opacity.setImageResource(R.drawable.ic_opacity);
        opacity.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        lp1.rightMargin = ImageCache.dpToPx(20);
        opacity.setLayoutParams(lp1);
        linearLayout.addView(opacity);
        SeekBar seekBar = new SeekBar(this);
        LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(-1, -1);
        hp.gravity = 17;
        seekBar.getProgressDrawable().setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        seekBar.getThumb().setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        float opacityValue = sticker.getOpacity();
        Log.d("stickerOpacity", "op: " + opacityValue);
        seekBar.setLayoutParams(lParams);
        seekBar.setMax(255);
        seekBar.setProgress((int) (255.0f * opacityValue));
        // The sticker is bound into the listener, so dragging the bar changes this sticker even if
        // the selection moves later.
        seekBar.setOnSeekBarChangeListener(new OpacityChangeListener(sticker, 1));
        linearLayout.addView(seekBar);
        opacityLayout.addView(linearLayout);
        opacityLayout.setVisibility(View.VISIBLE);
        updateIconColors();
        stickOpacityButton.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
        opacityLayout.invalidate();
    }

    /**
     * Adds a sticker at its default size and position and makes it the selection;
     * applyStickerPlacement uses the returned view to resize and move it afterwards.
     */
    public final StickerView addStickerView(String path) {
        StickerView stickerView = new StickerView(getApplicationContext(), MainActivity.loadBitmap(path));
        Log.d("qqqqqqqqq", "nn" + path.split("/")[1]);
        stickerView.setPath(path);
        stickerColor = stickerView.getColor();
        // Same color-button rule as the add branch: hairstyle as the first path segment, or beard
        // or mustache as the second.
        if (path.split("/")[0].equals(getString(R.string.assets_hairstyle)) || path.split("/")[1].equals(getString(R.string.assets_beard)) || path.split("/")[1].equals(getString(R.string.assets_mustache))) {
            stickColorButton.setVisibility(View.VISIBLE);
        } else {
            stickColorButton.setVisibility(View.GONE);
        }
        updateIconColors();
        stickHairButton.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
        backgroundLayout.addView(stickerView);
        backgroundLayout.bringToFront();
        // Shares the id counter with the add button, so stickers made either way get unique ids.
        int stickerId = nextStickerId;
        nextStickerId = stickerId + 1;
        stickerView.setId(stickerId);
        backgroundLayout.invalidate();
        backgroundLayout.requestLayout();
        backgroundLayout.postInvalidate();
        selectedSticker = stickerView;
        stickerLayout.setVisibility(View.GONE);
        // Unlike the add button, taps here go to StickerTapListener, which keeps this sticker's
        // path.
        stickerView.setOnClickListener(new StickerTapListener(this, stickerView, path));
        stickerView.setOperationListener(new ActivityCallback(this, 15));
        return stickerView;
    }

    /**
     * Only StickerView children are touched; any other child of backgroundLayout is skipped.
     */
    public final void deselectAllStickers() {
        for (int i = 0; i < backgroundLayout.getChildCount(); i++) {
            if (backgroundLayout.getChildAt(i) instanceof StickerView) {
                ((StickerView) backgroundLayout.getChildAt(i)).deselect();
            }
        }
    }

    /**
     * Discard goes to DiscardListener and cancel to CancelListener; nothing closes until
     * the user picks one.
     */
    public final void showDiscardDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage(getString(R.string.discard_msg));
        alertDialogBuilder.setPositiveButton(getResources().getString(R.string.discard_btn), new DiscardListener(this, 1));
        alertDialogBuilder.setNegativeButton(getResources().getString(R.string.cancel), new CancelListener(1));
        alertDialogBuilder.create().show();
    }

    /**
     * Resets all three tab icons to the primary color; each caller then tints the one active icon
     * with the accent, so exactly one icon stands out.
     */
    public final void updateIconColors() {
        stickHairButton.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
        stickOpacityButton.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
        stickColorButton.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
    }

    /**
     * Runs the tutorial only while the preference flag for this key is false or absent; both
     * listeners attach to the category strip.
     */
    public final void showTutorialOnce(String key) {
        if (!prefsHelper.preferences.getBoolean(key, false)) {
            categoryRecycler.getViewTreeObserver().addOnGlobalLayoutListener(new TutorialLayoutListener(this, key));
            categoryRecycler.addOnScrollListener(new StickerScrollListener(this));
        }
    }

    /**
     * Linear layout manager for the color and sticker lists that keeps an application context for
     * building its smooth scroller.
     */
    public class MyCustomLayoutManager extends LinearLayoutManager {
        public final Context appContext;

        public MyCustomLayoutManager(Context context) {
            // Lays the list out vertically and stores the context for
            // smoothScrollToPosition.
            super(context, VERTICAL, false);
            appContext = context;
        }

        /**
         * Ignores the requested value and always calls the superclass with 0.
         */
        @Override
        public final void scrollToPosition(int position) {
            super.scrollToPosition(0);
        }

        /**
         * Builds a StickerSmoothScroller with the stored context, sets its target to the requested
         * position, and starts it on this manager.
         */
        @Override
        public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
            RecyclerView.SmoothScroller smoothScroller = new StickerSmoothScroller(this, appContext);
            smoothScroller.setTargetPosition(position);
            startSmoothScroll(smoothScroller);
        }
    }

    /**
     * Before choosing a sticker, compares the photo's size with the size stored last time; for
     * example a stored 1080x1440 against a new 720x960 sets imageSizeChanged and stores 960 and
     * 720.
     */
    public final void loadStickerCategory(String path) {
        if (!(prefsHelper.getInt("myImageHeight").intValue() == mainBitmap.getHeight() && prefsHelper.getInt("myImageWidth").intValue() == mainBitmap.getWidth())) {
            imageSizeChanged = true;
            prefsHelper.editor.putInt("myImageHeight", mainBitmap.getHeight());
            prefsHelper.editor.commit();
            prefsHelper.editor.putInt("myImageWidth", mainBitmap.getWidth());
            prefsHelper.editor.commit();
        } else {
            imageSizeChanged = false;
        }
        // The path must contain at least one "/" because its second segment is read below.
        currentPath = path;
        String[] imageNames = new String[0];
        try {
            // A failure while listing the category's images is only printed, and imageNames keeps
            // its empty array; a category folder with no files yields null from listFileNames
            // instead.
            if (stickerType == 1) {
                imageNames = listFileNames(new File(HomeActivity.sharedPath + "/symbol/" + symbolNames[selectedCategory]).listFiles());
            }
            if (stickerType == 0) {
                imageNames = listFileNames(new File(HomeActivity.sharedPath + "/hairstyles/" + symbolNames[selectedCategory]).listFiles());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A new adapter is built for every call, so its selection and contents always follow
        // selectedCategory.
        stickerAdapter = new StickerListAdapter(this, symbolNames[selectedCategory], imageNames);
        stickerListRecycler.setAdapter(stickerAdapter);
        stickerListRecycler.setVisibility(View.VISIBLE);
        // Tattoo, abs, chest and arms stickers skip automatic placement and go straight to
        // addStickerView at the default spot.
        if (currentPath.split("/")[1].equals(getString(R.string.assets_tattoo)) || currentPath.split("/")[1].equals(getString(R.string.assets_abs)) || currentPath.split("/")[1].equals(getString(R.string.assets_chest)) || currentPath.split("/")[1].equals(getString(R.string.assets_arms))) {
            addStickerView(path);
        } else {
            stickerLayout.setVisibility(View.GONE);
            // Placements are reloaded in LoadPictureTask when the photo's size changed or no cache
            // exists yet; otherwise the cached entries are reused.
            if (imageSizeChanged || ImageCache.entries == null) {
                new LoadPictureTask(this, path).execute();
            } else if (ImageCache.entries.size() <= 0) {
                Toast.makeText(getApplicationContext(), R.string.nf, Toast.LENGTH_SHORT).show();
                addStickerView(path);
            } else {
                // Reaches here only with at least one cached entry, so each entry gets its own
                // positioned sticker.
                applyStickerPlacement(path);
            }
        }
        // After any of the three paths, the sticker list scrolls to the adapter's selected entry
        // and redraws to mark it.
        lastPath = path;
        stickerListRecycler.scrollToPosition(stickerAdapter.getSelectedIndex());
        stickerAdapter.notifyDataSetChanged();
    }

    /**
     * Creates one sticker per cached StickerPlacement and sizes and positions it from that entry.
     * Sizes are first computed in photo pixels, then scaled by backgroundLayout's size over the
     * photo's size using integer division.
     */
    public final void applyStickerPlacement(String path) {
        StickerView stickerView;
        // The photo is decoded again here so the canvas below has the photo's own pixel size.
        Bitmap newBitmap = BitmapFactory.decodeFile(imagePath);
        Bitmap.Config bitmapConfig = newBitmap.getConfig();
        // set default bitmap config if none
        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        // decoded bitmaps are immutable,
        // so we need to convert it to mutable one
        newBitmap = newBitmap.copy(bitmapConfig, true);
        // The canvas height and width equal the photo's and act as the denominators that map photo
        // coordinates into backgroundLayout coordinates.
        Canvas canvas = new Canvas(newBitmap);
        for (int i = 0; i < ImageCache.entries.size(); i++) {
            StickerPlacement placement = ImageCache.entries.valueAt(i);
            deselectAllStickers();
            // Deselecting before each add leaves only the newest sticker selected once the loop
            // ends.
            stickerView = addStickerView(path);
            Bitmap bitmap = MainActivity.loadBitmap(path);
            // These hold half the placement's width and half its height; upperLeft is the center
            // shifted by those halves.
            float halfWidth = placement.width / 2.0f;
            float halfHeight = placement.height / 2.0f;
            // Example: width 300, height 400 and center (500, 600) give half sizes 150 and 200 and
            // an upper-left corner at (350, 400).
            PointF upperLeft = new PointF(placement.center.x - (placement.width / 2.0f), placement.center.y - (placement.height / 2.0f));
            float offsetX = upperLeft.x;
            float offsetY = upperLeft.y;
            // Hairstyles, and hats of either type, take the full placement width and sit one third
            // of the half-height above the upper edge; stickerType 1 picks other offsets per asset
            // name, and any other type places nothing.
            if (stickerType == 0 || path.split("/")[1].equals(getString(R.string.assets_hats))) {
                stickerView.layoutParams.width = (int) placement.width;
                // Height keeps the sticker bitmap's aspect ratio: width 300 on a 600x300 bitmap
                // gives 300 * 300 / 600 = 150.
                stickerView.layoutParams.height = (int) (placement.width * bitmap.getHeight() / bitmap.getWidth());
                stickerView.contentView.setLayoutParams(stickerView.layoutParams);
                // Converting to view units: a 1080x1440 layout over a 2160x2880 photo turns 150
                // high by 300 wide into h = 1440 * 150 / 2880 = 75 and w = 1080 * 300 / 2160 =
                // 150.
                int h = (backgroundLayout.getHeight() * stickerView.layoutParams.height) / canvas.getHeight();
                int w = (backgroundLayout.getWidth() * stickerView.layoutParams.width) / canvas.getWidth();
                // With the example numbers, top = (400 - 200/3) * 1440 / 2880 = 166 and left = 350
                // * 1080 / 2160 = 175.
                int top = (int) ((offsetY - halfHeight / 3.0f) * backgroundLayout.getHeight() / canvas.getHeight());
                int left = (int) (offsetX * backgroundLayout.getWidth() / canvas.getWidth());
                stickerView.setStickerBitmap(bitmap);
                stickerView.setPlacement(top, left, h, w);
            } else if (stickerType == 1) {
                if (path.split("/")[1].equals(getString(R.string.assets_beard))) {
                    // Beard uses two thirds of the placement width, for example 200 out of 300,
                    // with height from the bitmap's aspect ratio.
                    stickerView.layoutParams.width = (int) (placement.width * 2.0f / 3.0f);
                    stickerView.layoutParams.height = (int) (placement.width / 3.0f * 2.0f * bitmap.getHeight()) / bitmap.getWidth();
                    stickerView.contentView.setLayoutParams(stickerView.layoutParams);
                    int h = (backgroundLayout.getHeight() * stickerView.layoutParams.height) / canvas.getHeight();
                    int w = (backgroundLayout.getWidth() * stickerView.layoutParams.width) / canvas.getWidth();
                    // Beard top sits 9/8 of the half-height below the upper edge and its left edge
                    // one third of the half-width in: with the example, (225 + 400) * 0.5 = 312
                    // and (50 + 350) * 0.5 = 200.
                    int top = (int) ((halfHeight * 9.0f / 8.0f + offsetY) * backgroundLayout.getHeight() / canvas.getHeight());
                    int left = (int) ((halfWidth / 3.0f + offsetX) * backgroundLayout.getWidth() / canvas.getWidth());
                    stickerView.setStickerBitmap(bitmap);
                    stickerView.setPlacement(top, left, h, w);
                } else if (path.split("/")[1].equals(getString(R.string.assets_mustache))) {
                    // Mustache uses one third of the placement width, for example 100 out of 300.
                    stickerView.layoutParams.width = (int) placement.width / 3;
                    stickerView.layoutParams.height = (int) (placement.width / 3.0f * bitmap.getHeight()) / bitmap.getWidth();
                    stickerView.contentView.setLayoutParams(stickerView.layoutParams);
                    int h = (backgroundLayout.getHeight() * stickerView.layoutParams.height) / canvas.getHeight();
                    int w = (backgroundLayout.getWidth() * stickerView.layoutParams.width) / canvas.getWidth();
                    // Mustache top is 5/4 of the half-height below the upper edge and left is the
                    // half-width divided by 1.5 in: (250 + 400) * 0.5 = 325 and (100 + 350) * 0.5
                    // = 225.
                    int top = (int) ((halfHeight * 5.0f / 4.0f + offsetY) * backgroundLayout.getHeight() / canvas.getHeight());
                    int left = (int) ((halfWidth / 1.5f + offsetX) * backgroundLayout.getWidth() / canvas.getWidth());
                    stickerView.setStickerBitmap(bitmap);
                    stickerView.setPlacement(top, left, h, w);
                } else {
                    // Goggles and tie are separate checks rather than else-if; a path matching
                    // neither keeps the default size and position from addStickerView.
                    if (path.split("/")[1].equals(getString(R.string.assets_goggles))) {
                        stickerView.layoutParams.width = (int) (placement.width * 2.0f / 3.0f);
                        stickerView.layoutParams.height = (int) (placement.width / 3.0f * 2.0f * bitmap.getHeight()) / bitmap.getWidth();
                        stickerView.contentView.setLayoutParams(stickerView.layoutParams);
                        // Goggles top is half the half-height below the upper edge: with the
                        // example, (100 + 400) * 0.5 = 250; left matches the beard's.
                        int top = (int) ((halfHeight / 2.0f + offsetY) * backgroundLayout.getHeight() / canvas.getHeight());
                        int left = (int) ((halfWidth / 3.0f + offsetX) * backgroundLayout.getWidth() / canvas.getWidth());
                        int h = (backgroundLayout.getHeight() * stickerView.layoutParams.height) / canvas.getHeight();
                        int w = (backgroundLayout.getWidth() * stickerView.layoutParams.width) / canvas.getWidth();
                        stickerView.setStickerBitmap(bitmap);
                        stickerView.setPlacement(top, left, h, w);
                    }
                    // Tie uses the beard's width, height and left computation.
                    if (path.split("/")[1].equals(getString(R.string.assets_tie))) {
                        stickerView.layoutParams.width = (int) (placement.width * 2.0f / 3.0f);
                        stickerView.layoutParams.height = (int) (placement.width / 3.0f * 2.0f * bitmap.getHeight()) / bitmap.getWidth();
                        stickerView.contentView.setLayoutParams(stickerView.layoutParams);
                        int left = (int) ((halfWidth / 3.0f + offsetX) * backgroundLayout.getWidth() / canvas.getWidth());
                        int h = (backgroundLayout.getHeight() * stickerView.layoutParams.height) / canvas.getHeight();
                        int w = (backgroundLayout.getWidth() * stickerView.layoutParams.width) / canvas.getWidth();
                        stickerView.setStickerBitmap(bitmap);
                        // The tie's top is the half-height over three plus the full placement
                        // height below the upper edge, scaled as in the other branches; with the
                        // example it is (66 + 400 + 400) * 0.5 = 433.
                        stickerView.setPlacement((int) ((halfHeight / 3.0f + placement.height + offsetY) * backgroundLayout.getHeight() / canvas.getHeight()), left, h, w);
                    }
                }
            }
        }
    }
}
