package com.obnera.vocab.deutsch.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obnera.data.user.room.model.ProductSection;
import com.obnera.vocab.deutsch.R;

import java.util.ArrayList;

/**
 * Holds the app's screens as child fragments; navigating replaces the shown screen and, when
 * asked, keeps the old one on the back stack.
 */
public class ContainerFragment extends BaseFragment {

    public static ContainerFragment newInstance() {
        return new ContainerFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.container_frag, container, false);
    }

    public void navigate(BaseFragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction()
                .replace(R.id.container_frame, fragment, fragment.getClass().getName());
        if (addToBackStack) {
            transaction.addToBackStack(fragment.getClass().getName());
        }
        transaction.commit();
    }

    public Fragment getCurrentFragment() {
        return getChildFragmentManager().findFragmentById(R.id.container_frame);
    }

    /**
     * @return true if a screen was taken off the back stack
     */
    public boolean popBackStack() {
        FragmentManager manager = getChildFragmentManager();
        if (manager.getBackStackEntryCount() == 0) {
            return false;
        }
        manager.popBackStack();
        return true;
    }

    /**
     * Opens the purchase screen for a screen's locked content. Buying goes through a market's
     * billing, which is not part of this build, so it only says so.
     */
    public void openPaymentFragment(BaseFragment fragment) {
        Toast.makeText(getContext(), R.string.purchase_unavailable, Toast.LENGTH_LONG).show();
    }

    public void openPaymentFragment(BaseFragment fragment, ProductSection section) {
        openPaymentFragment(fragment);
    }

    /**
     * Adding to favourites is behind the purchase check, which the purchase screens bring.
     */
    public void addToFavorite(ArrayList<String> cardIds, Runnable onAdded) {
    }

    public void addToFavorite(String cardId, Runnable onAdded) {
        ArrayList<String> cardIds = new ArrayList<>();
        cardIds.add(cardId);
        addToFavorite(cardIds, onAdded);
    }

    @dagger.Module
    public static class ContainerFragmentModule {
    }
}
