package com.shobhitpuri.custombuttons;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Stand-in for shobhitpuri's GoogleSignInButton (not served by Maven Central): a plain button
 * with the layout's text.
 */
public class GoogleSignInButton extends AppCompatButton {
    /**
     * No Google logo is drawn, unlike the library button.
     */
    public GoogleSignInButton(Context context) {
        super(context);
    }

    public GoogleSignInButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GoogleSignInButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
