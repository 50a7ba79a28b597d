/*
 * Arranges children left to right in rows and starts a new row when the next child would pass the
 * available width. onMeasure measures the children and calls compute, which stores each child's
 * bounds as a Rect in that child's tag. onLayout only reads those tags, so it depends on onMeasure
 * having run and on no other code replacing the tags.
 */
package com.meltatro.app.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * 流式布局
 */
public class FlowLayout extends ViewGroup {
    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        //可用宽度 = 测量宽度 - FlowLayout右内边距
        Map<String, Integer> map = compute(widthSize - getPaddingRight());
        int width = 0;
        int height = 0;
        // UNSPECIFIED width leaves width at 0; UNSPECIFIED height uses the content height.
        width = modeWidth == MeasureSpec.EXACTLY ? widthSize : modeWidth == MeasureSpec.AT_MOST ? map.get("allChildWidth") : width;
        height = modeHeight == MeasureSpec.EXACTLY ? heightSize : map.get("allChildHeight");
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            //遍历子view，摆放每个子view
            Rect rect = (Rect) getChildAt(i).getTag();
            view.layout(rect.left, rect.top, rect.right, rect.bottom);
        }
    }

    /**
     * 计算子view摆放位置
     */
    private Map<String, Integer> compute(int width) {
        // With 300 px available, no padding and three children 120 px wide including margins, the
        // first two span 0–120 and 120–240. The third would reach 360, so it wraps to x 0 one row
        // height lower.
        int cWidth = getPaddingLeft();
        int cHeight = getPaddingTop();
        int lineHeight = 0;
        boolean isOneLine = true;
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            //子view大小
            int cw = view.getMeasuredWidth();
            int ch = view.getMeasuredHeight();
            //子view margin
            MarginLayoutParams params = view.getLayoutParams() instanceof MarginLayoutParams ? (MarginLayoutParams) view.getLayoutParams() : new MarginLayoutParams(view.getLayoutParams());
            //子view实际占用空间大小
            cw = cw + params.leftMargin + params.rightMargin;
            ch = ch + params.topMargin + params.bottomMargin;
            //每行子view放不下，换行操作
            if (cWidth + cw > width) {
                cWidth = getPaddingLeft();
                cHeight += lineHeight;
                lineHeight = ch;
                isOneLine = false;
            }
            lineHeight = Math.max(lineHeight, ch);
            cWidth += cw;
            // The rect is the child's box inside its margins, placed in the slot that was just
            // advanced past.
            Rect rect = new Rect(cWidth - cw + params.leftMargin, cHeight + params.topMargin,
                    cWidth - params.rightMargin, cHeight + ch - params.bottomMargin);
            //记录每个子view中的位置
            view.setTag(rect);
        }
        Map<String, Integer> map = new HashMap<>();
        if (isOneLine) {
            map.put("allChildWidth", cWidth);
        } else
            map.put("allChildWidth", width);
        // Content height is the top of the last row plus its tallest child plus the bottom
        // padding.
        map.put("allChildHeight", cHeight + lineHeight + getPaddingBottom());
        return map;
    }
}
