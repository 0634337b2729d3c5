package br.com.ilhasoft.support.validation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import br.com.ilhasoft.support.validation.binding.Rule;

import java.util.List;

/**
 * Stand-in for ilhasoft's data-binding-validator Validator (not served by Maven Central): checks
 * the rules that the layout's binding adapters bound to the views of a binding. A field whose
 * rule fails shows that rule's message as its error.
 */
public class Validator {
    private final ViewDataBinding binding;

    public Validator(ViewDataBinding binding) {
        this.binding = binding;
    }

    /**
     * @return true if every rule of every view holds
     */
    public boolean validate() {
        return validate(binding.getRoot());
    }

    private static boolean validate(View view) {
        boolean valid = true;
        if (view instanceof TextView) {
            TextView field = (TextView) view;
            List<Rule> rules = Rule.bound(field);
            if (!rules.isEmpty()) {
                field.setError(null);
            }
            for (Rule rule : rules) {
                if (!rule.isValid(field.getText().toString())) {
                    field.setError(rule.getErrorMessage());
                    valid = false;
                    break;
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                valid &= validate(group.getChildAt(i));
            }
        }
        return valid;
    }
}
