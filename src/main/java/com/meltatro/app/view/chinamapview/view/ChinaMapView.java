/*
 * Builds one ProvinceModel per PROVINCES entry into its own ChinaMapModel, which callers reach
 * through getChinaMapModel to set showName or recolour it with ColorChangeUtil. onMeasure keeps
 * the height at ROWS/COLUMNS of the width. cellSize, originX and originY give the largest square
 * cell that fits the padded area and centre the grid in it. onDraw and onTouchEvent both use these
 * three, so a tap resolves to the same cell that was drawn. A tap goes through setSelecedData with
 * one province name.
 */
package com.meltatro.app.view.chinamapview.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.meltatro.app.view.chinamapview.ColorChangeUtil;
import com.meltatro.app.view.chinamapview.model.ChinaMapModel;
import com.meltatro.app.view.chinamapview.model.ProvinceModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Map of China's provinces in its plainest form: each province is one rounded square placed on a
 * grid roughly where it lies (north at the top), filled with its colour and, with
 * setShowName(true), labelled. setSelecedData highlights the provinces it names, shaded darker the
 * earlier they come in the list; with touch enabled, a tap highlights the province tapped instead.
 */
public class ChinaMapView extends View {

    /**
     * Every column in PROVINCES must be below COLUMNS and every row below ROWS, or its square is
     * drawn outside the centred grid.
     */
    private static final int COLUMNS = 11;
    private static final int ROWS = 9;
    /**
     * Short name, grid column and grid row of each province.
     */
    private static final Object[][] PROVINCES = {
            {"黑龙江", 10, 0}, {"吉林", 10, 1}, {"内蒙古", 7, 1}, {"新疆", 2, 2}, {"辽宁", 10, 2},
            {"北京", 8, 2}, {"甘肃", 5, 2}, {"宁夏", 6, 3}, {"天津", 9, 3}, {"河北", 8, 3},
            {"山西", 7, 3}, {"青海", 4, 3}, {"西藏", 2, 4}, {"陕西", 6, 4}, {"河南", 7, 4},
            {"山东", 8, 4}, {"四川", 4, 5}, {"重庆", 5, 5}, {"湖北", 6, 5}, {"安徽", 7, 5},
            {"江苏", 8, 5}, {"上海", 9, 5}, {"云南", 4, 6}, {"贵州", 5, 6}, {"湖南", 6, 6},
            {"江西", 7, 6}, {"浙江", 8, 6}, {"广西", 5, 7}, {"广东", 6, 7}, {"福建", 7, 7},
            {"台湾", 9, 7}, {"海南", 5, 8}, {"澳门", 6, 8}, {"香港", 7, 8}};

    /**
     * onDraw reads colours and showName from this model on each draw, but changes made through
     * getChinaMapModel do not call invalidate themselves.
     */
    private final ChinaMapModel chinaMapModel = new ChinaMapModel();
    private boolean enableTouch = true;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF cell = new RectF();

    public ChinaMapView(Context context) {
        this(context, null);
    }

    public ChinaMapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChinaMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        for (Object[] p : PROVINCES) {
            // Provinces keep the table order, which is also the order taps search.
            chinaMapModel.getProvincesList().add(new ProvinceModel((String) p[0], (Integer) p[1], (Integer) p[2],
                    ColorChangeUtil.NORMAL_COLOR));
        }
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.parseColor("#333333"));
    }

    public ChinaMapModel getChinaMapModel() {
        return chinaMapModel;
    }

    public void setEnableTouch(boolean enableTouch) {
        this.enableTouch = enableTouch;
    }

    /**
     * Highlights the provinces named in a comma list, e.g. "河南省,广西壮族自治区," (full or short
     * names; blanks are skipped), the first named darkest, and greys all others.
     */
    public void setSelecedData(String names) {
        List<String> list = new ArrayList<>();
        if (names != null) {
            // split drops trailing empty pieces, and blank pieces are skipped after trim, so
            // "河南省,广西壮族自治区," yields the two names.
            for (String name : names.split(",")) {
                if (!TextUtils.isEmpty(name.trim())) {
                    list.add(name.trim());
                }
            }
        }
        for (ProvinceModel province : chinaMapModel.getProvincesList()) {
            int rank = -1;
            for (int i = 0; i < list.size(); i++) {
                // Matching by prefix either way lets "河南省" match "河南". The loop stops at the first
                // entry that matches, so a province's rank is the earliest position naming it.
                if (list.get(i).startsWith(province.getName()) || province.getName().startsWith(list.get(i))) {
                    rank = i;
                    break;
                }
            }
            province.setSelect(rank >= 0);
            // The shade depends on rank and on the list size: with three names, ranks 0, 1 and 2
            // get strengths 1, 0.7 and 0.4. An empty list greys every province.
            province.setColor(rank >= 0
                    ? ColorChangeUtil.shade(ColorChangeUtil.SELECTED_COLOR, rank, list.size())
                    : ColorChangeUtil.NORMAL_COLOR);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // Square cells: the height follows the width unless the layout fixes it.
        int height = resolveSize(width * ROWS / COLUMNS, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private float cellSize() {
        // With 1100x900 and no padding, both ratios give 100. If the height is fixed at 450, the
        // row ratio gives 50 and wins.
        float w = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) COLUMNS;
        float h = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) ROWS;
        return Math.min(w, h);
    }

    private float originX(float size) {
        // Width 1100 with size 50 leaves 550px free, so the grid starts at x = 275.
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size * COLUMNS) / 2f;
    }

    private float originY(float size) {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size * ROWS) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = cellSize();
        if (size <= 0) {
            return;
        }
        // With size 100 the inset is 6 on each side, leaving an 88px square with corner radius 12.
        float gap = size * 0.06f;
        float x0 = originX(size);
        float y0 = originY(size);
        textPaint.setTextSize(size * 0.26f);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        for (ProvinceModel province : chinaMapModel.getProvincesList()) {
            float left = x0 + province.getColumn() * size;
            float top = y0 + province.getRow() * size;
            cell.set(left + gap, top + gap, left + size - gap, top + size - gap);
            fillPaint.setColor(province.getColor());
            canvas.drawRoundRect(cell, gap * 2, gap * 2, fillPaint);
            if (chinaMapModel.isShowName()) {
                // ascent is negative, so subtracting half of ascent plus descent lowers the
                // baseline until the glyph box is centred in the square.
                canvas.drawText(province.getName(), cell.centerX(),
                        cell.centerY() - (metrics.ascent + metrics.descent) / 2, textPaint);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enableTouch) {
            // Returning false lets the gesture pass to the parents.
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // The DOWN must be consumed, or the UP that selects is not delivered.
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float size = cellSize();
            if (size <= 0) {
                return true;
            }
            // floor rather than a cast: 10px left of an origin at 275 gives -0.2, so -1 and no
            // match, where a cast would give column 0.
            int column = (int) Math.floor((event.getX() - originX(size)) / size);
            int row = (int) Math.floor((event.getY() - originY(size)) / size);
            // Cells that hold no province leave the highlight as it is.
            for (ProvinceModel province : chinaMapModel.getProvincesList()) {
                if (province.getColumn() == column && province.getRow() == row) {
                    setSelecedData(province.getName());
                    break;
                }
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
