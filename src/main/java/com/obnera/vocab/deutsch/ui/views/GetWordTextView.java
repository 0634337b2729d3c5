/*
 * A text view that reports tapped words. With a listener set, it takes all touch events itself,
 * treats a press and release within the touch slop as a tap, and turns the tap point into a
 * character offset. From that offset it expands over letters and digits to find the word, which
 * the listener receives together with the full text and tap coordinates.
 */
package com.obnera.vocab.deutsch.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text whose words can be tapped: a tap tells the listener the word under the finger, the whole
 * text and the tap's position in this view.
 */
public class GetWordTextView extends AppCompatTextView {

    public interface OnWordClickListener {
        void onWordClick(String word, String text, float x, float y);
    }

    private OnWordClickListener onWordClickListener;
    private float downX;
    private float downY;

    public GetWordTextView(Context context) {
        super(context);
    }

    public GetWordTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GetWordTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnWordClickListener(OnWordClickListener listener) {
        this.onWordClickListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a listener, the view behaves like a normal text view.
        if (onWordClickListener == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // Returning true on down is what makes the view receive the matching up event.
                return true;
            case MotionEvent.ACTION_UP:
                // A tap may move at most the touch slop on each axis. Anything farther counts as a
                // drag and reports no word.
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop) {
                    clickWordAt(event.getX(), event.getY());
                }
                return true;
            default:
                // All other events are consumed too, so while a listener is set the usual text
                // view touch handling does not run.
                return true;
        }
    }

    private void clickWordAt(float x, float y) {
        String text = getText().toString();
        int offset = getOffsetForPosition(x, y);
        if (offset < 0 || offset > text.length()) {
            return;
        }
        int start = offset;
        // Walks left over letters and digits, then right, giving the word around the offset. For
        // example, in "Guten Tag" offset 7 gives start 6 and end 9, which is "Tag".
        while (start > 0 && Character.isLetterOrDigit(text.charAt(start - 1))) {
            start--;
        }
        int end = offset;
        while (end < text.length() && Character.isLetterOrDigit(text.charAt(end))) {
            end++;
        }
        // An offset with no letter or digit on either side gives an empty range, and the listener
        // is not called.
        if (start < end) {
            onWordClickListener.onWordClick(text.substring(start, end), text, x, y);
        }
    }
}
