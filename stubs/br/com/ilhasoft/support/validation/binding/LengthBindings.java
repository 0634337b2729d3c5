package br.com.ilhasoft.support.validation.binding;

import android.widget.TextView;

/**
 * Stand-in for ilhasoft's LengthBindings (not served by Maven Central): binds the "required" and
 * maximum-length rules of a field. autoDismiss (clearing the error while typing) is not kept.
 */
public final class LengthBindings {
    private LengthBindings() {
    }

    public static void bindingEmpty(TextView view, boolean empty, String errorMessage,
                                    boolean autoDismiss) {
        if (!empty) {
            return;
        }
        Rule.of(view).add(new Rule(errorMessage) {
            @Override
            public boolean isValid(String text) {
                return !text.trim().isEmpty();
            }
        });
    }

    public static void bindingMaxLength(TextView view, int maxLength, String errorMessage,
                                        boolean autoDismiss) {
        String message = errorMessage != null ? errorMessage
                : "At most " + maxLength + " characters";
        Rule.of(view).add(new Rule(message) {
            @Override
            public boolean isValid(String text) {
                return text.length() <= maxLength;
            }
        });
    }
}
