package com.meltatro.app.view.charpie.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.meltatro.app.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * Line chart of the monthly winning-bid amounts. The y labels (setYValueText, top first) sit on
 * evenly spaced grid lines with the zero line at the bottom; each point is placed by its y
 * fraction measured from the top (0 at yMax, 1 at yMin) and spread evenly along x with its x label
 * under it. For the current year (setCurrentYears) the line stops at the current month. Nothing
 * is drawn until startChart. Tapping the chart shows the amount of the nearest point, worked back
 * from its fraction and yMax/yMin, with the unit YDAWEI.
 */
public class ChartView extends View {

    /**
     * Unit of the amounts, e.g. "万" or "元".
     */
    public String YDAWEI = "万";
    /**
     * Size in px of the y labels; the screens measure the label column with it.
     */
    public float leftTextSize;

    private String[] yValueText = new String[0];
    private int yMaxValue;
    private int yMinValue;
    private int yTextWidth;
    private final List<ChartData> data = new ArrayList<>();
    private boolean currentYear;
    private int currentMonth;
    private boolean started;
    /**
     * Point whose amount is shown, -1 for none.
     */
    private int selectedIndex = -1;
    private float plotLeft, plotRight;

    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float density;

    public ChartView(Context context) {
        this(context, null);
    }

    public ChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        leftTextSize = 11 * getResources().getDisplayMetrics().scaledDensity;
        gridPaint.setColor(Color.parseColor("#EEEEEE"));
        gridPaint.setStrokeWidth(density);
        labelPaint.setColor(Color.parseColor("#999999"));
        labelPaint.setTextSize(leftTextSize);
        int theme = context.getResources().getColor(R.color.color_meltatro_theme_color);
        linePaint.setColor(theme);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        pointPaint.setColor(theme);
    }

    /**
     * Labels of the grid lines from the top down; the bottom (zero) line has none.
     */
    public void setYValueText(String[] labels) {
        yValueText = labels == null ? new String[0] : labels;
    }

    public void setYMaxValue(int yMaxValue) {
        this.yMaxValue = yMaxValue;
    }

    public void setYMinValue(int yMinValue) {
        this.yMinValue = yMinValue;
    }

    /**
     * Width in px of the y label column.
     */
    public void setyTextWidth(int width) {
        yTextWidth = width;
    }

    public void setData(List<ChartData> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
    }

    /**
     * For the current year, only months up to month (1 to 12, read from the x labels) are drawn.
     */
    public void setCurrentYears(boolean isCurrentYear, int month) {
        currentYear = isCurrentYear;
        currentMonth = month;
    }

    public void clear() {
        data.clear();
        selectedIndex = -1;
        invalidate();
    }

    public void clearYvalueText() {
        yValueText = new String[0];
        invalidate();
    }

    public void startChart() {
        started = true;
        invalidate();
    }

    private boolean isShown(ChartData item) {
        if (!currentYear) {
            return true;
        }
        try {
            return Integer.parseInt(item.xText.trim()) <= currentMonth;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!started) {
            return;
        }
        labelPaint.setTextSize(leftTextSize);
        float labelWidth = yTextWidth;
        for (String label : yValueText) {
            labelWidth = Math.max(labelWidth, label == null ? 0 : labelPaint.measureText(label));
        }
        float left = getPaddingLeft() + labelWidth + 6 * density;
        float right = getWidth() - getPaddingRight() - 6 * density;
        float top = getPaddingTop() + leftTextSize;
        float bottom = getHeight() - getPaddingBottom() - leftTextSize - 8 * density;
        if (right <= left || bottom <= top) {
            return;
        }
        float height = bottom - top;
        plotLeft = left;
        plotRight = right;

        // Grid lines: one per label and the zero line at the bottom.
        int rows = yValueText.length;
        labelPaint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i < rows; i++) {
            float y = top + height * i / rows;
            canvas.drawLine(left, y, right, y, gridPaint);
            if (!TextUtils.isEmpty(yValueText[i])) {
                canvas.drawText(yValueText[i], left - 4 * density, y + leftTextSize / 3, labelPaint);
            }
        }
        canvas.drawLine(left, bottom, right, bottom, gridPaint);

        int count = data.size();
        if (count == 0) {
            return;
        }
        float step = (right - left) / count;
        labelPaint.setTextAlign(Paint.Align.CENTER);
        path.reset();
        boolean first = true;
        for (int i = 0; i < count; i++) {
            ChartData item = data.get(i);
            float x = left + step * (i + 0.5f);
            canvas.drawText(item.xText, x, bottom + leftTextSize + 4 * density, labelPaint);
            if (!isShown(item)) {
                continue;
            }
            float y = top + height * Math.max(0f, Math.min(1f, item.yValue));
            if (first) {
                path.moveTo(x, y);
                first = false;
            } else {
                path.lineTo(x, y);
            }
            canvas.drawCircle(x, y, 3 * density, pointPaint);
            String text = i == selectedIndex ? amountOf(item) : item.valueText;
            if (!TextUtils.isEmpty(text)) {
                canvas.drawText(text, x, y - 6 * density, labelPaint);
            }
        }
        canvas.drawPath(path, linePaint);
    }

    private String amountOf(ChartData item) {
        double amount = yMinValue + (1 - item.yValue) * (double) (yMaxValue - yMinValue);
        return new BigDecimal(amount).setScale(2, RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString() + YDAWEI;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!started || data.isEmpty() || plotRight <= plotLeft) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float step = (plotRight - plotLeft) / data.size();
            int index = (int) ((event.getX() - plotLeft) / step);
            if (index >= 0 && index < data.size() && isShown(data.get(index))) {
                selectedIndex = index == selectedIndex ? -1 : index;
                invalidate();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * One point: y as a fraction of the chart height from the top, a text shown above the point
     * (may be empty) and the x label.
     */
    public static class ChartData {
        private final float yValue;
        private final String valueText;
        private final String xText;

        public ChartData(float yValue, String valueText, String xText) {
            this.yValue = yValue;
            this.valueText = valueText == null ? "" : valueText;
            this.xText = xText == null ? "" : xText;
        }
    }
}
