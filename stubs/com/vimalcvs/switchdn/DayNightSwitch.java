package com.vimalcvs.switchdn;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for vimalcvs' DayNightSwitch (com.vimalcvs.switchdn, not served by Maven Central): a
 * switch drawn plainly as a rounded track with a round knob: a light track with a yellow sun on the
 * left for day, a dark track with a pale moon on the right for night.
 */
public class DayNightSwitch extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean isNight;

    public DayNightSwitch(Context context) {
        super(context);
    }

    public DayNightSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Nothing here handles taps, so the state changes only through this setter, unlike the library
     * switch, which toggles when tapped.
     */
    public void setIsNight(boolean isNight) {
        this.isNight = isNight;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        track.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());
        float radius = track.height() / 2;
        paint.setColor(isNight ? Color.rgb(0x1A, 0x23, 0x7E) : Color.rgb(0x81, 0xD4, 0xFA));
        canvas.drawRoundRect(track, radius, radius, paint);
        paint.setColor(isNight ? Color.rgb(0xEE, 0xEE, 0xEE) : Color.rgb(0xFF, 0xD6, 0x00));
        float cx = isNight ? track.right - radius : track.left + radius;
        canvas.drawCircle(cx, track.centerY(), radius * 0.8f, paint);
    }
}
