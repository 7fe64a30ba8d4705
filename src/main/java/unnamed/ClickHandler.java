/*
 * A single click listener whose kind, fixed at construction, decides both what a click does and
 * how target is cast. Kind 0 applies a frame overlay. Kind 1 deselects a sticker and selects the
 * topmost remaining one. Kind 2 flips a mode switcher, kind 3 closes or saves a smoothed preview,
 * kind 4 triggers a toggle, and any other kind fires a touch controller callback. The target must
 * have the type its kind expects, or onClick throws ClassCastException. Cases 0, 1 and 3 work
 * directly on public fields of their activities, so those fields must already be set up.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.dorbevia.facecamera.livefilter.selfie.snapchat.R;
import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.FrameActivity;
import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.SkinSmoothningActivity;
import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.StickerOperationActivity;

import java.io.File;

public final class ClickHandler implements View.OnClickListener {

    /**
     * Selects the branch in onClick; any value outside 0 to 4 falls to the default branch.
     */
    public final int kind;
    public final Object target;

    public ClickHandler(Object target, int type) {
        this.kind = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                final FrameViewHolder frameViewHolder = (FrameViewHolder) target;
                FrameAdapter adapter = frameViewHolder.adapter;
                FrameSelectionCallback listener = adapter.listener;
                // This read comes before the position check, so frames needs an entry at index 0
                // too; an unbound holder reports NO_POSITION (-1), which would throw
                // ArrayIndexOutOfBoundsException here.
                int frameResId = adapter.frames[frameViewHolder.getAdapterPosition()];
                // Assumes the adapter's listener is the FrameActivity itself.
                FrameActivity activity = (FrameActivity) listener;
                // Position 0 is the no-frame entry and clears the overlay, while any other
                // position shows the drawable id stored at that index.
                if (frameViewHolder.getAdapterPosition() == 0) {
                    activity.overlayImage.setImageDrawable(null);
                } else {
                    activity.overlayImage.setImageResource(frameResId);
                    Log.d("Touch", "onFrameSelected: "+frameResId);
                }
                frameViewHolder.getAdapterPosition();
                break;
            case 1:
                StickerView stickerView = (StickerView) target;
                // Locked stickers ignore the click; otherwise the parent is clicked first so its
                // own handler runs, and then the border view is taken off it.
                if (!stickerView.locked) {
                    // The parent is cached on the sticker and must be a RelativeLayout.
                    stickerView.parentLayout = (RelativeLayout) stickerView.getParent();
                    stickerView.parentLayout.performClick();
                    stickerView.parentLayout.removeView(stickerView.borderView);
                    StickerListener stickerListener = stickerView.listener;
                    if (stickerListener != null) {
                        // Reset the editor, then select the topmost remaining sticker.
                        StickerOperationActivity stickerActivity = (StickerOperationActivity) ((ActivityCallback) stickerListener).activity;
                        stickerActivity.opacityLayout.setVisibility(View.GONE);
                        stickerActivity.colorRecycler.setVisibility(View.GONE);
                        stickerActivity.stickerLayout.setVisibility(View.GONE);
                        stickerActivity.stickerListRecycler.setVisibility(View.VISIBLE);
                        stickerActivity.selectedSticker = null;
                        stickerActivity.currentPath = "aa";
                        stickerActivity.stickerColor = "11";
                        stickerActivity.stickerAdapter.notifyDataSetChanged();
                        stickerActivity.colorAdapter.notifyDataSetChanged();
                        stickerActivity.updateIconColors();
                        stickerActivity.stickHairButton.setColorFilter(ContextCompat.getColor(stickerActivity.getApplicationContext(), R.color.colorAccent));
                        try {
                            ViewGroup container = stickerActivity.backgroundLayout;
                            // The last child of backgroundLayout is drawn on top, so it becomes
                            // the new selection. With no children, getChildAt returns null and
                            // select() throws; a last child that is not a sticker fails the cast.
                            // Both cases land in the catch.
                            stickerActivity.selectedSticker = (StickerView) container.getChildAt(container.getChildCount() - 1);
                            ((StickerView) container.getChildAt(container.getChildCount() - 1)).select();
                            stickerActivity.currentPath = stickerActivity.selectedSticker.getPath();
                            stickerActivity.stickerColor = stickerActivity.selectedSticker.getColor();
                            stickerActivity.lastPath = stickerActivity.currentPath;
                            stickerActivity.stickerAdapter.notifyDataSetChanged();
                            // Scrolls both lists so that the color and sticker entries their
                            // adapters report as selected come into view.
                            stickerActivity.colorRecycler.scrollToPosition(stickerActivity.colorAdapter.getSelectedIndex());
                            stickerActivity.stickerListRecycler.scrollToPosition(stickerActivity.stickerAdapter.getSelectedIndex());
                            stickerActivity.colorAdapter.notifyDataSetChanged();
                            if (stickerActivity.opacityLayout.getVisibility() == View.VISIBLE) {
                                stickerActivity.showOpacitySeekBar(stickerActivity.selectedSticker);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // With nothing left to select, the sticker list goes back to its first
                            // item.
                            stickerActivity.stickerListRecycler.scrollToPosition(0);
                        }
                    }
                }
                break;
            case 2:
                final ModeSwitcher switcher = (ModeSwitcher) target;
                // Only modes 1 and 2 switch into each other; any other mode is left unchanged.
                if (switcher.mode == 2)
                    switcher.setMode(1);
                else if (switcher.mode == 1)
                    switcher.setMode(2);
                break;
            case 3:

                // Without a preview bitmap there is nothing to save, so the screen closes with a
                // slide-out animation.
                if (((SkinSmoothningActivity) target).previewBitmap == null) {
                    ((SkinSmoothningActivity) target).finish();
                    ((SkinSmoothningActivity) target).overridePendingTransition(0, R.anim.slide_out);

                } else {
                    Context applicationContext = ((SkinSmoothningActivity) target).getApplicationContext();
                    Bitmap bitmap = ((SkinSmoothningActivity) target).previewBitmap;
                    // The name comes from the current time: 12345 gives snap_smooth12345 followed
                    // by ImageCache.fileExtension. Saves made in different milliseconds therefore
                    // get different files.
                    String imageName = "smooth" + System.currentTimeMillis();
                    // getDir creates the app-private Images directory if it does not exist yet.
                    File dir = new ContextWrapper(applicationContext).getDir("Images", Context.MODE_PRIVATE);
                    File file = new File(dir, "snap_" + imageName + ImageCache.fileExtension);

                    // The write runs in BitmapSaveTask, which gets the activity, the target file,
                    // the bitmap and a last argument of 1.
                    new BitmapSaveTask((SkinSmoothningActivity) target, file, bitmap, 1).execute(new Void[0]);
                    file.getAbsolutePath();
                }
                break;
            case 4:
                ((ToggleControl) target).performAction(true);
                break;
            // Any kind not handled above treats target as a TouchController and fires its click
            // callback.
            default:
                ((TouchController) target).clickCallback.onTriggered();
        }
    }
}
