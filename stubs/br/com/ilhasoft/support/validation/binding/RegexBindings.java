package br.com.ilhasoft.support.validation.binding;

import android.widget.TextView;

import java.util.regex.Pattern;

/**
 * Stand-in for ilhasoft's RegexBindings (not served by Maven Central): binds a rule that the
 * whole text matches a pattern.
 */
public final class RegexBindings {
    private RegexBindings() {
    }

    /**
     * autoDismiss is ignored here; the library clears the error as the user types.
     */
    public static void bindingRegex(TextView view, String pattern, String errorMessage,
                                    boolean autoDismiss) {
        Pattern compiled = Pattern.compile(pattern);
        Rule.of(view).add(new Rule(errorMessage) {
            @Override
            public boolean isValid(String text) {
                return compiled.matcher(text).matches();
            }
        });
    }
}
