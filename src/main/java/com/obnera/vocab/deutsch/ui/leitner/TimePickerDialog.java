/*
 * Lets the user pick an hour and a minute, plus a set of week days. newInstance stores the
 * starting values in the arguments bundle. onCreateDialog inflates a TimePicker and builds one
 * check box per entry of the leitner_week_days array, ticking the days that were passed in. The
 * positive button runs confirm, which reads the picker and boxes back and reports them to the
 * listener. The listener is a plain field and is not kept in the arguments, so a recreated dialog
 * has none until setOnTimeSetListener is called again, and confirm then reports nothing.
 */
package com.obnera.vocab.deutsch.ui.leitner;

import android.app.Dialog;
import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.mohamadamin.persianmaterialdatetimepicker.time.RadialPickerLayout;
import com.obnera.vocab.deutsch.R;

import org.tmcrafz.flipiconchecker.FlipIconChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the Leitner reminder time and the week days it is given on.
 */
public class TimePickerDialog extends DialogFragment {
    /**
     * Keys of the arguments bundle; newInstance writes them and onCreateDialog reads them back.
     */
    private static final String ARG_HOUR = "hour";
    private static final String ARG_MINUTE = "minute";
    private static final String ARG_24_HOUR = "is24Hour";
    private static final String ARG_DAYS = "days";
    private static final String ARG_NIGHT_MODE = "nightMode";

    /** Told the chosen time and week days (0 Saturday to 6 Friday) when the user confirms. */
    public interface OnTimeSetListener {
        /**
         * confirm always passes null for view. daysReadable holds the checked day names joined
         * with "، ", or the every-day string. days holds indexes into the week-days array.
         */
        void onTimeAndDaySet(RadialPickerLayout view, int hourOfDay, int minute,
                String daysReadable, List<Integer> days);
    }

    private OnTimeSetListener onTimeSetListener;
    /**
     * Set in onCreateDialog and read by confirm, so confirm needs the dialog to have been created
     * first.
     */
    TimePicker timePicker;
    /**
     * Holds one box per week day in array order, so a box's index is its day number.
     */
    final List<CheckBox> dayBoxes = new ArrayList<>();

    public static TimePickerDialog newInstance(int hourOfDay, int minute, boolean is24Hour,
            List<Integer> days, boolean isNightMode) {
        TimePickerDialog dialog = new TimePickerDialog();
        Bundle args = new Bundle();
        args.putInt(ARG_HOUR, hourOfDay);
        args.putInt(ARG_MINUTE, minute);
        args.putBoolean(ARG_24_HOUR, is24Hour);
        // Copied into an ArrayList because the bundle only takes ArrayList<Integer>, so days must
        // not be null.
        args.putIntegerArrayList(ARG_DAYS, new ArrayList<>(days));
        args.putBoolean(ARG_NIGHT_MODE, isNightMode);
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnTimeSetListener(OnTimeSetListener onTimeSetListener) {
        this.onTimeSetListener = onTimeSetListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        // Inflated without a parent because the AlertDialog takes the view through setView.
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.leitner_time_picker,
                null, false);
        timePicker = view.findViewById(R.id.leitner_time_picker);
        // Falls back to the 24-hour view if the key is missing.
        timePicker.setIs24HourView(args.getBoolean(ARG_24_HOUR, true));
        timePicker.setHour(args.getInt(ARG_HOUR));
        timePicker.setMinute(args.getInt(ARG_MINUTE));
        LinearLayout daysContainer = view.findViewById(R.id.leitner_time_picker_days);
        String[] names = getResources().getStringArray(R.array.leitner_week_days);
        List<Integer> days = args.getIntegerArrayList(ARG_DAYS);
        for (int day = 0; day < names.length; day++) {
            CheckBox box = new CheckBox(requireContext());
            box.setText(names[day]);
            // A missing days list leaves every box unticked.
            box.setChecked(days != null && days.contains(day));
            daysContainer.addView(box);
            dayBoxes.add(box);
        }
        // The negative button only dismisses, so the listener hears nothing on cancel.
        return new AlertDialog.Builder(requireContext())
                .setView(view)
                .setPositiveButton(R.string.yes, (dialog, which) -> confirm())
                .setNegativeButton(R.string.no, (dialog, which) -> dialog.dismiss())
                .create();
    }

    /** Hands the time and the checked days (at least one; none checked means every day). */
    void confirm() {
        String[] names = getResources().getStringArray(R.array.leitner_week_days);
        List<Integer> days = new ArrayList<>();
        List<String> readable = new ArrayList<>();
        // The box index is used as the day number, which matches names because onCreateDialog
        // built one box per name.
        for (int day = 0; day < dayBoxes.size(); day++) {
            if (dayBoxes.get(day).isChecked()) {
                days.add(day);
                readable.add(names[day]);
            }
        }
        // Ticking no box or every box both count as every day: days becomes 0 up to names.length −
        // 1 and the text becomes the single every-day string. With only days 0 and 2 ticked, days
        // is [0, 2] and the text is those two names joined.
        if (days.isEmpty() || days.size() == names.length) {
            days.clear();
            for (int day = 0; day < names.length; day++) {
                days.add(day);
            }
            readable.clear();
            readable.add(getString(R.string.leitner_every_day));
        }
        if (onTimeSetListener != null) {
            onTimeSetListener.onTimeAndDaySet(null, timePicker.getHour(), timePicker.getMinute(),
                    android.text.TextUtils.join("، ", readable), days);
        }
    }

    /**
     * Runs for a tapped day checker: the checker has already flipped itself, and this gives the
     * tap its haptic feedback. The checker is set before each run.
     */
    public static class RunnableWithArg implements Runnable {
        /**
         * Set before each run; while it is null, run does nothing.
         */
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

    /** The dialog's Dagger module; the dialog itself takes no injected fields. */
    @dagger.Module
    public abstract static class TimePickerDialogModule {
    }
}
