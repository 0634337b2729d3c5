/*
 * Static helpers: a dp-to-pixel conversion using the context's display metrics, and a tooltip
 * popup built from a padded TextView.
 */
package com.obnera.vocab.deutsch.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Small view helpers shared by the screens.
 */
public final class UiUtils {

    private UiUtils() {
    }

    /**
     * Multiplies dp by the display density. On a screen with density 2.0, 12 dp gives 24 pixels.
     */
    public static float convertDpToPixel(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * A popup under the anchor with the title and the text; a tap outside closes it.
     */
    public static PopupWindow showTooltip(View anchor, String title, String text) {
        TextView content = new TextView(anchor.getContext());
        int padding = (int) convertDpToPixel(12f, anchor.getContext());
        content.setPadding(padding, padding, padding, padding);
        content.setBackgroundColor(0xFF37474F);
        content.setTextColor(0xFFFFFFFF);
        // With text null only the title is shown; otherwise the title and the text appear on two
        // lines.
        content.setText(text == null ? title : title + "\n" + text);
        // A focusable popup sized to its content. It is returned so the caller can dismiss it.
        PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        popup.showAsDropDown(anchor);
        return popup;
    }
}
