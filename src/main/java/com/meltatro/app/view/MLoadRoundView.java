/*
 * An ImageView that clips its image to a chosen mask shape and then strokes a border over it.
 * onDraw rebuilds the clip path from the current size on each draw, draws the image inside it,
 * restores the canvas, and only then draws the border so the stroke is not clipped. Shape, radius,
 * border color and width can come from XML attributes or setters; each setter redraws only when
 * the value changes.
 */
package com.meltatro.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.meltatro.app.R;

public class MLoadRoundView extends ImageView {
    private static final int DEFAULT_BORDER_COLOR = Color.WHITE;
    /**
     * Ordered so that the integer mask attribute (0 to 3) indexes straight into it.
     */
    private static final MaskType[] sMaskTypeArray = {MaskType.RECTANGLE, MaskType.CIRCLE, MaskType.ROUNDRECTANGLE, MaskType.ROUNDRECTANGLETOP};

    private MaskType mMaskType;
    private float mRadius;
    private Path mPath;
    private Paint mBorderPaint;                //边框画笔
    private int mBorderColor;
    private float mBorderWidth;

    public enum MaskType {
        RECTANGLE(0),
        CIRCLE(1),
        ROUNDRECTANGLE(2),
        ROUNDRECTANGLETOP(3);

        final int mNativeInt;
        MaskType(int ni) {
            mNativeInt = ni;
        }
    }

    public MLoadRoundView(Context context) {
        super(context);
        initRoundImageView();
    }

    public MLoadRoundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MLoadRoundView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initRoundImageView();
        // Attributes are read by position: 0 border color, 1 border width, 2 mask index. A missing
        // color falls back to black, replacing the white set in initRoundImageView, and a missing
        // width gives 0, meaning no border.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundImageViews, defStyle, 0);
        int index = typedArray.getInt(2, -1);
        if (index >= 0) {
            setMaskType(sMaskTypeArray[index]);
        }
        mBorderColor = typedArray.getColor(0, Color.BLACK);
        mBorderWidth = typedArray.getDimensionPixelSize(1, 0);
        typedArray.recycle();
    }

    private void initRoundImageView() {
        // Defaults: circle mask with a 20 px corner radius.
        mMaskType = MaskType.CIRCLE;
        mRadius = 20f;
        mPath = new Path();
        mBorderPaint = new Paint();
        mBorderColor = DEFAULT_BORDER_COLOR;
        mBorderPaint.setColor(mBorderColor);
    }

    public void setRadius(int radius) {
        if (mRadius == radius) {
            return;
        }
        mRadius = radius;
        invalidate();
    }

    public void setBorderColor(int borderColor) {
        if (mBorderColor == borderColor) {
            return;
        }
        mBorderColor = borderColor;
        mBorderPaint.setColor(mBorderColor);
        invalidate();
    }

    public void setBorderColorResource(int borderColorRes) {
        setBorderColor(getContext().getResources().getColor(borderColorRes));
    }

    public void setBorderWidth(float borderWidth) {
        if (mBorderWidth == borderWidth) {
            return;
        }
        mBorderWidth = borderWidth;
        invalidate();
    }

    //设置蒙版样式
    public void setMaskType(MaskType maskType) {
        if (maskType == null) {
            // Throwing null raises a NullPointerException, so a null mask type is rejected.
            throw null;
        }
        if (mMaskType != maskType) {
            mMaskType = maskType;
            // Layout is requested as well as a redraw when the shape changes.
            requestLayout();
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        drawPath();
        // Clipping sits between save and restore so it limits only the image, not the border drawn
        // afterwards.
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restore();
        drawCanvas(canvas);
    }

    //画路径
    private void drawPath() {
        int width = getWidth();
        int height = getHeight();
        switch (mMaskType) {
            case RECTANGLE:
                mPath.reset();
                // Inset by half the border width: a 100 px wide view with a 4 px border clips to x
                // 2 to 98.
                RectF rectF = new RectF(mBorderWidth / 2, mBorderWidth / 2,
                        width - mBorderWidth / 2, height - mBorderWidth / 2);
                mPath.addRect(rectF, Path.Direction.CW);
                mPath.close();
                break;
            case CIRCLE:
                // Uses the shorter side: a 100 by 60 view gives a circle of radius 30 centred at
                // (50, 30).
                int radius = Math.min(width, height) / 2;
                mPath.reset();
                mPath.addCircle(width / 2, height / 2, radius, Path.Direction.CW);
                mPath.close();
                break;
            case ROUNDRECTANGLE:
                mPath.reset();
                // Inset by only a quarter of the border width, unlike the rectangle mask.
                mPath.addRoundRect(new RectF(mBorderWidth / 4, mBorderWidth / 4, width - mBorderWidth / 4,
                        height - mBorderWidth / 4), mRadius, mRadius, Path.Direction.CW);
                mPath.close();
                break;

            case ROUNDRECTANGLETOP:
                mPath.reset();
                // Two corner circles, a top strip between them and a body from mRadius down; all
                // are clockwise, so under the default winding fill they combine into one shape
                // with rounded top corners and square bottom corners.
                mPath.addCircle(mRadius, mRadius, mRadius, Path.Direction.CW);
                mPath.addCircle(width - mRadius, mRadius, mRadius, Path.Direction.CW);

                mPath.addRect(mRadius, 0, width - mRadius, 2 * mRadius, Path.Direction.CW);
                mPath.addRect(0, mRadius, width, height, Path.Direction.CW);
                mPath.close();
                break;
        }
    }

    //画边框
    private void drawCanvas(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // A zero or negative border width skips the border entirely.
        if (mBorderWidth <= 0) {
            return;
        }
        //边框的颜色、宽度、风格、抗锯齿（边缘会不断均匀过渡）
        mBorderPaint.setColor(mBorderColor);
        mBorderPaint.setStrokeWidth(mBorderWidth);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setAntiAlias(true);

        // ROUNDRECTANGLETOP has no case here, so that mask never gets a border.
        switch (mMaskType) {
            case RECTANGLE:
                canvas.drawRect(new RectF(0, 0, width, height), mBorderPaint);
                break;
            case CIRCLE:
                int radius = Math.min(width, height) / 2;
                // Radius is reduced by half the stroke so the stroke stays inside the view: radius
                // 30 with a 4 px border is drawn at 28, covering 26 to 30.
                canvas.drawCircle(width / 2, height / 2, radius - mBorderWidth / 2, mBorderPaint);
                break;
            case ROUNDRECTANGLE:
                canvas.drawRoundRect(new RectF(0, 0, width, height), mRadius, mRadius, mBorderPaint);
                break;
        }
    }

    /**
     * Needs existing layout params, since it writes into getLayoutParams directly.
     */
    public void setHeight(int height) {
        getLayoutParams().height = height;
        requestLayout();
    }

    public void setWidth(int width) {
        getLayoutParams().width = width;
        requestLayout();
    }
}
