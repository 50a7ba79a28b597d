/*
 * Draws a line over the full width and a triangle whose tip sits above anchorX, the centre x of
 * the current title. onPositionDataProvide has to supply the titles' bounds first; until then both
 * page callbacks fail their range checks and the triangle is not drawn. onPageSelected jumps the
 * triangle to a title, and onPageScrolled moves it between two titles in proportion to the swipe.
 */
package com.meltatro.app.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A thin line along the bottom of the title row with a small triangle rising from it under the
 * current title; the triangle slides along as the pages are swiped.
 */
public class TriangularPagerIndicator extends View implements IPagerIndicator {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final List<Rect> titles = new ArrayList<>();
    private final float lineHeight;
    private final float triangleWidth;
    private final float triangleHeight;
    /**
     * -1 means no position yet, and onDraw then draws only the line.
     */
    private float anchorX = -1;

    public TriangularPagerIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // The line is 1 dp tall.
        lineHeight = density;
        triangleWidth = 14 * density;
        triangleHeight = 6 * density;
        paint.setStyle(Paint.Style.FILL);
    }

    public void setLineColor(int lineColor) {
        paint.setColor(lineColor);
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<Rect> titleBounds) {
        titles.clear();
        // Keeps its own list of the bounds, replacing the previous ones.
        titles.addAll(titleBounds);
    }

    @Override
    public void onPageSelected(int position) {
        if (position >= 0 && position < titles.size()) {
            anchorX = titles.get(position).exactCenterX();
            invalidate();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (position < 0 || position >= titles.size()) {
            return;
        }
        float from = titles.get(position).exactCenterX();
        // The last title has no next one, so the triangle stays under it.
        float to = position + 1 < titles.size() ? titles.get(position + 1).exactCenterX() : from;
        // For example, centres at 100 and 300 with an offset of 0.25 give 100 + 200 * 0.25 = 150.
        anchorX = from + (to - from) * positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float bottom = getHeight();
        canvas.drawRect(0, bottom - lineHeight, getWidth(), bottom, paint);
        if (anchorX < 0) {
            return;
        }
        path.reset();
        // The base rests on the top edge of the line and is 14 dp wide; the tip is 6 dp above it.
        path.moveTo(anchorX - triangleWidth / 2, bottom - lineHeight);
        path.lineTo(anchorX, bottom - lineHeight - triangleHeight);
        path.lineTo(anchorX + triangleWidth / 2, bottom - lineHeight);
        path.close();
        canvas.drawPath(path, paint);
    }
}
