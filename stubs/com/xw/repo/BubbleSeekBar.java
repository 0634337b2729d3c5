package com.xw.repo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for xw.repo's BubbleSeekBar (not served by Maven Central): a seek bar from 0 to max
 * (100 unless configured) split into sectionCount sections (10 unless configured), drawn plainly
 * as a grey track with a mark at each section, the part up to the progress in blue, and a round
 * thumb at the progress.
 */
public class BubbleSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float max = 100;
    private int sectionCount = 10;
    private float progress;

    public BubbleSeekBar(Context context) {
        super(context);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A builder holding this bar's current settings. */
    public BubbleConfigBuilder getConfigBuilder() {
        BubbleConfigBuilder builder = new BubbleConfigBuilder(this);
        builder.max = max;
        builder.sectionCount = sectionCount;
        return builder;
    }

    void config(BubbleConfigBuilder builder) {
        max = builder.max;
        sectionCount = builder.sectionCount;
        setProgress(progress);
    }

    /** The progress is kept between 0 and max. */
    public void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(max, progress));
        invalidate();
    }

    /**
     * No touch handling is present, so the progress moves only through setProgress, unlike the
     * library bar, which the user drags.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = (getHeight() - getPaddingTop() - getPaddingBottom()) / 4f;
        float left = getPaddingLeft() + radius;
        float right = getWidth() - getPaddingRight() - radius;
        float y = getHeight() / 2f;
        float x = max > 0 ? left + (right - left) * progress / max : left;
        paint.setStrokeWidth(radius / 2);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(left, y, right, y, paint);
        for (int i = 0; sectionCount > 0 && i <= sectionCount; i++) {
            canvas.drawCircle(left + (right - left) * i / sectionCount, y, radius / 2, paint);
        }
        paint.setColor(Color.rgb(0x19, 0x76, 0xD2));
        canvas.drawLine(left, y, x, y, paint);
        canvas.drawCircle(x, y, radius, paint);
    }
}
