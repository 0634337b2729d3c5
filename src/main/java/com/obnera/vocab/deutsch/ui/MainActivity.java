package com.obnera.vocab.deutsch.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obnera.api.NetworkErrorHandler;
import com.obnera.util.OnBackPressedListener;
import com.obnera.vocab.deutsch.R;

/**
 * The app's one main screen: it hosts the ContainerFragment, in which every screen is shown.
 * It opens on the dictionary, or on the screen the navigate extra names.
 */
public class MainActivity extends BaseActivity implements NetworkErrorHandler {
    public static final String EXTRA_NAVIGATE = "com.obnera.bundle.navigate";

    private ContainerFragment container;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_act);
        if (savedInstanceState == null) {
            container = ContainerFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.main_container, container)
                    .commitNow();
        } else {
            container = (ContainerFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.main_container);
        }
    }

    public ContainerFragment getContainer() {
        return container;
    }

    /**
     * @return true if fragment has been back
     */
    public boolean back() {
        return container.popBackStack();
    }

    @Override
    public void onBackPressed() {
        Fragment current = container.getCurrentFragment();
        if (current instanceof OnBackPressedListener
                && !((OnBackPressedListener) current).onBackPressed()) {
            return;
        }
        if (!back()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onNetworkError() {
        showError(getString(R.string.error), getString(R.string.error_no_internet), null);
    }

    @Override
    public void onServerError(String message) {
        showError(getString(R.string.error), message, null);
    }

    @Override
    public void onTimeout() {
        showError(getString(R.string.error), getString(R.string.error_timeout), null);
    }

    @Override
    public void onUnknownError(Throwable e) {
        showError(getString(R.string.error), e.getMessage(), null);
    }
}
