/*
 * On a fresh start it adds a ContainerFragment with commitNow, puts the home screen at the root
 * without a back-stack entry, then acts on the navigate extra and starts the card-id migration.
 * After recreation it only looks the container up again. The bottom navigation clears the
 * container's back stack and swaps the root screen. A lifecycle callback on the container's child
 * manager hides the bar for full-screen screens each time the shown screen resumes. Back presses
 * go first to the current screen, then to the container's back stack, then to the system.
 */
package com.obnera.vocab.deutsch.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.obnera.api.NetworkErrorHandler;
import com.obnera.dagger.CoreComponent;
import com.obnera.util.OnBackPressedListener;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.VocabApplication;
import com.obnera.vocab.deutsch.migration.WordCardIdMigrator;
import com.obnera.vocab.deutsch.migration.WordCardIdMigrator_Factory;
import com.obnera.vocab.deutsch.ui.dictionary.DictionaryFragment;
import com.obnera.vocab.deutsch.ui.home.HomeFragment;
import com.obnera.vocab.deutsch.ui.leitner.LeitnerFragment;
import com.obnera.vocab.deutsch.ui.setting.ContentInstallFragment;
import com.obnera.vocab.deutsch.ui.setting.PurchaseFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * The app's one main screen: it hosts the ContainerFragment, in which every screen is shown,
 * and a bottom navigation between its two top screens, the home screen and the dictionary. It
 * opens on the home screen, or on the screen the navigate extra names.
 */
public class MainActivity extends BaseActivity implements NetworkErrorHandler {
    /**
     * The values read here are install_language, purchase and leitner. Any other value, or none,
     * leaves the home screen shown.
     */
    public static final String EXTRA_NAVIGATE = "com.obnera.bundle.navigate";

    private ContainerFragment container;
    private BottomNavigationView bottomNavigation;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_act);
        bottomNavigation = findViewById(R.id.bottom_navigation);
        // The extra and the migration are handled only on a fresh start, so a rotation neither
        // reopens a screen nor repeats the migration. The fragment manager restores the container
        // and its screens itself.
        if (savedInstanceState == null) {
            container = ContainerFragment.newInstance();
            // commitNow attaches the container at once, so its child fragment manager is ready for
            // the navigate and show calls that follow.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.main_container, container)
                    .commitNow();
            // Home is added without a back-stack entry, so it is the root that the screens opened
            // next pop back to.
            container.navigate(HomeFragment.newInstance(), false);
            if ("install_language".equals(getIntent().getStringExtra(EXTRA_NAVIGATE))) {
                // Shown through show on the container's child manager rather than navigate, so it
                // takes no back-stack entry and home stays under it.
                ContentInstallFragment.newInstance().show(container.getChildFragmentManager(),
                        ContentInstallFragment.class.getName());
            } else if ("purchase".equals(getIntent().getStringExtra(EXTRA_NAVIGATE))) {
                container.navigate(PurchaseFragment.newInstance(), true);
            } else if ("leitner".equals(getIntent().getStringExtra(EXTRA_NAVIGATE))) {
                container.navigate(LeitnerFragment.newInstance(), true);
            }
            migrateWordCardIds();
        } else {
            // After recreation the restored container is found by its frame id. The field must be
            // set again because the activity object is new.
            container = (ContainerFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.main_container);
        }
        // Registered on every creation, since the listener is not restored with the activity.
        bottomNavigation.setOnNavigationItemSelectedListener(item -> {
            showTopScreen(item.getItemId() == R.id.nav_dictionary
                    ? DictionaryFragment.newInstance() : HomeFragment.newInstance());
            return true;
        });
        // The false flag limits the callback to the container's direct children, not fragments
        // nested inside them.
        container.getChildFragmentManager().registerFragmentLifecycleCallbacks(
                new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentResumed(@NonNull FragmentManager manager,
                                                  @NonNull Fragment fragment) {
                        // Only the fragment in container_frame decides the bar's visibility; other
                        // fragments resumed in the child manager are ignored.
                        if (fragment == container.getCurrentFragment()
                                && fragment instanceof BaseFragment) {
                            bottomNavigation.setVisibility(
                                    ((BaseFragment) fragment).isFullScreen() ? View.GONE : View.VISIBLE);
                        }
                    }
                }, false);
    }

    /**
     * Shows a top screen in place of whatever is shown, dropping the screens opened on the way.
     */
    private void showTopScreen(BaseFragment fragment) {
        // Popping with a null name and POP_BACK_STACK_INCLUSIVE empties the whole back stack. The
        // new screen then replaces the root without an entry, so back from a top screen goes to
        // the system.
        container.getChildFragmentManager().popBackStack(null,
                FragmentManager.POP_BACK_STACK_INCLUSIVE);
        container.navigate(fragment, false);
    }

    /**
     * Once per language, after its pack is installed, maps the card ids of the user's own lists
     * to the pack's current ids (in the background).
     */
    private void migrateWordCardIds() {
        // Builds the migrator from the application's core component rather than through this
        // activity's injection.
        CoreComponent core = ((VocabApplication) getApplication()).getCoreComponent();
        WordCardIdMigrator migrator = WordCardIdMigrator_Factory.create(core.userDatabase,
                core.dataSource, core.vocabSettingRepository, core.context, core.lang).get();
        // subscribeOn moves the whole chain to the io scheduler, so hasMigrated runs there too;
        // when it returns true the chain completes without migrating. Failures are only logged,
        // and the subscription is not kept, so destroying the activity does not cancel the work.
        Single.fromCallable(migrator::hasMigrated)
                .flatMapCompletable(done -> done ? Completable.complete() : migrator.migrate())
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { },
                        error -> Log.e("MainActivity", "word card id migration failed", error));
    }

    public ContainerFragment getContainer() {
        return container;
    }

    /**
     * @return true if fragment has been back
     */
    public boolean back() {
        // Only the container's back stack counts; false means the root screen is shown.
        return container.popBackStack();
    }

    @Override
    public void onBackPressed() {
        // A current screen implementing OnBackPressedListener may consume the press by returning
        // true. Otherwise the container pops, and only with an empty back stack does the activity
        // take the default action.
        Fragment current = container.getCurrentFragment();
        if (current instanceof OnBackPressedListener
                && ((OnBackPressedListener) current).onBackPressed()) {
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
