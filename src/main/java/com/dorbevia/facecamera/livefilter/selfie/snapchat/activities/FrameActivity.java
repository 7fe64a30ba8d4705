/*
 * Places a picture under a frame overlay and lets the user drag, pinch-scale and rotate the
 * picture by touch. onCreate stores the activity in the static instance, loads ads only when
 * AdManager.isNetworkAvailable reports a connection, and fills a horizontal RecyclerView with frame
 * drawables, passing this activity as the adapter's listener. It then loads the picture from the
 * "picture" extra into pictureImage with this activity as its touch listener, and sets an overlay
 * from the "img_id" extra. onTouch keeps a gesture mode and a snapshot matrix across touch events
 * and rebuilds the picture's matrix from that snapshot on every move.
 */
package com.dorbevia.facecamera.livefilter.selfie.snapchat.activities;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbevia.facecamera.livefilter.selfie.snapchat.R;

import java.io.File;

import unnamed.AdInitializer;
import unnamed.AdManager;
import unnamed.BitmapLoader;
import unnamed.FrameAdapter;
import unnamed.FrameClickListener;
import unnamed.FrameSelectionCallback;
import unnamed.ImageCache;

public class FrameActivity extends AppCompatActivity implements View.OnTouchListener, FrameSelectionCallback
{
    /**
     * Static, set on every onCreate, so it refers to the most recently created instance.
     */
    public static FrameActivity instance;
    public FrameLayout frameLayout;
    public ImageView pictureImage;
    public ImageView overlayImage;
    public String picturePath;
    public RecyclerView frameRecyclerView;
    /**
     * Transform applied to pictureImage; savedMatrix is its snapshot when a gesture starts, and
     * each move rebuilds from that snapshot so changes never pile up from event to event.
     */
    public final Matrix matrix = new Matrix();
    public final Matrix savedMatrix = new Matrix();
    /**
     * Starts as an empty array and is replaced by four values when a second finger goes down,
     * stored as x0, x1, y0, y1.
     */
    public float[] lastEvent = new float[0];
    /**
     * Finger spacing when the second finger went down; each move divides the new spacing by it to
     * get the scale factor.
     */
    public float oldDist = 1.0f;
    /**
     * Angle in degrees between the two fingers when the second one went down; moves rotate by the
     * change from this angle.
     */
    public float oldRotation = 0.0f;
    /**
     * 0 means no gesture, 1 means a one-finger drag and 2 means two-finger scale and rotate.
     */
    public int mode = 0;
    /**
     * Where the first finger went down; drags translate by the offset from this point.
     */
    public final PointF startPoint = new PointF();
    /**
     * Pivot for scaling, halfway between the two fingers when the second went down.
     */
    public final PointF midPoint = new PointF();

    /**
     * Distance between pointers 0 and 1, e.g. (0,0) and (30,40) give 50. It needs at least two
     * pointers in the event.
     */
    public static float spacing(MotionEvent event)
    {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt((x * x) + (y * y));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame);
        Log.e("XXX", "44");

        instance = this;

        // Ads are requested and initialized only when a connection is reported; the rest of the
        // screen works either way.
        if (AdManager.isNetworkAvailable(this))
        {
            AdManager.loadAds(FrameActivity.this, false, true, false);
            AdInitializer.initialize(FrameActivity.this);
        }
        ImageButton backButton = this.findViewById(R.id.backButton);
        backButton.setOnClickListener(new FrameClickListener(this, 0));

        frameRecyclerView = this.findViewById(R.id.frameRV);
        frameRecyclerView.setHasFixedSize(true);

        LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        frameRecyclerView.setLayoutManager(horizontalLayoutManagaer);

        FrameAdapter adapter = new FrameAdapter();
        adapter.context = this;
        // 44 entries in all: deleteframe first, then dorbevia_1 through dorbevia_43.
        adapter.frames = new Integer[]{
                R.drawable.deleteframe,
                R.drawable.dorbevia_1,
                R.drawable.dorbevia_2,
                R.drawable.dorbevia_3,
                R.drawable.dorbevia_4,
                R.drawable.dorbevia_5,
                R.drawable.dorbevia_6,
                R.drawable.dorbevia_7,
                R.drawable.dorbevia_8,
                R.drawable.dorbevia_9,
                R.drawable.dorbevia_10,
                R.drawable.dorbevia_11,
                R.drawable.dorbevia_12,
                R.drawable.dorbevia_13,
                R.drawable.dorbevia_14,
                R.drawable.dorbevia_15,
                R.drawable.dorbevia_16,
                R.drawable.dorbevia_17,
                R.drawable.dorbevia_18,
                R.drawable.dorbevia_19,
                R.drawable.dorbevia_20,
                R.drawable.dorbevia_21,
                R.drawable.dorbevia_22,
                R.drawable.dorbevia_23,
                R.drawable.dorbevia_24,
                R.drawable.dorbevia_25,
                R.drawable.dorbevia_26,
                R.drawable.dorbevia_27,
                R.drawable.dorbevia_28,
                R.drawable.dorbevia_29,
                R.drawable.dorbevia_30,
                R.drawable.dorbevia_31,
                R.drawable.dorbevia_32,
                R.drawable.dorbevia_33,
                R.drawable.dorbevia_34,
                R.drawable.dorbevia_35,
                R.drawable.dorbevia_36,
                R.drawable.dorbevia_37,
                R.drawable.dorbevia_38,
                R.drawable.dorbevia_39,
                R.drawable.dorbevia_40,
                R.drawable.dorbevia_41,
                R.drawable.dorbevia_42,
                R.drawable.dorbevia_43,
        };
        adapter.listener = this;

        frameRecyclerView.setAdapter(adapter);
        this.frameLayout = findViewById(R.id.frame);
        this.pictureImage = findViewById(R.id.iv_1);
        ImageView main_image = findViewById(R.id.main_img);
        this.overlayImage = findViewById(R.id.imgOverlayView);
        // 0 is the default when the extra is absent and means no overlay is set below.
        int overlayResId = getIntent().getIntExtra("img_id", 0);
        this.picturePath = null;
        Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            String picturePath = extras.getString("picture");
            this.picturePath = picturePath;
            // Without a picture path, no bitmap is loaded and no touch listener is attached, so
            // the picture can't be moved.
            if (picturePath != null)
            {
                this.pictureImage.setImageBitmap(BitmapLoader.getInstance(getApplicationContext()).decodeFile(new File(this.picturePath).getAbsolutePath()));
                this.pictureImage.setOnTouchListener(this);
                ImageCache.cache(this.picturePath);
            }
        }
        if (overlayResId != 0)
        {
            this.overlayImage.setImageResource(overlayResId);
        }
        findViewById(R.id.imgSave).setOnClickListener(new FrameClickListener(FrameActivity.this, 1));

    }

    /**
     * Returns true for every event, which consumes the whole gesture so that the move and up
     * events keep arriving after the down event. Switching the scale type to MATRIX every time
     * ensures the matrix set at the end is what the view draws.
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event)
    {
        ImageView view = (ImageView) v;
        view.setScaleType(ImageView.ScaleType.MATRIX);
        float newDist;

        // Labels for the log line, indexed by the masked action code, e.g. 5 gives POINTER_DOWN.
        String[] actionNames = {"DOWN", "UP", "MOVE", "CANCEL", "OUTSIDE", "POINTER_DOWN", "POINTER_UP", "7?", "8?", "9?"};
        StringBuilder sb = new StringBuilder();
        int action = event.getAction();
        // Masking the low byte removes the pointer-index bits; for pointer events, the index shift
        // below gives that index, e.g. 0x105 gives code 5 and index 1.
        int actionCode = action & MotionEvent.ACTION_MASK;
        sb.append("event ACTION_").append(actionNames[actionCode]);
        if (actionCode == MotionEvent.ACTION_POINTER_DOWN || actionCode == MotionEvent.ACTION_POINTER_UP)
        {
            sb.append("(pid ").append(action >> MotionEvent.ACTION_POINTER_INDEX_SHIFT);
            sb.append(")");
        }
        sb.append("[");
        for (int i = 0; i < event.getPointerCount(); i++)
        {
            sb.append("#").append(i);
            sb.append("(pid ").append(event.getPointerId(i));
            sb.append(")=").append((int) event.getX(i));
            sb.append(",").append((int) event.getY(i));
            if (i + 1 < event.getPointerCount())
                sb.append(";");
        }
        sb.append("]");
        Log.d("Touch", sb.toString());


        switch (event.getAction() & MotionEvent.ACTION_MASK)
        {
            case MotionEvent.ACTION_DOWN:
                // Snapshots the matrix and the touch point so each later move measures the total
                // offset since this down event.
                savedMatrix.set(matrix);
                startPoint.set(event.getX(), event.getY());
                Log.d("Touch", "mode=DRAG");
                mode = 1;
                break;
            case MotionEvent.ACTION_UP:
                mode = 0;
                Log.d("Touch", "mode=NONE");
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                oldDist = spacing(event);
                // Scaling starts only when the fingers are more than 10 px apart, which keeps tiny
                // divisors out of newDist / oldDist; lastEvent and oldRotation are still recorded
                // either way.
                if (oldDist > 10f)
                {
                    savedMatrix.set(matrix);
                    midPoint.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    mode = 2;
                }
                lastEvent = new float[4];
                lastEvent[0] = event.getX(0);
                lastEvent[1] = event.getX(1);
                lastEvent[2] = event.getY(0);
                lastEvent[3] = event.getY(1);
                // Angle of the line from pointer 1 to pointer 0, in degrees.
                oldRotation = (float) Math.toDegrees(Math.atan2(event.getY(0) - event.getY(1), event.getX(0) - event.getX(1)));
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When either finger lifts, the gesture ends, and the remaining finger does not
                // drag until a new down event.
                mode = 0;
                Log.d("Touch", "mode=NONE");
                break;
            case MotionEvent.ACTION_MOVE:
                switch (mode)
                {
                    case 1:
                        // Rebuilds from the snapshot and translates by the full offset since the
                        // down event, e.g. start (100,200) and now (130,180) translate by
                        // (30,-20).
                        matrix.set(savedMatrix);
                        matrix.postTranslate(event.getX() - startPoint.x, event.getY() - startPoint.y);
                        break;
                    case 2:
                        // Only acts while exactly two pointers are down, since spacing and the
                        // angle read pointers 0 and 1.
                        if (event.getPointerCount() == 2)
                        {
                            newDist = spacing(event);
                            float newRot = (float)Math.toDegrees(Math.atan2(event.getY(0) - event.getY(1), event.getX(0) - event.getX(1)));

                            matrix.set(savedMatrix);
                            if (newDist > 10f)
                            {
                                // e.g. an old spacing of 100 and a new one of 150 scale by 1.5
                                // about midPoint.
                                float tscale = newDist / oldDist;
                                matrix.postScale(tscale, tscale, midPoint.x, midPoint.y);
                            }
                            // lastEvent is never null in this class, so in mode 2 the rotation is
                            // always applied. It turns by the angle change, e.g. 30 to 45 degrees
                            // gives 15, about the view's center rather than midPoint.
                            if (lastEvent != null)
                            {
                                matrix.postRotate((newRot-oldRotation), view.getMeasuredWidth() / 2, view.getMeasuredHeight() / 2);
                            }
                        }
                        break;
                }
                break;
            case MotionEvent.ACTION_OUTSIDE:
                break;
        }
        // Applied after every event, including down and up, which set the matrix the view already
        // has.
        view.setImageMatrix(matrix);
        return true;
    }
}
