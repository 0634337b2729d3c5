/*
 * Adds a divider under the rows of a RecyclerView. Space is reserved under each row in
 * getItemOffsets, and onDraw then fills that space with a coloured band across the list's padded
 * width.
 */
package com.obnera.vocab.deutsch.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obnera.vocab.deutsch.R;

/**
 * Draws a thin line under every row but the last.
 */
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int height;

    public SimpleDividerItemDecoration(Context context) {
        paint.setColor(context.getResources().getColor(R.color.divider));
        // The thickness is at least one pixel, in case the dimension rounds to 0 on a low-density
        // screen.
        height = Math.max(1, context.getResources().getDimensionPixelSize(R.dimen.margin_1));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The space is reserved under every row, including the last one, which keeps row heights
        // the same.
        outRect.set(0, 0, 0, height);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent,
                       @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // The loop covers the child views laid out now, not the adapter's items, and stops before
        // the last attached child.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            int top = child.getBottom();
            canvas.drawRect(left, top, right, top + height, paint);
        }
    }
}
