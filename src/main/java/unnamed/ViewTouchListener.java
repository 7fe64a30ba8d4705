/*
 * Touch listener whose mode selects both the behavior and how target is cast. Mode 0 is a
 * skin-smoothing before/after preview, 1 is sticker selection, 2 is gesture forwarding gated by a
 * checked state, and any other mode is touch tracking through a TouchController. A target of the
 * wrong type for its mode fails with ClassCastException on the first event.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;

import com.google.android.gms.ads.internal.client.zzba;
import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.SkinSmoothningActivity;
import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.StickerOperationActivity;

public final class ViewTouchListener implements View.OnTouchListener {
    public final int mode;
    public final Object target;
    public ViewTouchListener(Object target, int mode) {
        this.mode = mode;

        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (mode){
            case 0: {
                // Holding a press shows the original file. Releasing shows previewBitmap, or the
                // original again when it is null. Returning true keeps the rest of the gesture's
                // events coming here.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN){
                    ((SkinSmoothningActivity) target).imageView.setImageBitmap(BitmapFactory.decodeFile(((SkinSmoothningActivity) target).imagePath));
                }else if (motionEvent.getAction() == MotionEvent.ACTION_UP){
                    Bitmap previewBitmap = ((SkinSmoothningActivity) target).previewBitmap;
                    if (previewBitmap == null){
                        ((SkinSmoothningActivity) target).imageView.setImageBitmap(BitmapFactory.decodeFile(((SkinSmoothningActivity) target).imagePath));
                    }else {
                        ((SkinSmoothningActivity) target).imageView.setImageBitmap(previewBitmap);
                    }
                }
                return true;
            }
            case 1: {
                // A down event clears every selection, and an up event selects the last child of
                // backgroundLayout. With no children getChildAt returns null, and that, or a child
                // that is not a StickerView, raises an exception that is caught.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN){
                    ((StickerOperationActivity) target).deselectAllStickers();
                }else if (motionEvent.getAction() == MotionEvent.ACTION_UP){
                    try {
                        ((StickerOperationActivity) target).selectedSticker =
                                ((StickerView) ((StickerOperationActivity) target).backgroundLayout.getChildAt(((StickerOperationActivity) target).backgroundLayout.getChildCount() - 1));
                        ((StickerView) ((StickerOperationActivity) target).backgroundLayout.getChildAt(((StickerOperationActivity) target).backgroundLayout.getChildCount() - 1)).select();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                // Returning false lets the view's own touch handling run as well.
                return false;
            }
            case 2: {
               // Events reach the GestureDetector only while the view is checked; the view must
               // implement Checkable.
               if (((Checkable) view).isChecked()){
                   return((GestureDetector) target).onTouchEvent(motionEvent);
               }else {
                   return false;
               }
            }
            default: {
                TouchController touchController = (TouchController) target;
                // The down event is stored only when tracking is enabled, but onTouched and
                // performClick run for every event.
                if ((Boolean) zzba.zzc().a(SdkInitializer.TOUCH_EVENT_TRACKING_ENABLED)) {
                    if (motionEvent != null && motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        touchController.touchState.lastDownEvent = motionEvent;
                    }
                }
                touchController.touchCallback.onTouched();
                if (view == null) {
                    return false;
                }
                view.performClick();
                return false;

            }
        }

    }


}
