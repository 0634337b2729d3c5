package br.com.sapereaude.maskedEditText;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Stand-in for egslava's MaskedEditText (br.com.sapereaude, not served by Maven Central): an
 * EditText whose text follows a mask. Each mask character equal to the representation character
 * ('#', or app:char_representation when the app declares that attribute) is a slot for one typed
 * character; every other mask character is shown as it is. The text shows the filled slots and
 * the mask up to the next empty slot, so an empty field shows its hint.
 */
public class MaskedEditText extends AppCompatEditText implements TextWatcher {
    private final StringBuilder rawText = new StringBuilder();
    private char charRepresentation = '#';
    private String mask;
    private boolean editing;
    private int insertAt;
    private CharSequence inserted;

    public MaskedEditText(Context context) {
        super(context);
        init(null);
    }

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MaskedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        int attr = getResources().getIdentifier("char_representation", "attr",
                getContext().getPackageName());
        if (attrs != null && attr != 0) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, new int[]{attr});
            String representation = a.getString(0);
            a.recycle();
            if (representation != null && !representation.isEmpty()) {
                charRepresentation = representation.charAt(0);
            }
        }
        addTextChangedListener(this);
    }

    /** Sets the mask and clears what was typed. */
    public void setMask(String mask) {
        this.mask = mask;
        rawText.setLength(0);
        showMaskedText();
    }

    /** The typed characters, without the mask's own characters. */
    public String getRawText() {
        return rawText.toString();
    }

    private int slotCount() {
        int count = 0;
        for (int i = 0; i < mask.length(); i++) {
            if (mask.charAt(i) == charRepresentation) {
                count++;
            }
        }
        return count;
    }

    private void showMaskedText() {
        StringBuilder text = new StringBuilder();
        int slot = 0;
        for (int i = 0; i < mask.length(); i++) {
            if (mask.charAt(i) != charRepresentation) {
                text.append(mask.charAt(i));
            } else if (slot < rawText.length()) {
                text.append(rawText.charAt(slot++));
            } else {
                break;
            }
        }
        editing = true;
        setText(text);
        setSelection(text.length());
        editing = false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (editing || mask == null) {
            return;
        }
        // Text positions are mask positions; slotsBefore is the raw index of position start.
        int slotsBefore = 0;
        int removed = 0;
        for (int i = 0; i < Math.min(start + count, mask.length()); i++) {
            if (mask.charAt(i) == charRepresentation) {
                if (i < start) {
                    slotsBefore++;
                } else {
                    removed++;
                }
            }
        }
        if (count > 0 && removed == 0 && slotsBefore > 0) {
            // Erasing a mask character erases the typed character before it.
            slotsBefore--;
            removed = 1;
        }
        int end = Math.min(slotsBefore + removed, rawText.length());
        if (slotsBefore < end) {
            rawText.delete(slotsBefore, end);
        }
        insertAt = Math.min(slotsBefore, rawText.length());
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (editing || mask == null) {
            return;
        }
        inserted = s.subSequence(start, start + count).toString();
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (editing || mask == null) {
            return;
        }
        rawText.insert(insertAt, inserted);
        int slots = slotCount();
        if (rawText.length() > slots) {
            rawText.setLength(slots);
        }
        showMaskedText();
    }
}
