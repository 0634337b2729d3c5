/*
 * Shows a dialog with a language spinner, an install button and a cancel button for language
 * packs. While started, it binds to ContentInstallerService and observes the service's status
 * LiveData. A status is shown only when it belongs to the package of the selected language;
 * otherwise the installed flag is read from VocabSettingRepository on the io scheduler. Installing
 * is started with an intent through startService, while cancelling goes through the bound service
 * instance. The binding field also marks whether the view exists, and every asynchronous path
 * checks it for null before touching views.
 */
package com.obnera.vocab.deutsch.ui.setting;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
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

import com.obnera.data.vocab.VocabSettingRepository;
import com.obnera.downloadablecontent.ContentInstallerService;
import com.obnera.util.AppLang;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.databinding.InstallLanguageDialogBinding;
import com.obnera.vocab.deutsch.ui.BaseDialogFragment;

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
 * The install-language dialog: picks a language, installs its language pack through
 * ContentInstallerService, shows the installation's status and cancels it.
 */
public class ContentInstallFragment extends BaseDialogFragment implements ServiceConnection {
    /**
     * Spinner positions index this list, so its order fixes which language each position installs.
     */
    static final List<String> LANGUAGES =
            Arrays.asList(AppLang.GERMAN, AppLang.FRENCH, AppLang.SPANISH, AppLang.TURKISH);

    @Inject
    public AppLang lang;
    @Inject
    public VocabSettingRepository vocabSettingRepository;

    private InstallLanguageDialogBinding binding;
    private ContentInstallerService installer;
    /**
     * Records whether bindService succeeded, so onStop unbinds only a connection that was made;
     * unbinding a connection that is not bound throws.
     */
    private boolean bound;

    public static ContentInstallFragment newInstance() {
        return new ContentInstallFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = InstallLanguageDialogBinding.inflate(inflater, container, false);
        List<String> names = new ArrayList<>();
        for (String language : LANGUAGES) {
            names.add(new Locale(language).getDisplayLanguage());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(inflater.getContext(),
                android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.langSpinner.setAdapter(adapter);
        // A language missing from the list gives index -1, which max turns into position 0. This
        // must come before the showStatus call below, because selectedPackageId reads this
        // position.
        binding.setSelectedLangPosition(Math.max(0, LANGUAGES.indexOf(lang.getValue())));
        binding.langSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Drops the status shown for the previous language and rereads whether the newly
                // selected one is installed.
                binding.setSelectedLangPosition(position);
                showStatus(null);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Flag for the layout; it is true below API 21.
        binding.setHasLowApi(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP);
        binding.setInstallLanguage(this::installLanguage);
        binding.setCancelAll(this::cancelAll);
        showStatus(null);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Context context = requireContext();
        // BIND_AUTO_CREATE creates the service if needed and keeps it alive while this dialog
        // stays bound.
        bound = context.bindService(new Intent(context, ContentInstallerService.class),
                this, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onStop() {
        if (bound) {
            requireContext().unbindService(this);
            bound = false;
        }
        // The observers were registered with the view lifecycle owner, so they are removed with
        // that same owner before the reference is dropped.
        if (installer != null) {
            installer.getStatus().removeObservers(getViewLifecycleOwner());
            installer = null;
        }
        super.onStop();
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Ignores binders of another type and connections that complete after the view was
        // destroyed.
        if (!(service instanceof ContentInstallerService.ServiceBinder) || binding == null) {
            return;
        }
        installer = ((ContentInstallerService.ServiceBinder) service).getService();
        if (installer != null) {
            // LiveData hands an active observer its current value, so an installation already
            // running shows up at once.
            installer.getStatus().observe(getViewLifecycleOwner(), this::showStatus);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Without an instance, cancelAll does nothing until the next connection.
        installer = null;
    }

    private String selectedPackageId() {
        // The spinner position selects a language code from LANGUAGES, which the service turns
        // into its base package id.
        return ContentInstallerService.getBasePackageIdFromLocale(
                LANGUAGES.get(binding.getSelectedLangPosition()));
    }

    private void installLanguage() {
        // The install intent goes through startService, not the binding, so starting an install
        // does not depend on the connection being up.
        requireContext().startService(
                ContentInstallerService.createInstallIntent(requireContext(), selectedPackageId()));
    }

    private void cancelAll() {
        if (installer != null) {
            installer.cancelAll();
        }
    }

    /**
     * A status of another language than the selected one is not shown. Whether the language is
     * installed is read off the main thread, as a running installation holds the database.
     */
    private void showStatus(@Nullable ContentInstallerService.Status status) {
        if (binding == null) {
            return;
        }
        String packageId = selectedPackageId();
        ContentInstallerService.Status shown =
                status != null && status.getPackageId().equals(packageId) ? status : null;
        // A running status for the selected package is shown without reading the database; in
        // every other case the read decides the installed flag.
        if (shown != null && shown.isRunning()) {
            bindStatus(shown, false);
            return;
        }
        // A failed read is shown as not installed.
        disposables.add(Single.fromCallable(() -> vocabSettingRepository.isPackageInstalled(packageId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(installed -> bindStatus(shown, installed),
                        error -> bindStatus(shown, false)));
    }

    private void bindStatus(@Nullable ContentInstallerService.Status status, boolean installed) {
        // Results of the database read can arrive after onDestroyView has cleared the binding.
        if (binding == null) {
            return;
        }
        binding.setInstallationStatus(status);
        binding.setIsAvailable(installed);
        binding.setStatusText(statusText(status, installed));
    }

    private String statusText(@Nullable ContentInstallerService.Status status, boolean installed) {
        // Without a status, an installed package shows the installed text and anything else shows
        // no text.
        if (status == null) {
            return installed ? getString(R.string.install_installed) : null;
        }
        switch (status.getState()) {
            case Downloading:
                return getString(R.string.install_downloading, status.getProgress());
            case Installing:
                return getString(R.string.install_installing, status.getProgress());
            case Installed:
                return getString(R.string.install_installed);
            case Cancelled:
                return getString(R.string.install_cancelled);
            // Every state not listed above, including failures, shows the failed text.
            default:
                return getString(R.string.install_failed);
        }
    }

    @Override
    public void onDestroyView() {
        // Marks the view as gone for the null checks in showStatus, bindStatus and
        // onServiceConnected.
        binding = null;
        super.onDestroyView();
    }

    @dagger.Module
    public static class ContentInstallFragmentModule {
    }

    @dagger.Module
    public static class ContentInstallFragmentComponentsModule {
        @Provides
        @Named("COMPONENT_CONTEXT")
        public Context provideContext(ContentInstallFragment fragment) {
            // getContext returns null while the fragment is not attached.
            return fragment.getContext();
        }

        @Provides
        public Lifecycle provideLifecycle(ContentInstallFragment fragment) {
            return fragment.getLifecycle();
        }
    }
}
