/*
 * Runs the main photo editing screen. It shows one working image and sends it out to crop,
 * smoothing and sticker screens. It previews filters in place and keeps undo and redo history as
 * stacks of image file paths. Every committed edit ends with a file path pushed on undoStack, so
 * the top of undoStack is the image now committed. Tool screens start from that top path, and
 * onActivityResult decodes the returned path, pushes it and refits the view with fitImage. Saving
 * compresses the shown bitmap into the public Pictures folder and hands it on to the saved-image
 * screen.
 */
package com.dorbevia.facecamera.livefilter.selfie.snapchat.activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.safedk.android.utils.Logger;
import com.dorbevia.facecamera.livefilter.selfie.snapchat.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;
import java.util.Stack;

import unnamed.AdLoadingTask;
import unnamed.AdManager;
import unnamed.AdPreferences;
import unnamed.BitmapLoader;
import unnamed.BitmapSaveTask;
import unnamed.BitmapTask;
import unnamed.CancelListener;
import unnamed.DiscardListener;
import unnamed.ImageCache;
import unnamed.FilterAdapter;
import unnamed.StickerView;

/**
 * Acts as the click listener for every toolbar button, so all button handling lives in onClick,
 * chosen by view id.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Intent extras from launch; when present, the "picture" entry gives the path of the starting
     * image.
     */
    public Bundle extras;
    /**
     * Container that fitImage sizes to the scaled image and centers in its parent; its StickerView
     * children are refreshed before saving or picking.
     */
    public RelativeLayout backgroundlayout;

    public final float scaleFactor = 2.0F;
    public ImageView mainimageview;
    public AdPreferences adPreferences;
    public AdPreferences appPreferences;
    public MyCustomLayoutManager layoutManager;
    public LinearLayout bottomLinearLayout;

    /**
     * Raw bitmap size and its size after scaling by zoomPercent, all in pixels; fitImage and
     * computeScaledSize write them.
     */
    public float bitmapHeight, bitmapWidth, scaledWidth, scaledHeight;
    /**
     * Scale as a percentage of the raw bitmap, so 50 means half size.
     */
    public float zoomPercent;
    /**
     * Screen density read in onCreate, used by fitImage to turn fixed dp margins into pixels.
     */
    public float density;

    /**
     * Path of the starting picture from the intent, replaced by the file path of an image picked
     * from the gallery.
     */
    public String picturePath;

    public RelativeLayout stickerButton, cropButton, saveButton, filterButton, filterPanel, hairButton,
            redoButton, undoButton, exitButton, bottomLayout, filterDoneButton, filterCloseButton, headerLayout,
            footerLayout;

    public LinearLayout adLayout;
    public RelativeLayout imagePickerButton, smoothingButton;
    public HorizontalScrollView bottomScrollView;
    public RecyclerView filterList;
    /**
     * redo, undo icons
     */
    public ImageView redoIcon, undoIcon;


    /**
     * arrays holding the filter names and their icons
     */
    public final String[] filterNames = new String[]{"Original", "Gamma", "Blur", "Gray", "Exposure", "Hue", "Vignette",
            "Sepia", "Red", "Green", "Blue", "Mono",
            "Sharpen", "Emboss", "Lookup", "Haze", "Sketch", "Invert"};
    /**
     * Parallel to filterNames: index i of both arrays describes the same filter, so both must keep
     * the same order and the same length of 18.
     */
    public final int[] filterIcons = new int[]{R.drawable.original, R.drawable.gamma, R.drawable.blur,
            R.drawable.gray, R.drawable.exposure, R.drawable.hue, R.drawable.vignette, R.drawable.sepia,
            R.drawable.red, R.drawable.green, R.drawable.blue, R.drawable.mono,
            R.drawable.sharpen, R.drawable.emboss, R.drawable.lookup, R.drawable.haze, R.drawable.sketch, R.drawable.invert};
    /**
     * The committed image being edited; it stays null until a picture arrives, and while it is
     * null fitImage does nothing.
     */
    public Bitmap currentBitmap = null;

    /**
     * stack to hold all the bitmap paths for undo and redo operations
     */
    public final Stack redoStack = new Stack();
    /**
     * The top holds the path of the committed image; undo never pops the last entry, so the first
     * pushed path stays as the base.
     */
    public final Stack undoStack = new Stack();

    /**
     * Resolves url under HomeActivity.sharedPath; a missing or unreadable file
     * (FileNotFoundException is an IOException) gives null instead of throwing.
     */
    public static Bitmap loadBitmap(String path) {
        try {
            try (FileInputStream in = new FileInputStream(new File(HomeActivity.sharedPath + "/" + path))) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Sizes backgroundlayout so the whole bitmap fits the screen with room for the bars, keeps it
     * centered, then refreshes the undo and redo icons.
     */
    public final void fitImage() {
        if (currentBitmap != null) {
            bitmapWidth = currentBitmap.getWidth();
            bitmapHeight = currentBitmap.getHeight();

            DisplayMetrics metrics = Resources.getSystem()
                    .getDisplayMetrics();

            // Leaves 120 dp of height and 20 dp of width for the surrounding bars; with density 2
            // on a 1080 by 1920 screen, hmax is 1680 and wmax is 1040.
            int hmax = (int) (metrics.heightPixels - (120 * density));
            int wmax = (int) (metrics.widthPixels - (density * 20));

            // First fits by height: hmax * 100 is integer math, then divided as a float by the
            // bitmap height.
            zoomPercent = (hmax * 100) / bitmapHeight;
            computeScaledSize();
            // Trace for a 2000 by 1000 bitmap with hmax 1680 and wmax 1040: zoom 168 gives width
            // 3360, which is over 1040, so zoom becomes 52 and the size becomes 1040 by 520. A
            // 1000 by 2000 bitmap keeps zoom 84, giving 840 by 1680.
            if (scaledHeight > hmax) {
                zoomPercent = (hmax * 100) / bitmapHeight;
                computeScaledSize();
            } else if (scaledWidth > wmax) {
                zoomPercent = (wmax * 100) / bitmapWidth;
                computeScaledSize();

            }

            // Floors the sizes so the container never rounds up past the limits just computed.
            RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(
                    (int) Math.floor(scaledWidth), (int) Math.floor(scaledHeight));

            p.addRule(RelativeLayout.CENTER_IN_PARENT);
            backgroundlayout.setLayoutParams(p);
            mainimageview.invalidate();
            updateUndoRedoIcons();
        }

    }


    /**
     * Walks only the direct children of backgroundlayout and calls refresh on each StickerView;
     * other children are left alone.
     */
    public final void refreshOverlays() {
        for (int i = 0; i < backgroundlayout.getChildCount(); i++) {
            if (backgroundlayout.getChildAt(i) instanceof StickerView) {
                StickerView stickerView = (StickerView) backgroundlayout.getChildAt(i);
                stickerView.refresh();
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rel_save:
                // Save while the filter panel is open only closes the panel and brings the tool
                // bar back; nothing is written to storage.
                if (filterPanel.getVisibility() == View.VISIBLE) {
                    filterPanel.startAnimation(AnimationUtils.loadAnimation(
                            getApplicationContext(), R.anim.scale_down));
                    filterPanel.setVisibility(View.GONE);
                    bottomLayout.setVisibility(View.VISIBLE);
                    bottomLayout.startAnimation(AnimationUtils.loadAnimation(
                            getApplicationContext(), R.anim.scale_up));
                } else {
                    refreshOverlays();
                    backgroundlayout.invalidate();

                    // Saves whatever mainimageview shows, and assumes its drawable is a
                    // BitmapDrawable.
                    Bitmap snap = ((BitmapDrawable) mainimageview.getDrawable())
                            .getBitmap();
                    String filePath;
                    filePath = String.valueOf(Environment
                            .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
                    String myDirName = this.getResources().getString(R.string.app_name);

                    File myDir = new File(filePath + "/" + myDirName);
                    if (!myDir.exists())
                        myDir.mkdirs();
                    // nextInt can be negative, so names such as Img-123 followed by the cache
                    // extension can appear.
                    Random generator = new Random();
                    int n = generator.nextInt();
                    String outFile = "Img" + n + ImageCache.fileExtension;
                    File file = new File(myDir, outFile);
                    if (file.exists())
                        file.delete();

                    try (FileOutputStream out = new FileOutputStream(file)) {
                        // Writes JPEG at quality 80; a failed write is only printed, and the flow
                        // still goes on to the next screen.
                        snap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                        out.flush();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Hands the bitmap to the next screen through a static field rather than
                    // through the intent.
                    HomeActivity.sharedBitmap = snap;
                    safedkStartActivity(
                            MainActivity.this, new Intent(MainActivity.this, SavedImage1Activity.class));
                    // finish only marks the activity to close, so the media scan, broadcast and ad
                    // task below still run in this same call.
                    finish();
                    Log.e("XXX", "SAVE IMAGE");

                    // Asks the media scanner to index the new file so it shows up in galleries.
                    MediaScannerConnection.scanFile(MainActivity.this,
                            new String[]{file.getAbsolutePath()}, null, null);
                    Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    // The authority is the package name plus ".provider", which must match a
                    // FileProvider declared under that name.
                    Uri fileContentUri = FileProvider.getUriForFile(MainActivity.this, getPackageName() + ".provider", file);
                    scanIntent.setData(fileContentUri);
                    sendBroadcast(scanIntent);
                    try {
                        // The ad task starts only when the device is online; any exception here is
                        // swallowed so the save flow is not affected.
                        if (AdManager.isNetworkAvailable(MainActivity.this))
                            new AdLoadingTask(MainActivity.this, 0).execute();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    overridePendingTransition(R.anim.slide_in, R.anim.hold_act);
                }
                break;
            // Before opening the gallery, restores the tool bar and closes the filter panel,
            // moving the header, footer and ad bar back to place.
            case R.id.rel_btn_img_picker:
                refreshOverlays();
                if (bottomLayout.getVisibility() != View.VISIBLE) {
                    bottomLayout.setVisibility(View.VISIBLE);
                    bottomLayout.startAnimation(AnimationUtils.loadAnimation(
                            getApplicationContext(), R.anim.scale_up));
                }
                if (filterPanel.getVisibility() == View.VISIBLE) {
                    filterPanel.startAnimation(AnimationUtils.loadAnimation(
                            getApplicationContext(), R.anim.scale_down));
                    filterPanel.setVisibility(View.GONE);
                    headerLayout.animate().translationY(0);
                    footerLayout.animate().translationY(0);
                    adLayout.animate().translationY(0);
                }

                // The picked image comes back in onActivityResult under request code 1.
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                safedkStartActivityForResult(
                        MainActivity.this, intent, 1);
                break;

            case R.id.rel_btn_smoothning:
                if (filterPanel.getVisibility() == View.VISIBLE) {
                    filterPanel.setVisibility(View.GONE);
                    headerLayout.animate().translationY(0);
                    adLayout.animate().translationY(0);
                    footerLayout.animate().translationY(0);
                }

                // Each tool screen gets the committed path: the undo top, or the redo top when
                // undo is empty. Smoothing returns under request code 1010.
                Intent intentSmoothning = new Intent(getApplicationContext(), SkinSmoothningActivity.class);
                if (!undoStack.empty()) {
                    intentSmoothning.putExtra("imagePath", (String) undoStack.peek());
                } else {
                    intentSmoothning.putExtra("imagePath", (String) redoStack.peek());
                }
                safedkStartActivityForResult(
                        MainActivity.this, intentSmoothning, 1010);
                overridePendingTransition(R.anim.slide_in, R.anim.hold_act);
                break;

            case R.id.rel_btn_sticker:
                if (filterPanel.getVisibility() == View.VISIBLE) {
                    filterPanel.setVisibility(View.GONE);
                    headerLayout.animate().translationY(0);
                    adLayout.animate().translationY(0);
                    footerLayout.animate().translationY(0);
                }

                // Sticker screen with stickerType 1; its result comes back under 2222.
                Intent stickerIntent = new Intent(getApplicationContext(), StickerOperationActivity.class);
                if (!undoStack.empty()) {
                    stickerIntent.putExtra("imagePath", (String) undoStack.peek());
                } else {
                    stickerIntent.putExtra("imagePath", (String) redoStack.peek());
                }
                stickerIntent.putExtra("stickerType", 1);
                safedkStartActivityForResult(
                        MainActivity.this, stickerIntent, 2222);
                overridePendingTransition(R.anim.slide_in, R.anim.hold_act);
                break;
            case R.id.rel_btn_hair:
                Toast.makeText(getApplicationContext(), "Filters", Toast.LENGTH_LONG).show();

                if (filterPanel.getVisibility() == View.VISIBLE) {
                    filterPanel.setVisibility(View.GONE);
                    headerLayout.animate().translationY(0);
                    adLayout.animate().translationY(0);
                    footerLayout.animate().translationY(0);
                }

                // Same sticker screen with stickerType 0; its result comes back under 2020.
                Intent hairStickerIntent = new Intent(getApplicationContext(), StickerOperationActivity.class);
                if (!undoStack.empty()) {
                    hairStickerIntent.putExtra("imagePath", (String) undoStack.peek());
                } else {
                    hairStickerIntent.putExtra("imagePath", (String) redoStack.peek());
                }
                hairStickerIntent.putExtra("stickerType", 0);
                safedkStartActivityForResult(
                        MainActivity.this, hairStickerIntent, 2020);
                overridePendingTransition(R.anim.slide_in, R.anim.hold_act);
                break;

            case R.id.rel_btn_filter:
                // Slides the header up by its own height, and the footer and ad bar by that same
                // header height, making room for the filter panel. The other tools reset
                // translationY to 0.
                headerLayout.animate().translationY(-headerLayout.getHeight());

                filterPanel.setVisibility(View.VISIBLE);

                filterPanel.startAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.scale_up));
                bottomLayout.setVisibility(View.GONE);
                // A fresh adapter is built each time the panel opens.
                FilterAdapter filterThumbnailAdapter = new FilterAdapter(MainActivity.this);

                filterList.setAdapter(filterThumbnailAdapter);
                footerLayout.animate().translationY(-headerLayout.getHeight());
                adLayout.animate().translationY(-headerLayout.getHeight());

                break;
            case R.id.rel_crop:
                if (filterPanel.getVisibility() == View.VISIBLE) {
                    filterPanel.setVisibility(View.GONE);
                    headerLayout.animate().translationY(0);
                    adLayout.animate().translationY(0);
                    footerLayout.animate().translationY(0);
                }

                Intent cropIntent = new Intent(getApplicationContext(), CropActivity.class);
                if (!undoStack.empty()) {
                    cropIntent.putExtra("imagePath", (String) undoStack.peek());
                } else {
                    cropIntent.putExtra("imagePath", (String) redoStack.peek());
                }
                safedkStartActivityForResult(
                        MainActivity.this, cropIntent, 1111);
                overridePendingTransition(R.anim.slide_in, R.anim.hold_act);
                break;

            case R.id.filterDone:
                filterPanel.startAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.scale_down));
                filterPanel.setVisibility(View.GONE);
                headerLayout.animate().translationY(0);
                footerLayout.animate().translationY(0);
                adLayout.animate().translationY(0);
                // Commits the filter preview: the shown bitmap becomes currentBitmap, and the path
                // of its temp copy goes on undoStack.
                currentBitmap = ((BitmapDrawable) mainimageview.getDrawable()).getBitmap();
                undoStack.push(saveTempImage(getApplicationContext(), currentBitmap));
                redoStack.clear();
                mainimageview.setImageBitmap(currentBitmap);
                bottomLayout.setVisibility(View.VISIBLE);
                bottomLayout.startAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.scale_up));
                // Resets the shared cache state once a filter is committed or dropped, as the
                // picker path also does.
                ImageCache.selectedPosition = 0;
                updateUndoRedoIcons();
                break;
            case R.id.filterClose:
                // Closing the panel is left to BitmapTask with mode 1; the back key starts the
                // same task.
                BitmapTask bitmapTask = new BitmapTask(MainActivity.this, 1);
                bitmapTask.execute();
                break;
            // With the panel open, exit drops the preview and reshows the committed image;
            // otherwise it asks whether to discard the edits.
            case R.id.exit:
                if (filterPanel.getVisibility() == View.VISIBLE) {
                    filterPanel.startAnimation(AnimationUtils.loadAnimation(
                            getApplicationContext(), R.anim.scale_down));
                    filterPanel.setVisibility(View.GONE);
                    headerLayout.animate().translationY(0);
                    footerLayout.animate().translationY(0);
                    adLayout.animate().translationY(0);
                    ImageCache.selectedPosition = 0;
                    bottomLayout.setVisibility(View.VISIBLE);
                    // Restores the committed image by decoding the undo top, which drops any
                    // filter preview.
                    currentBitmap = BitmapFactory.decodeFile((String) undoStack
                            .peek());
                    mainimageview.setImageBitmap(currentBitmap);
                    fitImage();
                } else
                    showDiscardDialog();
                break;
            case R.id.reDo:
                // Example: with undo [A, B] and redo [C], redo leaves undo [A, B, C] and shows C.
                if (redoStack.size() > 0) {
                    try {
                        undoStack.push(redoStack.pop());
                        currentBitmap = BitmapFactory.decodeFile((String) undoStack
                                .peek());
                        Log.d("undoooooooooo", "redo" + undoStack
                                .peek());

                        mainimageview.setImageBitmap(currentBitmap);
                        fitImage();
                        updateUndoRedoIcons();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.unDo:
                // Needs more than one entry so the base stays: undo [A, B] becomes undo [A] with
                // redo [B] and shows A, while undo [A] alone does nothing.
                if (undoStack.size() > 1) {
                    try {
                        redoStack.push(undoStack.pop());
                        currentBitmap = BitmapFactory.decodeFile((String) undoStack
                                .peek());
                        Log.d("undoooooooooo", "Undo" + undoStack
                                .peek());

                        mainimageview.setImageBitmap(currentBitmap);
                        fitImage();
                        updateUndoRedoIcons();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * The positive button hands the activity to DiscardListener; cancel uses CancelListener.
     */
    public final void showDiscardDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.discard_msg));
        builder.setPositiveButton(getResources().getString(R.string.discard_btn), new DiscardListener(this, 0));
        builder.setNegativeButton(getResources().getString(R.string.cancel), new CancelListener(0));
        builder.create().show();
    }

    /**
     * this method is used to enable or disable undo redo icon as
     * per required.
     */
    public final void updateUndoRedoIcons() {
        // The limits match the guards in onClick: undo is offered when more than one path is
        // stacked, and redo when any path is.
        if (undoStack.size() <= 1) {
            undoIcon.setImageResource(R.drawable.ic_undo_disabled);
        } else {
            undoIcon.setImageResource(R.drawable.ic_undo);
        }
        if (redoStack.size() < 1) {
            redoIcon.setImageResource(R.drawable.ic_redo_disabled);
        } else {
            redoIcon.setImageResource(R.drawable.ic_redo);
        }
    }

    /*
        Saves the bitmap in the background to the app's private
        Images directory and returns the path of the file.
     */

    public final String saveTempImage(Context context, Bitmap bitmap) {
        // The name uses the current time in milliseconds, giving snap_snap11 plus the millis plus
        // the cache extension.
        String s = "snap11" + System.currentTimeMillis();
        ContextWrapper cw = new ContextWrapper(context);
        // getDir creates the app-private folder when it is missing; the platform prefixes its name
        // with app_.
        File directory = cw.getDir("Images", Context.MODE_PRIVATE);
        File file = new File(directory, "snap_" + s + ImageCache.fileExtension);
        new BitmapSaveTask(MainActivity.this, file, bitmap, 0).execute();
        // Callers push this path on undoStack as soon as it returns.
        return file.getAbsolutePath();
    }

    /**
     * Example: bitmapWidth 2000 at zoomPercent 52 gives scaledWidth 1040.
     */
    public final void computeScaledSize() {
        scaledHeight = (bitmapHeight * zoomPercent) / 100;
        scaledWidth = (bitmapWidth * zoomPercent) / 100;
    }

    /**
     * Finds the views, wires every button to onClick, loads the starting picture as the undo base,
     * sets up the filter list and widens the bottom bar buttons.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main_new);

        // Must be read before fitImage runs further down, since the screen margins depend on it.
        density = getResources().getDisplayMetrics().density;

        AdManager.loadAds(this, true, true, false);

        adPreferences = new AdPreferences(this, 12);
        extras = getIntent().getExtras();

        backgroundlayout = (RelativeLayout) findViewById(R.id.backgroundlayout2);
        bottomScrollView = (HorizontalScrollView) findViewById(R.id.bottomlayout);
        mainimageview = (ImageView) findViewById(R.id.mainimgeviw);
        smoothingButton = (RelativeLayout) findViewById(R.id.rel_btn_smoothning);
        imagePickerButton = (RelativeLayout) findViewById(R.id.rel_btn_img_picker);
        stickerButton = (RelativeLayout) findViewById(R.id.rel_btn_sticker);
        saveButton = (RelativeLayout) findViewById(R.id.rel_save);
        filterButton = (RelativeLayout) findViewById(R.id.rel_btn_filter);
        filterList = (RecyclerView) findViewById(R.id.filter_recycleview);
        cropButton = (RelativeLayout) findViewById(R.id.rel_crop);
        hairButton = (RelativeLayout) findViewById(R.id.rel_btn_hair);
        filterPanel = (RelativeLayout) findViewById(R.id.bottmomlayout);
        appPreferences = new AdPreferences(getApplicationContext(),
                8);
        redoButton = (RelativeLayout) findViewById(R.id.reDo);
        undoButton = (RelativeLayout) findViewById(R.id.unDo);
        filterCloseButton = (RelativeLayout) findViewById(R.id.filterClose);
        filterDoneButton = (RelativeLayout) findViewById(R.id.filterDone);
        exitButton = (RelativeLayout) findViewById(R.id.exit);
        bottomLayout = (RelativeLayout) findViewById(R.id.bl);
        headerLayout = (RelativeLayout) findViewById(R.id.headerLayout);
        adLayout = (LinearLayout) findViewById(R.id.adLyt);
        redoIcon = (ImageView) findViewById(R.id.imageREDO);
        undoIcon = (ImageView) findViewById(R.id.imageUNDO);
        footerLayout = (RelativeLayout) findViewById(R.id.l2m);
        bottomLinearLayout = (LinearLayout) findViewById(R.id.bottomLinear);

        saveButton.setOnClickListener(this);
        imagePickerButton.setOnClickListener(this);
        stickerButton.setOnClickListener(this);
        smoothingButton.setOnClickListener(this);
        filterButton.setOnClickListener(this);
        cropButton.setOnClickListener(this);
        filterDoneButton.setOnClickListener(this);
        filterCloseButton.setOnClickListener(this);
        exitButton.setOnClickListener(this);
        redoButton.setOnClickListener(this);
        undoButton.setOnClickListener(this);
        hairButton.setOnClickListener(this);
        // Without extras nothing is pushed and currentBitmap stays null; otherwise the starting
        // path becomes the undo base that undo never pops.
        if (extras != null) {
            picturePath = extras.getString("picture");
            currentBitmap = BitmapFactory.decodeFile(picturePath);
            undoStack.push(picturePath);
            mainimageview.setImageBitmap(currentBitmap);
            fitImage();
        }

        // The manager needs context before any smooth scroll, so it is set right after
        // construction.
        MyCustomLayoutManager manager = new MyCustomLayoutManager(LinearLayoutManager.VERTICAL);
        manager.context = getApplicationContext();
        layoutManager = manager;
        filterList.setLayoutManager(layoutManager);
        updateUndoRedoIcons();
        // Each bottom bar button gets the wider of a share of the screen width and 75 dp. For
        // example, if the share is 216 pixels and 75 dp is 150 pixels, 216 is used.
        int screenShare = Resources.getSystem().getDisplayMetrics().widthPixels / ImageCache.columnDivisor;
        int minWidth = ImageCache.dpToPx(75);
        int buttonWidth;
        if (screenShare > minWidth) {
            buttonWidth = screenShare;
        } else {
            buttonWidth = minWidth;
        }
        // Only RelativeLayout children get the new width and full height; other children keep
        // their layout.
        for (int i = 0; i < bottomLinearLayout.getChildCount(); i++) {
            View child = bottomLinearLayout.getChildAt(i);
            if (child instanceof RelativeLayout) {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        buttonWidth, ViewGroup.LayoutParams.MATCH_PARENT);
                child.setLayoutParams(lp);
            }
        }

    }

    /**
     * Maps each tool's request code to the image it returns, makes that image current and pushes
     * its path; any result, cancelled ones included, then refits the view and updates the icons.
     */
    @Override
    public final void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Gallery pick under request code 1.
        if (requestCode == 1 && resultCode == RESULT_OK && null != data) {

            Uri selectedImage = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};

            // Reads the DATA column for the picked uri to get a file path; a null cursor only
            // shows a toast and changes nothing, and so does an empty cursor or one without the
            // column, once it is closed.
            Cursor cursor = getContentResolver().query(selectedImage,
                    filePathColumn, null, null, null);
            if (cursor != null && (!cursor.moveToFirst() || cursor.getColumnIndex(filePathColumn[0]) < 0)) {
                cursor.close();
                cursor = null;
            }
            if (cursor != null) {
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                picturePath = cursor.getString(columnIndex);
                cursor.close();

                BitmapLoader bitmapLoader = BitmapLoader.getInstance(getApplicationContext());
                Bitmap pickedBitmap = BitmapLoader.decodeFile(picturePath);
                bitmapLoader.measure(pickedBitmap);
                // Scales the picked image to the size BitmapLoader computed from it before showing
                // and storing it.
                currentBitmap = Bitmap.createScaledBitmap(pickedBitmap, bitmapLoader.width,
                        bitmapLoader.height, true);
                mainimageview.setImageBitmap(currentBitmap);
                ImageCache.selectedPosition = 0;
                // Unlike the tool results, the picked image is copied into private storage first,
                // and that copy's path is pushed.
                undoStack.push(saveTempImage(getApplicationContext(), currentBitmap));
                redoStack.clear();
                SparseArray entries = ImageCache.entries;
                // Empties the shared cache and sets it to null once the new image is in place.
                if (entries != null) {
                    entries.clear();
                    entries = null;
                    ImageCache.entries = entries;
                }
                Log.d("undoooooooooo", "1: " + undoStack.size() + "\n" + picturePath);

            } else {
                Toast.makeText(this, getString(R.string.no_image),
                        Toast.LENGTH_SHORT).show();
            }

        }

        else if (requestCode == 1010 && resultCode == RESULT_OK && null != data) {
            // Smoothing returns its saved file path under myResult, and that path is pushed as is.
            String resultPath = data.getStringExtra("myResult");
            Log.d("checkandtest", resultPath);
            try {
                currentBitmap = BitmapFactory.decodeFile(resultPath);
                Log.d("checkandtest1111", "" + currentBitmap);

                mainimageview.setImageBitmap(currentBitmap);
                undoStack.push(resultPath);
                redoStack.clear();
                Log.d("undoooooooooo", "1010" + undoStack.size() + "\n" + resultPath);

            } catch (Exception e) {
                e.printStackTrace();
                Log.d("checkandtest1111", "" + e);
            }
        }

        else if (requestCode == 1111 && resultCode == RESULT_OK && null != data) {
            // Crop result: same myResult key as smoothing, and the tool bar is shown again.
            String resultPath = data.getStringExtra("myResult");
            currentBitmap = BitmapFactory.decodeFile(resultPath);
            undoStack.push(resultPath);
            redoStack.clear();
            Log.d("undoooooooooo", "1111" + undoStack.size() + "\n" + resultPath);
            mainimageview.setImageBitmap(currentBitmap);
            bottomScrollView.setVisibility(View.VISIBLE);
            getSupportFragmentManager().popBackStack();
        } else if (requestCode == 2222 && resultCode == RESULT_OK && null != data) {
            String resultPath = data.getStringExtra("myResult22");
            currentBitmap = BitmapFactory.decodeFile(resultPath);
            undoStack.push(resultPath);
            redoStack.clear();
            Log.d("undoooooooooo", "2222" + undoStack.size() + "\n" + resultPath);
            mainimageview.setImageBitmap(currentBitmap);
            bottomScrollView.setVisibility(View.VISIBLE);
            getSupportFragmentManager().popBackStack();
        }
        else if (requestCode == 2020 && resultCode == RESULT_OK && null != data) {
            // The hair sticker result shares the myResult22 key with the sticker screen.
            String resultPath = data.getStringExtra("myResult22");
            currentBitmap = BitmapFactory.decodeFile(resultPath);
            undoStack.push(resultPath);
            redoStack.clear();
            Log.d("undoooooooooo", "2222" + undoStack.size() + "\n" + resultPath);
            mainimageview.setImageBitmap(currentBitmap);
            bottomScrollView.setVisibility(View.VISIBLE);
            getSupportFragmentManager().popBackStack();
        }

        // Runs for every result, so even a cancelled tool leaves the view refitted and the icons
        // in step with the stacks.
        fitImage();
        updateUndoRedoIcons();
    }

    /**
     * Back does the same as filterClose while the filter panel is open, and the same as exit
     * otherwise.
     */
    @Override
    public final void onBackPressed() {
        if (filterPanel.getVisibility() == View.VISIBLE) {
            final BitmapTask task = new BitmapTask(this, 1);
            task.execute();
        } else {
            showDiscardDialog();
        }
    }

    /**
     * Vertical layout manager for the filter list, with its own smooth scroll and position
     * handling.
     */
    public class MyCustomLayoutManager extends LinearLayoutManager {
        /**
         * Must be set before any smooth scroll, since smoothScrollToPosition passes it to CenterSmoothScroller.
         */
        public Context context;

        public MyCustomLayoutManager(int orientation) {
            super(null, orientation, false);
        }


        /**
         * Builds a CenterSmoothScroller from this manager and context, aims it at position and
         * starts it.
         */
        @Override
        public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                       int position) {

            CenterSmoothScroller smoothScroller = new CenterSmoothScroller(this, context);
            smoothScroller.setTargetPosition(position);
            startSmoothScroll(smoothScroller);
        }

        /**
         * Ignores the requested position and always passes 0 to the superclass.
         */
        @Override
        public final void scrollToPosition(int position) {
            super.scrollToPosition(0);
        }
    }

    /**
     * Logs a fixed call marker, then starts the activity for a result; a null intent is skipped
     * silently.
     */
    public static void safedkStartActivityForResult(ComponentActivity componentActivity, Intent intent, int requestCode)
    {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        componentActivity.startActivityForResult(intent, requestCode);
    }

    /**
     * Same pattern for a plain start: logs, skips a null intent, otherwise calls startActivity on
     * the given context.
     */
    public static void safedkStartActivity(Context context, Intent intent)
    {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

}
