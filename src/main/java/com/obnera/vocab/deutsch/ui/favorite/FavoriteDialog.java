package com.obnera.vocab.deutsch.ui.favorite;

import androidx.fragment.app.DialogFragment;

/**
 * Adds the cards of FavoriteSharedViewModel to a favourite list. Only its opening is here: the
 * favourite lists come with the favourites screens.
 */
public class FavoriteDialog extends DialogFragment {
    public static FavoriteDialog newInstance() {
        return new FavoriteDialog();
    }
}
