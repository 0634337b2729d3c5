package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

/**
 * Stand-in for data binding's adapters library TextViewBindingAdapter (androidx.databinding
 * databinding-adapters is not served by Maven Central): the text, watcher, max-length and
 * drawable bindings the Impls call.
 */
public class TextViewBindingAdapter {
    /** Key of the view tag holding the watcher set by setTextWatcher (an id aapt never gives). */
    private static final int TEXT_WATCHER_TAG_KEY = 0x7fff0002;

    /**
     * Sets text unless the view already shows it, so the cursor, the selection and text watchers
     * (two-way bindings) are not disturbed by a rebind.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(oldText)) {
                return;
            }
        } else if (!haveContentsChanged(text, oldText)) {
            return;
        }
        view.setText(text);
    }

    private static boolean haveContentsChanged(CharSequence str1, CharSequence str2) {
        if ((str1 == null) != (str2 == null)) {
            return true;
        }
        if (str1 == null) {
            return false;
        }
        return !str1.toString().contentEquals(str2);
    }

    /** The value two-way bindings read back. */
    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    /** Keeps at most one LengthFilter, of value characters, beside the view's other filters. */
    public static void setMaxLength(TextView view, int value) {
        InputFilter[] filters = view.getFilters();
        InputFilter lengthFilter = new InputFilter.LengthFilter(value);
        boolean found = false;
        for (int i = 0; i < filters.length; i++) {
            if (filters[i] instanceof InputFilter.LengthFilter) {
                // Unlike the library, which keeps an existing LengthFilter whose maximum already
                // equals value, this stub always puts in a new LengthFilter, even when the value
                // has not changed.
                filters[i] = lengthFilter;
                found = true;
                break;
            }
        }
        if (!found) {
            InputFilter[] more = new InputFilter[filters.length + 1];
            System.arraycopy(filters, 0, more, 0, filters.length);
            more[filters.length] = lengthFilter;
            filters = more;
        }
        view.setFilters(filters);
    }

    public static void setDrawableLeft(TextView view, Drawable drawable) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        Drawable[] drawables = view.getCompoundDrawables();
        view.setCompoundDrawables(drawable, drawables[1], drawables[2], drawables[3]);
    }

    /**
     * Replaces the watcher this method set before by one calling the given listeners; a text
     * change also reports to textAttrChanged (two-way binding).
     */
    public static void setTextWatcher(TextView view, final BeforeTextChanged before,
            final OnTextChanged on, final AfterTextChanged after,
            final InverseBindingListener textAttrChanged) {
        TextWatcher newValue = null;
        if (before != null || on != null || after != null || textAttrChanged != null) {
            newValue = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int afterCount) {
                    if (before != null) {
                        before.beforeTextChanged(s, start, count, afterCount);
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int beforeCount, int count) {
                    if (on != null) {
                        on.onTextChanged(s, start, beforeCount, count);
                    }
                    if (textAttrChanged != null) {
                        textAttrChanged.onChange();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (after != null) {
                        after.afterTextChanged(s);
                    }
                }
            };
        }
        TextWatcher oldValue = (TextWatcher) view.getTag(TEXT_WATCHER_TAG_KEY);
        view.setTag(TEXT_WATCHER_TAG_KEY, newValue);
        if (oldValue != null) {
            view.removeTextChangedListener(oldValue);
        }
        if (newValue != null) {
            view.addTextChangedListener(newValue);
        }
    }

    public interface AfterTextChanged {
        void afterTextChanged(Editable s);
    }

    public interface BeforeTextChanged {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    public interface OnTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }
}
