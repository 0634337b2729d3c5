package com.mohamadamin.persianmaterialdatetimepicker.time;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for PersianMaterialDateTimePicker's RadialPickerLayout (the library is not served by
 * Maven Central): the picker view a time-set callback names. The app's own TimePickerDialog
 * picks with the platform's TimePicker and passes no radial layout.
 */
public class RadialPickerLayout extends FrameLayout {
    /**
     * An empty FrameLayout: unlike the library's, it draws no dial and holds no picked time.
     */
    public RadialPickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
