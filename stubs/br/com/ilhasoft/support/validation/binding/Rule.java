package br.com.ilhasoft.support.validation.binding;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ilhasoft's data-binding-validator rules (not served by Maven Central): one check
 * on a TextView's text with the message shown when it fails. The binding adapters keep a view's
 * rules in one of its tags, in the order they were bound; Validator runs them.
 */
public abstract class Rule {
    private final String errorMessage;

    protected Rule(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public abstract boolean isValid(String text);

    public String getErrorMessage() {
        return errorMessage;
    }

    /** The rules bound to a view, kept in the tag whose key is the id of this class's name. */
    @SuppressWarnings("unchecked")
    public static List<Rule> of(TextView view) {
        Object tag = view.getTag(TAG_KEY);
        if (tag == null) {
            tag = new ArrayList<Rule>();
            view.setTag(TAG_KEY, tag);
        }
        return (List<Rule>) tag;
    }

    /** The rules bound to a view, none if it has none. */
    @SuppressWarnings("unchecked")
    public static List<Rule> bound(TextView view) {
        Object tag = view.getTag(TAG_KEY);
        return tag == null ? new ArrayList<>() : (List<Rule>) tag;
    }

    /** Tag keys must be resource-like ids (top byte non-zero); this one is no real resource. */
    static final int TAG_KEY = 0x7f0fffaa;
}
