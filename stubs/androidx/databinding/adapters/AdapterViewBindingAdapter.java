package androidx.databinding.adapters;

import android.widget.AdapterView;

/**
 * Stand-in for data binding's adapters library AdapterViewBindingAdapter (androidx.databinding
 * databinding-adapters is not served by Maven Central).
 */
public class AdapterViewBindingAdapter {
    /** Selects position unless it is already selected, so no needless selection event fires. */
    public static void setSelectedItemPosition(AdapterView<?> view, int position) {
        if (view.getSelectedItemPosition() != position) {
            view.setSelection(position);
        }
    }
}
