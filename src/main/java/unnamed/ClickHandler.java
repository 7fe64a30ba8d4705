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
                FrameSelectListener listener = adapter.listener;
                int frameResId = adapter.frames[frameViewHolder.getAdapterPosition()];
                FrameActivity activity = (FrameActivity) listener;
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
                if (!stickerView.locked) {
                    stickerView.parentLayout = (RelativeLayout) stickerView.getParent();
                    stickerView.parentLayout.performClick();
                    stickerView.parentLayout.removeView(stickerView.borderView);
                    StickerListener stickerListener = stickerView.listener;
                    if (stickerListener != null) {
                        // Reset the editor, then select the topmost remaining sticker.
                        StickerOperationActivity stickerActivity = (StickerOperationActivity) ((StickerListenerImpl) stickerListener).activity;
                        stickerActivity.editPanel.setVisibility(8);
                        stickerActivity.colorList.setVisibility(8);
                        stickerActivity.colorPanel.setVisibility(8);
                        stickerActivity.stickerList.setVisibility(0);
                        stickerActivity.selectedSticker = null;
                        stickerActivity.selectedPath = "aa";
                        stickerActivity.selectedColor = "11";
                        stickerActivity.stickerAdapter.notifyDataSetChanged();
                        stickerActivity.colorAdapter.notifyDataSetChanged();
                        stickerActivity.refreshToolIcons();
                        stickerActivity.toolIcon.setColorFilter(ContextCompat.getColor(stickerActivity.getApplicationContext(), R.color.colorAccent));
                        try {
                            ViewGroup container = stickerActivity.stickerContainer;
                            stickerActivity.selectedSticker = (StickerView) container.getChildAt(container.getChildCount() - 1);
                            ViewGroup sameContainer = stickerActivity.stickerContainer;
                            ((StickerView) sameContainer.getChildAt(sameContainer.getChildCount() - 1)).select();
                            stickerActivity.selectedPath = stickerActivity.selectedSticker.getPath();
                            stickerActivity.selectedColor = stickerActivity.selectedSticker.getsColor();
                            stickerActivity.lastSelectedPath = stickerActivity.selectedPath;
                            stickerActivity.stickerAdapter.notifyDataSetChanged();
                            stickerActivity.colorList.scrollToPosition(stickerActivity.colorAdapter.getSelectedPosition());
                            stickerActivity.stickerList.scrollToPosition(stickerActivity.stickerAdapter.getSelectedPosition());
                            stickerActivity.colorAdapter.notifyDataSetChanged();
                            if (stickerActivity.editPanel.getVisibility() == 0) {
                                stickerActivity.bindEditPanel(stickerActivity.selectedSticker);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            stickerActivity.stickerList.scrollToPosition(0);
                        }
                    }
                }
                break;
            case 2:
                final ModeSwitcher switcher = (ModeSwitcher) target;
                if (switcher.mode == 2)
                    switcher.setMode(1);
                else if (switcher.mode == 1)
                    switcher.setMode(2);
                break;
            case 3:

                if (((SkinSmoothningActivity) target).previewBitmap == null) {
                    ((SkinSmoothningActivity) target).finish();
                    ((SkinSmoothningActivity) target).overridePendingTransition(0, R.anim.slide_out);

                } else {
                    Context applicationContext = ((SkinSmoothningActivity) target).getApplicationContext();
                    Bitmap bitmap = ((SkinSmoothningActivity) target).previewBitmap;
                    String imageName = "smooth" + System.currentTimeMillis();
                    File dir = new ContextWrapper(applicationContext).getDir("Images", 0);
                    File file = new File(dir, "snap_" + imageName + ImageSaveSettings.extension);

                    new BitmapSaveTask((SkinSmoothningActivity) target, file, bitmap, 1).execute(new Void[0]);
                    file.getAbsolutePath();
                }
                break;
            case 4:
                ((ToggleControl) target).performAction(true);
                break;
            default:
                ((TouchController) target).clickCallback.onTriggered();
        }
    }
}
