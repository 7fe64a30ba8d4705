package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * One sticker on the photo: the bitmap in imageView inside contentView, a frame and a delete handle
 * while selected. It sits in its parent RelativeLayout by its top and left margins; dragging moves
 * those margins.
 */
public final class StickerView extends RelativeLayout {
    public final ImageView imageView;
    public final FrameLayout contentView;
    public final RelativeLayout.LayoutParams layoutParams;
    public final ImageView deleteButton;
    public final View borderView;
    public Bitmap sourceBitmap;
    public StickerListener listener;
    public boolean locked;
    public RelativeLayout parentLayout;
    public String path;
    // The first colour of the screen's palette: the untinted sticker.
    public String color = "#FFFFFF";
    public float lastX;
    public float lastY;
    public boolean moved;

    public StickerView(Context context, Bitmap bitmap) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        sourceBitmap = bitmap;
        borderView = this;
        RelativeLayout.LayoutParams ownParams = new RelativeLayout.LayoutParams(-2, -2);
        ownParams.leftMargin = (int) (20 * density);
        ownParams.topMargin = (int) (20 * density);
        setLayoutParams(ownParams);
        contentView = new FrameLayout(context);
        contentView.setId(View.generateViewId());
        int padding = (int) (2 * density);
        contentView.setPadding(padding, padding, padding, padding);
        int width = (int) (120 * density);
        layoutParams = new RelativeLayout.LayoutParams(width, width * bitmap.getHeight() / bitmap.getWidth());
        contentView.setLayoutParams(layoutParams);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageBitmap(bitmap);
        contentView.addView(imageView, new FrameLayout.LayoutParams(-1, -1));
        addView(contentView);
        deleteButton = new ImageView(context);
        deleteButton.setImageResource(android.R.drawable.ic_delete);
        RelativeLayout.LayoutParams handleParams = new RelativeLayout.LayoutParams((int) (24 * density), (int) (24 * density));
        handleParams.addRule(RelativeLayout.ALIGN_TOP, contentView.getId());
        handleParams.addRule(RelativeLayout.ALIGN_RIGHT, contentView.getId());
        addView(deleteButton, handleParams);
        deleteButton.setOnClickListener(new ClickHandler(this, 1));
        select();
    }

    public final void select() {
        GradientDrawable frame = new GradientDrawable();
        frame.setStroke((int) (getResources().getDisplayMetrics().density * 1.5f), Color.WHITE);
        contentView.setBackground(frame);
        deleteButton.setVisibility(View.VISIBLE);
    }

    public final void deselect() {
        contentView.setBackground(null);
        deleteButton.setVisibility(View.GONE);
    }

    /**
     * Drops the frame and handle so the sticker is drawn as it will be saved.
     */
    public final void refresh() {
        deselect();
        invalidate();
    }

    public final void setPath(String path) {
        this.path = path;
    }

    public final String getPath() {
        return path;
    }

    public final String getColor() {
        return color;
    }

    /**
     * Tints sourceBitmap with the "#RRGGBB" colour (multiplied, so white leaves it as it is) and
     * shows the result.
     */
    public final void setColor(String colour) {
        color = colour;
        Bitmap tinted = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new PorterDuffColorFilter(Color.parseColor(colour), PorterDuff.Mode.MULTIPLY));
        new Canvas(tinted).drawBitmap(sourceBitmap, 0, 0, paint);
        imageView.setImageBitmap(tinted);
    }

    public final float getOpacity() {
        return imageView.getAlpha();
    }

    /**
     * Swaps in another sticker image, keeping the current colour.
     */
    public final void setStickerBitmap(Bitmap bitmap) {
        sourceBitmap = bitmap;
        setColor(color);
    }

    /**
     * Moves the sticker to top/left in its parent and sizes its image h x w.
     */
    public final void setPlacement(int top, int left, int h, int w) {
        layoutParams.width = w;
        layoutParams.height = h;
        contentView.setLayoutParams(layoutParams);
        RelativeLayout.LayoutParams ownParams = (RelativeLayout.LayoutParams) getLayoutParams();
        ownParams.topMargin = top;
        ownParams.leftMargin = left;
        setLayoutParams(ownParams);
    }

    public final void setOperationListener(StickerListener listener) {
        this.listener = listener;
    }

    /**
     * A touch tells the listener; a drag moves the sticker, and a touch that did not move is a tap.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                moved = false;
                if (listener != null) {
                    listener.onStickerTouched(this);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - lastX;
                float dy = event.getRawY() - lastY;
                if (moved || Math.abs(dx) + Math.abs(dy) > 8) {
                    moved = true;
                    RelativeLayout.LayoutParams ownParams = (RelativeLayout.LayoutParams) getLayoutParams();
                    ownParams.leftMargin += (int) dx;
                    ownParams.topMargin += (int) dy;
                    setLayoutParams(ownParams);
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }
}
