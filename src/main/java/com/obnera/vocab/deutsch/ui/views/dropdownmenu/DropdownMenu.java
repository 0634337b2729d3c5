/*
 * Provides a spinner that always shows its entries as a list dropping down under it, never as a
 * dialog.
 */
package com.obnera.vocab.deutsch.ui.views.dropdownmenu;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * The home screen's language picker: a spinner that opens its entries as a drop-down list.
 */
public class DropdownMenu extends AppCompatSpinner {
    public DropdownMenu(Context context) {
        super(context, android.widget.Spinner.MODE_DROPDOWN);
    }

    public DropdownMenu(Context context, AttributeSet attrs) {
        // The appcompat spinnerStyle attribute lets theme and XML styling apply, while the mode is
        // still forced to drop-down.
        super(context, attrs, androidx.appcompat.R.attr.spinnerStyle, android.widget.Spinner.MODE_DROPDOWN);
    }
}
