package com.obnera.vocab.deutsch.ui.leitner;

import android.view.HapticFeedbackConstants;

import androidx.fragment.app.DialogFragment;

import org.tmcrafz.flipiconchecker.FlipIconChecker;

/**
 * Picks the Leitner reminder time and the week days it is given on.
 */
public class TimePickerDialog extends DialogFragment {

    /**
     * Runs for a tapped day checker: the checker has already flipped itself, and this gives the
     * tap its haptic feedback. The checker is set before each run.
     */
    public static class RunnableWithArg implements Runnable {
        private FlipIconChecker flipIconChecker;

        public void setFlipIconChecker(FlipIconChecker flipIconChecker) {
            this.flipIconChecker = flipIconChecker;
        }

        @Override
        public void run() {
            if (flipIconChecker != null) {
                flipIconChecker.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            }
        }
    }
}
