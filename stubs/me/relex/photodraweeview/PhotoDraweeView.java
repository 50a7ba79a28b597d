// Stand-in for PhotoDraweeView (me.relex.photodraweeview.PhotoDraweeView), which no registry serves. Written from
// the app's callers: Fresco's SimpleDraweeView showing the whole image (fit centre), zoomed by pinching or a double
// tap and moved by dragging while zoomed; a single tap goes to the OnViewTapListener, a long press to the
// view's OnLongClickListener.
package me.relex.photodraweeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;

public class PhotoDraweeView extends SimpleDraweeView {

    private static final float MIN_SCALE = 1f;
    private static final float DOUBLE_TAP_SCALE = 2f;
    private static final float MAX_SCALE = 3f;

    private final Matrix zoom = new Matrix();
    private final RectF rect = new RectF();
    private final float[] values = new float[9];
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    private OnViewTapListener onViewTapListener;
    private int imageWidth = -1;
    private int imageHeight = -1;

    public PhotoDraweeView(Context context) {
        super(context);
        init();
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PhotoDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public PhotoDraweeView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
        init();
    }

    private void init() {
        if (hasHierarchy()) {
            getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        }
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float current = getScale();
                float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, current * detector.getScaleFactor()));
                zoom.postScale(target / current, target / current, detector.getFocusX(), detector.getFocusY());
                fitBounds();
                return true;
            }
        });
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scaleDetector.isInProgress() || getScale() <= MIN_SCALE) {
                    return false;
                }
                zoom.postTranslate(-distanceX, -distanceY);
                fitBounds();
                // At the left or right edge of the image, a further drag that way goes to the parent (a pager).
                RectF shown = displayRect();
                boolean atEdge = (distanceX < 0 && shown.left >= 0) || (distanceX > 0 && shown.right <= getWidth());
                if (atEdge && Math.abs(distanceX) > Math.abs(distanceY)) {
                    allowParentIntercept(true);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float current = getScale();
                float target = current < DOUBLE_TAP_SCALE ? DOUBLE_TAP_SCALE : MIN_SCALE;
                zoom.postScale(target / current, target / current, e.getX(), e.getY());
                fitBounds();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (onViewTapListener != null) {
                    onViewTapListener.onViewTap(PhotoDraweeView.this, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }
        });
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        onViewTapListener = listener;
    }

    /**
     * Size of the image now shown: the zoom goes back to the whole image fitted in the view.
     */
    public void update(int imageInfoWidth, int imageInfoHeight) {
        imageWidth = imageInfoWidth;
        imageHeight = imageInfoHeight;
        zoom.reset();
        invalidate();
    }

    public float getScale() {
        zoom.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // While zoomed, drags move the image instead of turning the pager's page.
            allowParentIntercept(getScale() <= MIN_SCALE);
        }
        if (event.getPointerCount() > 1) {
            allowParentIntercept(false);
        }
        boolean handled = scaleDetector.onTouchEvent(event);
        handled |= gestureDetector.onTouchEvent(event);
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.concat(zoom);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }

    private void allowParentIntercept(boolean allow) {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(!allow);
        }
    }

    /** Where the image is drawn now: fitted in the view, then zoomed. */
    private RectF displayRect() {
        float viewW = getWidth() - getPaddingLeft() - getPaddingRight();
        float viewH = getHeight() - getPaddingTop() - getPaddingBottom();
        float w = viewW;
        float h = viewH;
        if (imageWidth > 0 && imageHeight > 0 && viewW > 0 && viewH > 0) {
            float fit = Math.min(viewW / imageWidth, viewH / imageHeight);
            w = imageWidth * fit;
            h = imageHeight * fit;
        }
        float left = getPaddingLeft() + (viewW - w) / 2f;
        float top = getPaddingTop() + (viewH - h) / 2f;
        rect.set(left, top, left + w, top + h);
        zoom.mapRect(rect);
        return rect;
    }

    /** Keeps the zoomed image covering the view where it is larger than it, and centred where it is smaller. */
    private void fitBounds() {
        if (getScale() < MIN_SCALE) {
            zoom.reset();
        }
        RectF shown = displayRect();
        float dx = 0;
        float dy = 0;
        if (shown.width() <= getWidth()) {
            dx = (getWidth() - shown.width()) / 2f - shown.left;
        } else if (shown.left > 0) {
            dx = -shown.left;
        } else if (shown.right < getWidth()) {
            dx = getWidth() - shown.right;
        }
        if (shown.height() <= getHeight()) {
            dy = (getHeight() - shown.height()) / 2f - shown.top;
        } else if (shown.top > 0) {
            dy = -shown.top;
        } else if (shown.bottom < getHeight()) {
            dy = getHeight() - shown.bottom;
        }
        zoom.postTranslate(dx, dy);
        invalidate();
    }
}
