/*
 * Home screen. It offers a spinner over four languages with install controls, the Leitner card
 * total, the first course level and the section entries. onCreateView builds the binding and wires
 * the spinner and buttons. onStart binds ContentInstallerService and loads the count and the
 * level. onServiceConnected observes the service's status LiveData. onStop unbinds and drops the
 * observers. Each status change or language pick goes through showStatus. showStatus keeps only
 * the selected package's status and, when no install is running, checks on IO whether that pack is
 * installed. bindings is nulled in onDestroyView, and every asynchronous callback checks it before
 * touching the view.
 */
package com.obnera.vocab.deutsch.ui.home;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.obnera.data.vocab.CourseRepository;
import com.obnera.data.vocab.VocabSettingRepository;
import com.obnera.data.vocab.model.Level;
import com.obnera.downloadablecontent.ContentInstallerService;
import com.obnera.util.AppLang;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.databinding.HomeFragmentBinding;
import com.obnera.vocab.deutsch.ui.BaseFragment;
import com.obnera.vocab.deutsch.ui.favorite.FavoriteListFragment;
import com.obnera.vocab.deutsch.ui.leitner.LeitnerFragment;
import com.obnera.vocab.deutsch.ui.leitner.LeitnerManager;
import com.obnera.vocab.deutsch.ui.listening.LevelFragment;
import com.obnera.vocab.deutsch.ui.setting.PurchaseFragment;

import dagger.Provides;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The home screen, one of the app's two top screens: the language picker with the installation
 * of its language pack (the status the install dialog shows), the Leitner card count, and the
 * entries that open the app's sections.
 */
public class HomeFragment extends BaseFragment implements ServiceConnection {
    /**
     * Spinner positions index into this list, so selectedLangPosition and the spinner's entries
     * must follow the same order.
     */
    static final List<String> LANGUAGES =
            Arrays.asList(AppLang.GERMAN, AppLang.FRENCH, AppLang.SPANISH, AppLang.TURKISH);

    @Inject
    public LeitnerManager leitnerManager;
    @Inject
    public VocabSettingRepository vocabSettingRepository;
    @Inject
    public CourseRepository courseRepository;

    public HomeFragmentBinding bindings;
    private ContentInstallerService installer;
    private boolean bound;
    private int selectedLangPosition;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        bindings = HomeFragmentBinding.inflate(inflater, container, false);
        List<String> names = new ArrayList<>();
        for (String language : LANGUAGES) {
            // The display name comes out in the device's default locale, not in the language
            // itself.
            names.add(new Locale(language).getDisplayLanguage());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(inflater.getContext(),
                android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        bindings.langSpinner.setAdapter(adapter);
        // A language not in the list gives indexOf -1, which max turns into position 0, the first
        // entry.
        selectedLangPosition = Math.max(0, LANGUAGES.indexOf(lang.getValue()));
        bindings.langSpinner.setSelection(selectedLangPosition);
        bindings.langSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedLangPosition = position;
                bindings.setLang(LANGUAGES.get(position));
                // Before the service connects there is no status, so only the installed check for
                // the new language runs.
                showStatus(installer == null ? null : installer.getStatus().getValue());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The binding gets the language before the listener first fires, so the first layout
        // already matches the selection.
        bindings.setLang(LANGUAGES.get(selectedLangPosition));
        bindings.setIsTablet(getResources().getBoolean(R.bool.isTablet));
        bindings.setInstallLanguage(this::installLanguage);
        bindings.setOpenVocab(() -> navigate(VocabHomeFragment.newInstance()));
        bindings.setOpenPurchase(() -> navigate(PurchaseFragment.newInstance()));
        bindings.setOpenFavorites(() -> navigate(FavoriteListFragment.newInstance()));
        bindings.setOpenLeitner(() -> navigate(LeitnerFragment.newInstance()));
        // With no service status yet, this shows only whether the selected pack is installed.
        showStatus(null);
        return bindings.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Context context = requireContext();
        // bound records whether binding succeeded, so onStop unbinds only then; BIND_AUTO_CREATE
        // starts the service if it is not running.
        bound = context.bindService(new Intent(context, ContentInstallerService.class),
                this, Context.BIND_AUTO_CREATE);
        // The count and the level reload every time the screen starts.
        loadCardsCount();
        loadLevel();
    }

    @Override
    public void onStop() {
        if (bound) {
            requireContext().unbindService(this);
            bound = false;
        }
        if (installer != null) {
            // The view's lifecycle owner still exists in onStop, since the view is destroyed
            // later, in onDestroyView.
            installer.getStatus().removeObservers(getViewLifecycleOwner());
            installer = null;
        }
        super.onStop();
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // A different binder type, or a connection arriving after the view is gone, is ignored;
        // getViewLifecycleOwner would throw without a view.
        if (!(service instanceof ContentInstallerService.ServiceBinder) || bindings == null) {
            return;
        }
        installer = ((ContentInstallerService.ServiceBinder) service).getService();
        if (installer != null) {
            // LiveData hands its current status to a new active observer at once, so a running
            // install shows as soon as the service connects.
            installer.getStatus().observe(getViewLifecycleOwner(), this::showStatus);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        installer = null;
    }

    /**
     * The package follows the spinner's selection, which may differ from the app's current
     * language.
     */
    private String selectedPackageId() {
        return ContentInstallerService.getBasePackageIdFromLocale(
                LANGUAGES.get(selectedLangPosition));
    }

    private void installLanguage() {
        // Only starts the install; progress comes back through the status LiveData into
        // showStatus.
        requireContext().startService(
                ContentInstallerService.createInstallIntent(requireContext(), selectedPackageId()));
    }

    /**
     * The Leitner box's cards of the app's language, all boxes together.
     */
    /**
     * The listening item opens the first level of the installed pack; without one it stays unset.
     */
    private void loadLevel() {
        // Levels are read for the app's current language, not the spinner's. With no levels, or on
        // an error, the listening item stays unset.
        disposables.add(Single.fromCallable(() -> courseRepository.getLevels(lang.getValue()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(levels -> {
                    if (bindings != null && !levels.isEmpty()) {
                        Level level = levels.get(0);
                        bindings.setLevel(level);
                        bindings.setOpenVoice(() -> navigate(LevelFragment.newInstance(level.getId())));
                    }
                }, error -> { }));
    }

    private void loadCardsCount() {
        // The total is moved to the main thread before touching bindings; an error leaves the
        // count unchanged.
        disposables.add(leitnerManager.getOveralStatistics()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(statistics -> {
                    if (bindings != null) {
                        bindings.setCardsCount(statistics.total);
                    }
                }, error -> { }));
    }

    /**
     * As the install dialog: a status of another language than the selected one is not shown,
     * and whether the language is installed is read off the main thread.
     */
    private void showStatus(@Nullable ContentInstallerService.Status status) {
        if (bindings == null) {
            return;
        }
        String packageId = selectedPackageId();
        ContentInstallerService.Status shown =
                status != null && status.getPackageId().equals(packageId) ? status : null;
        // While the selected pack is installing, it counts as unavailable and the installed check
        // is skipped.
        if (shown != null && shown.isRunning()) {
            bindings.setInstallationStatus(shown);
            bindings.setIsAvailable(false);
            return;
        }
        disposables.add(Single.fromCallable(() -> vocabSettingRepository.isPackageInstalled(packageId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(installed -> bindStatus(shown, installed),
                        error -> bindStatus(shown, false)));
    }

    private void bindStatus(@Nullable ContentInstallerService.Status status, boolean installed) {
        // The installed check finishes asynchronously, so the view may already be destroyed.
        if (bindings == null) {
            return;
        }
        bindings.setInstallationStatus(status);
        bindings.setIsAvailable(installed);
    }

    @Override
    public void onDestroyView() {
        // Nulling the binding is what lets late callbacks see that the view is gone.
        bindings = null;
        super.onDestroyView();
    }

    @dagger.Module
    public static class HomeFragmentModule {
    }

    @dagger.Module
    public static class HomeFragmentComponentsModule {
        /**
         * Gives child components the fragment's context under the name COMPONENT_CONTEXT;
         * getContext returns null while the fragment is not attached.
         */
        @Provides
        @Named("COMPONENT_CONTEXT")
        public Context provideContext(HomeFragment fragment) {
            return fragment.getContext();
        }

        /**
         * The fragment's own lifecycle, not the view's, is provided.
         */
        @Provides
        public Lifecycle provideLifecycle(HomeFragment fragment) {
            return fragment.getLifecycle();
        }
    }
}
