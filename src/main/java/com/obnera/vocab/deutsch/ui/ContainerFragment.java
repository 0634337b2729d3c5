/*
 * Child-fragment host used by both MainActivity and AuthenticationActivity. Every screen is placed
 * in container_frame through navigate, which tags each transaction and back-stack entry with the
 * fragment's class name. popBackStack reports whether anything was popped, so each activity can
 * fall back to its own back handling at the root. The purchase and favourites entry points both go
 * through this host; addToFavorite first checks the activity's market for a purchase, then hands
 * the card ids to FavoriteDialog through a FavoriteSharedViewModel scoped to the activity.
 */
package com.obnera.vocab.deutsch.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.obnera.data.user.room.model.ProductSection;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.ui.favorite.FavoriteDialog;
import com.obnera.vocab.deutsch.ui.favorite.FavoriteSharedViewModel;
import com.obnera.vocab.deutsch.ui.setting.PurchaseFragment;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Holds the app's screens as child fragments; navigating replaces the shown screen and, when
 * asked, keeps the old one on the back stack.
 */
public class ContainerFragment extends BaseFragment {
    /**
     * Set by ContainerFragment_MembersInjector. addToFavorite builds the activity-scoped
     * FavoriteSharedViewModel with it, so injection must happen before that call.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public static ContainerFragment newInstance() {
        return new ContainerFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.container_frag, container, false);
    }

    /**
     * replace removes whatever occupies container_frame. With addToBackStack the removed screen is
     * kept and comes back on popBackStack; without it the old screen is gone. commit is
     * asynchronous, so getCurrentFragment may still return the previous screen right after this
     * call.
     */
    public void navigate(BaseFragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction()
                .replace(R.id.container_frame, fragment, fragment.getClass().getName());
        if (addToBackStack) {
            transaction.addToBackStack(fragment.getClass().getName());
        }
        transaction.commit();
    }

    /**
     * Returns the screen attached to container_frame, or null before the first navigate has been
     * executed.
     */
    public Fragment getCurrentFragment() {
        return getChildFragmentManager().findFragmentById(R.id.container_frame);
    }

    /**
     * @return true if a screen was taken off the back stack
     */
    public boolean popBackStack() {
        FragmentManager manager = getChildFragmentManager();
        // An empty back stack means the root screen is shown. Returning false lets MainActivity
        // pass the press on to the system and lets AuthenticationActivity finish.
        if (manager.getBackStackEntryCount() == 0) {
            return false;
        }
        manager.popBackStack();
        return true;
    }

    /**
     * Opens the purchase screen for a screen's locked content.
     */
    public void openPaymentFragment(BaseFragment fragment) {
        openPaymentFragment(fragment, null);
    }

    /**
     * Opens the purchase screen with the products of the locked section first.
     */
    public void openPaymentFragment(BaseFragment fragment, @Nullable ProductSection section) {
        // The purchase screen always goes on the back stack, so back returns to the screen that
        // opened it.
        navigate(PurchaseFragment.newInstance(section), true);
    }

    /**
     * Runs onOpen (a dialog closing itself) and opens the purchase screen.
     */
    public void openPaymentFragment(@Nullable Runnable onOpen, @Nullable ProductSection section) {
        // onOpen runs before the transaction so its caller can close itself first; null is allowed
        // and skipped.
        if (onOpen != null) {
            onOpen.run();
        }
        navigate(PurchaseFragment.newInstance(section), true);
    }

    /**
     * Adds the cards to a favourites list the user picks in FavoriteDialog; without a purchase the
     * purchase screen opens instead. onAdded runs once they are stored.
     */
    public void addToFavorite(ArrayList<String> cardIds, Runnable onAdded) {
        // Favourites require a purchase. Without one the purchase screen opens with no section,
        // and onAdded never runs.
        if (!getBaseActivity().getMarket().hasPurchased()) {
            openPaymentFragment(this);
            return;
        }
        // Scoped to the activity rather than this fragment so FavoriteDialog gets the same
        // instance. The ids are set before the dialog is shown.
        FavoriteSharedViewModel sharedViewModel = new ViewModelProvider(requireActivity(),
                viewModelFactory).get(FavoriteSharedViewModel.class);
        sharedViewModel.setCardIdsForFavorite(cardIds);
        FavoriteDialog dialog = FavoriteDialog.newInstance();
        dialog.setOnAdded(onAdded);
        dialog.show(getChildFragmentManager(), FavoriteDialog.class.getName());
    }

    public void addToFavorite(String cardId, Runnable onAdded) {
        // Wraps one id in a list, so a single card takes the same purchase check and dialog path.
        ArrayList<String> cardIds = new ArrayList<>();
        cardIds.add(cardId);
        addToFavorite(cardIds, onAdded);
    }

    @dagger.Module
    public static class ContainerFragmentModule {
    }
}
