/*
 * Handles back for activities that show screens outside the main container: pops the last back
 * stack entry, or finishes the activity when the stack is empty.
 */
package com.obnera.vocab.deutsch.ui;

/**
 * An activity that shows screens outside the main container; back takes the last one off its
 * back stack, or closes the activity.
 */
public abstract class BaseFragmentActivity extends BaseActivity {
    /**
     * @return true if fragment has been back
     */
    public boolean back() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
        // Returns true in both branches, because back is always consumed here.
        return true;
    }
}
