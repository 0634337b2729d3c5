/*
 * Draws slices as a pie in the largest square that fits inside the padding, centred in the view.
 * Slices are kept in the order they were added. On each draw the values are summed, with negatives
 * counted as 0, and each slice's sweep is its share of 360 degrees. Each arc starts where the last
 * one ended.
 */
package com.obnera.vocab.deutsch.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Pie chart: the slices are drawn clockwise from twelve o'clock in the order they were added,
 * each with an angle in proportion to its value. Nothing is drawn while the values sum to 0.
 */
public class PieGraph extends View {
    private final List<PieSlice> slices = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One rectangle is reused on every draw so that onDraw allocates nothing.
     */
    private final RectF oval = new RectF();

    public PieGraph(Context context) {
        super(context);
    }

    public PieGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Slices can only be added; each addition asks for a redraw.
     */
    public void addSlice(PieSlice slice) {
        slices.add(slice);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A negative value counts as 0 here and when its sweep is taken, so the sweeps always add
        // up to 360 once the total is positive.
        float total = 0;
        for (PieSlice slice : slices) {
            total += Math.max(0, slice.getValue());
        }
        if (total <= 0) {
            return;
        }
        // The pie is the largest square inside the padding, centred on the spare axis. For
        // example, 300 by 200 with no padding gives size 200 and left 50.
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(width, height);
        float left = getPaddingLeft() + (width - size) / 2;
        float top = getPaddingTop() + (height - size) / 2;
        oval.set(left, top, left + size, top + size);

        // Canvas angle 0 points at three o'clock, so -90 starts the first slice at twelve o'clock.
        float start = -90;
        for (PieSlice slice : slices) {
            // For values 1 and 3 the total is 4. The first sweep is 90 degrees (from -90 to 0) and
            // the second is 270 degrees (from 0 to 270).
            float sweep = 360 * Math.max(0, slice.getValue()) / total;
            paint.setColor(slice.getColor());
            canvas.drawArc(oval, start, sweep, true, paint);
            start += sweep;
        }
    }
}
