/*
 * Draws grouped-list headers on a RecyclerView. getItemOffsets reserves groupHeight above the
 * first row of each named group and divideHeight above every other named row. onDrawOver paints a
 * header band into each first gap and a divider into the others, then paints the top child's group
 * header again at the top of the list. Both passes decide what kind of row they have by comparing
 * its group name with the name of the row before it, using the same listener. Settings are written
 * through the nested Builder, whose build() returns the same instance it has been filling.
 */
package com.meltatro.app.view.sticky;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Group headers for the city pickers: a header band with the group name (e.g. the first letter)
 * above the first row of each group, a divider between rows of the same group, and the header of
 * the group at the top kept pinned to the top of the list; the next header pushes it out as it
 * arrives. Built with StickyDecoration.Builder.init(listener)...build().
 */
public class StickyDecoration extends RecyclerView.ItemDecoration {

    /**
     * May be null; groupName then gives null for every row, so the list gets no offsets and no
     * headers.
     */
    private final GroupListener groupListener;
    /**
     * Starts at 0, so without setGroupHeight no header space is reserved and drawGroup draws
     * nothing.
     */
    private int groupHeight;
    private int groupBackground = Color.parseColor("#F6F6F6");
    /**
     * 0 means no gap is reserved and no divider is drawn between rows of a group.
     */
    private int divideHeight;
    private final Paint groupPaint = new Paint();
    private final Paint dividePaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int textSideMargin;
    private boolean alignLeft = true;

    private StickyDecoration(GroupListener groupListener) {
        this.groupListener = groupListener;
        dividePaint.setColor(Color.parseColor("#EEEEEE"));
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(40);
    }

    /**
     * Negative positions give null, such as position - 1 for the first row, and so does a missing
     * listener.
     */
    private String groupName(int position) {
        if (position < 0 || groupListener == null) {
            return null;
        }
        return groupListener.getGroupName(position);
    }

    /**
     * Example with names A, A, B: positions 0 and 2 are first. A row with a null name is never
     * first, and a named row right after a null row is first because null differs from its name.
     */
    private boolean isFirstInGroup(int position) {
        String name = groupName(position);
        if (name == null) {
            return false;
        }
        return position == 0 || !TextUtils.equals(name, groupName(position - 1));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // NO_POSITION covers rows being removed or not yet bound; they keep zero offsets.
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (isFirstInGroup(position)) {
            outRect.top = groupHeight;
        } else if (groupName(position) != null) {
            outRect.top = divideHeight;
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The bands span the width inside the horizontal padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        // Set only from child index 0; if that child has no group or no position, no header is
        // pinned.
        String pinned = null;
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            String name = groupName(position);
            if (name == null) {
                continue;
            }
            if (isFirstInGroup(position)) {
                // The band fills exactly the groupHeight gap that getItemOffsets left above the
                // child's top.
                int bottom = child.getTop();
                drawGroup(c, name, left, bottom - groupHeight, right, bottom);
            } else if (divideHeight > 0) {
                c.drawRect(left, child.getTop() - divideHeight, right, child.getTop(), dividePaint);
            }
            // Child 0 is the top-most laid-out row, so its group is the one pinned.
            if (i == 0) {
                pinned = name;
            }
        }
        if (pinned == null || childCount == 0) {
            return;
        }
        // The pinned header sits at the top, pushed up by the next group's header as it comes
        // close.
        int top = parent.getPaddingTop();
        int bottom = top + groupHeight;
        // Finds the first later child that starts a group and stops there. Example: top padding 0,
        // groupHeight 60, that child's top at 90, so nextHeaderTop is 30 and bottom moves from 60
        // to 30. The pinned band is drawn from -30 to 30, half pushed out.
        for (int i = 1; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && isFirstInGroup(position)) {
                int nextHeaderTop = child.getTop() - groupHeight;
                if (nextHeaderTop < bottom) {
                    bottom = nextHeaderTop;
                }
                break;
            }
        }
        // Drawn last, so it covers the rows and the in-place header of the top row.
        drawGroup(c, pinned, left, bottom - groupHeight, right, bottom);
    }

    private void drawGroup(Canvas c, String name, int left, int top, int right, int bottom) {
        if (groupHeight <= 0) {
            return;
        }
        groupPaint.setColor(groupBackground);
        c.drawRect(left, top, right, bottom, groupPaint);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // The ascent is negative and the descent positive, so subtracting their half-sum centres
        // the glyphs in the band. Example: band 0..60, ascent -37, descent 10, baseline = 30 +
        // 13.5 = 43.5.
        float baseline = (top + bottom) / 2f - (metrics.ascent + metrics.descent) / 2f;
        if (alignLeft) {
            textPaint.setTextAlign(Paint.Align.LEFT);
            c.drawText(name, left + textSideMargin, baseline, textPaint);
        } else {
            textPaint.setTextAlign(Paint.Align.RIGHT);
            c.drawText(name, right - textSideMargin, baseline, textPaint);
        }
    }

    /**
     * The setters write the decoration's private fields directly. Calling a setter after build()
     * still changes the returned decoration.
     */
    public static class Builder {

        private final StickyDecoration decoration;

        private Builder(GroupListener listener) {
            decoration = new StickyDecoration(listener);
        }

        public static Builder init(GroupListener listener) {
            return new Builder(listener);
        }

        public Builder setGroupBackground(int color) {
            decoration.groupBackground = color;
            return this;
        }

        public Builder setGroupHeight(int height) {
            decoration.groupHeight = height;
            return this;
        }

        public Builder setDivideColor(int color) {
            decoration.dividePaint.setColor(color);
            return this;
        }

        public Builder setDivideHeight(int height) {
            decoration.divideHeight = height;
            return this;
        }

        public Builder setGroupTextColor(int color) {
            decoration.textPaint.setColor(color);
            return this;
        }

        /**
         * A Typeface style, e.g. Typeface.BOLD.
         */
        public Builder setGroupTextBold(int style) {
            decoration.textPaint.setTypeface(Typeface.defaultFromStyle(style));
            return this;
        }

        /**
         * The size is in pixels, as Paint.setTextSize takes it.
         */
        public Builder setGroupTextSize(int size) {
            decoration.textPaint.setTextSize(size);
            return this;
        }

        public Builder setTextSideMargin(int margin) {
            decoration.textSideMargin = margin;
            return this;
        }

        /**
         * True puts the group name at the left of the band, false at the right.
         */
        public Builder isAlignLeft(boolean alignLeft) {
            decoration.alignLeft = alignLeft;
            return this;
        }

        public StickyDecoration build() {
            return decoration;
        }
    }
}
