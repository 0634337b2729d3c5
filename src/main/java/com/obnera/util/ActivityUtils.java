package com.obnera.util;

import android.app.Activity;
import android.app.AlertDialog;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obnera.R;
import com.google.common.base.Preconditions;

/**
 * This provides methods to help Activities load their UI.
 */
public class ActivityUtils {

    /**
     * The {@code fragment} is added to the container view with id {@code frameId}. The operation is
     * performed by the {@code fragmentManager}.
     */
    public static void addFragmentToActivity(@NonNull FragmentManager fragmentManager,
                                             @NonNull Fragment fragment, int frameId) {
        // Fails fast with NullPointerException instead of failing later inside the transaction.
        Preconditions.checkNotNull(fragmentManager);
        Preconditions.checkNotNull(fragment);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(frameId, fragment);
        // Commits asynchronously; calling this after the activity has saved state throws
        // IllegalStateException.
        transaction.commit();
    }

    /**
     * Shows a one-button dialog; callback may be null and runs only when the accept button is
     * pressed.
     */
    public static void showError(Activity activity, String title, String text, Runnable callback) {
        // Skipped when the activity is finishing, because showing a dialog on a closing window can
        // throw.
        if (activity.isFinishing()) {
            return;
        }
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        alertDialog.setTitle(title);
        alertDialog.setMessage(text);
        alertDialog.setPositiveButton(activity.getString(R.string.accept), (dialog, which) -> {
            if(callback != null) {
                callback.run();
            }
        });
        alertDialog.create().show();
    }

}
