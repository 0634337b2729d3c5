/*
 * Gives every screen its injected preferences, app id, user database and language, helpers for
 * navigation, back and error dialogs, an event bus, and a CompositeDisposable for subscriptions.
 * Injection runs in onAttach before super.onAttach, so the fields are set before any later
 * lifecycle step uses them. onDestroy disposes the subscriptions and then Dusty.dust nulls the
 * @Clear fields, so neither may be used after destroy.
 */
package com.obnera.vocab.deutsch.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obnera.api.NetworkErrorHandler;
import com.obnera.data.user.room.UserDatabaseInterface;
import com.obnera.util.AppId;
import com.obnera.util.AppLang;
import com.obnera.util.ContextLogger;
import com.obnera.util.EventBusLifecycle;
import com.obnera.vocab.deutsch.R;
import com.ivianuu.dusty.Dusty;
import com.ivianuu.dusty.annotations.Clear;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Base of the app's screens: injects its dependencies on attach and, on destroy, disposes its
 * subscriptions and nulls the cleared fields. Screens live inside the ContainerFragment.
 */
public class BaseFragment extends Fragment {
    /**
     * Created in onActivityCreated and tied to this fragment's lifecycle.
     */
    @Clear
    protected EventBusLifecycle eventBus;
    @Clear
    protected CompositeDisposable disposables = new CompositeDisposable();
    @Inject
    public SharedPreferences preferences;
    @Inject
    @Named("user_preferences")
    public SharedPreferences userPreferences;
    @Inject
    public AppId appId;
    @Inject
    public UserDatabaseInterface database;
    @Inject
    public AppLang lang;

    public BaseActivity getBaseActivity() {
        // Throws ClassCastException if the host activity is not a BaseActivity.
        return (BaseActivity) getActivity();
    }

    public ContainerFragment getContainer() {
        // Requires the parent fragment to be a ContainerFragment; a fragment with no parent gets
        // null here, and navigate then throws.
        return (ContainerFragment) getParentFragment();
    }

    public void navigate(BaseFragment fragment) {
        getContainer().navigate(fragment, true);
    }

    /**
     * @return true if fragment has been back
     */
    public boolean back() {
        // Any host that is not a BaseFragmentActivity is cast to MainActivity, so a host of
        // another type throws ClassCastException.
        if (getActivity() instanceof BaseFragmentActivity) {
            return ((BaseFragmentActivity) getActivity()).back();
        }
        return ((MainActivity) getActivity()).back();
    }

    /**
     * Closes this screen.
     */
    public void dismiss() {
        back();
    }

    /**
     * A full-screen screen hides the host's own bars.
     */
    public boolean isFullScreen() {
        return false;
    }

    protected ContextLogger getContextLogger() {
        // Logs this fragment together with its arguments; onActivityCreated calls it on every run.
        return new ContextLogger(this, getArguments());
    }

    public void showError(String message) {
        showError(message, null);
    }

    public void showError(String message, Runnable callback) {
        getBaseActivity().showError(getString(R.string.error), message, callback);
    }

    public NetworkErrorHandler getNetworkErrorHandler() {
        return (NetworkErrorHandler) getActivity();
    }

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The null check keeps a single bus when onActivityCreated runs again on the same
        // instance.
        if (eventBus == null) {
            eventBus = new EventBusLifecycle(this, getLifecycle());
        }
        getContextLogger().log();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing must come before Dusty.dust, since after it the disposables field is null.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        Dusty.dust(this);
    }
}
