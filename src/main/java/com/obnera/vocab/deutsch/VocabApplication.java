/*
 * Creates the CoreComponent in onCreate, then builds a DispatchingAndroidInjector from a map of
 * class to injector factory, so activities, services and the widget can have their members filled
 * from that component. The fragment entries come from FragmentBuilder, and this class adds
 * activities, services and the widget on top of them. Both fields stay null until onCreate runs,
 * so getCoreComponent and androidInjector return null if called earlier.
 */
package com.obnera.vocab.deutsch;

import com.obnera.BaseApplication;
import com.obnera.api.SynchronizationService;
import com.obnera.api.SynchronizationService_MembersInjector;
import com.obnera.dagger.CoreComponent;
import com.obnera.downloadablecontent.ContentInstallerService;
import com.obnera.downloadablecontent.ContentInstallerService_MembersInjector;
import com.obnera.vocab.deutsch.ui.BaseActivity_MembersInjector;
import com.obnera.vocab.deutsch.ui.MainActivity;
import com.obnera.vocab.deutsch.ui.auth.AuthenticationActivity;
import com.obnera.vocab.deutsch.ui.leitner.widget.LeitnerTranslationWidgetService;
import com.obnera.vocab.deutsch.ui.leitner.widget.LeitnerWidget;
import com.obnera.vocab.deutsch.ui.leitner.widget.LeitnerWidget_MembersInjector;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.HasAndroidInjector;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Builds the object graph when the app starts and injects the activities and fragments from it.
 */
public class VocabApplication extends BaseApplication implements HasAndroidInjector,
        Configuration.Provider, CoreComponent.Owner {
    private CoreComponent coreComponent;
    private DispatchingAndroidInjector<Object> androidInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        // The component must exist before the factories below, since every lambda reads its
        // fields; those fields are dereferenced only when an injection actually happens.
        coreComponent = new CoreComponent(this);
        // The map from FragmentBuilder is changed here with put, so it has to be mutable.
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> factories =
                FragmentBuilder.injectorFactories(coreComponent);
        // Each entry is a provider of a factory whose create returns a method reference to
        // injectMembers, which the injector then calls on the instance; both activities get only
        // the market dependency.
        factories.put(MainActivity.class, () -> (AndroidInjector.Factory<MainActivity>) activity ->
                BaseActivity_MembersInjector.create(coreComponent.market)::injectMembers);
        factories.put(AuthenticationActivity.class, () ->
                (AndroidInjector.Factory<AuthenticationActivity>) activity ->
                        BaseActivity_MembersInjector.create(coreComponent.market)::injectMembers);
        factories.put(SynchronizationService.class, () ->
                (AndroidInjector.Factory<SynchronizationService>) service ->
                        SynchronizationService_MembersInjector.create(coreComponent.userDatabase,
                                coreComponent.apolloClient, coreComponent.sessionManager,
                                coreComponent.preferences)::injectMembers);
        factories.put(ContentInstallerService.class, () ->
                (AndroidInjector.Factory<ContentInstallerService>) service ->
                        ContentInstallerService_MembersInjector.create(coreComponent.dataSource,
                                coreComponent.vocabSettingRepository)::injectMembers);
        factories.put(LeitnerWidget.class, () ->
                (AndroidInjector.Factory<LeitnerWidget>) widget -> LeitnerWidget_MembersInjector.create(
                        coreComponent.leitnerManager, coreComponent.wordCardRepository,
                        coreComponent.vocabSettingRepository, coreComponent.userDatabase,
                        coreComponent.userPreferences, coreComponent.lang,
                        coreComponent.market)::injectMembers);
        // This service has no members injector, so its injector assigns wordCardRepository
        // directly, resolving the provider at injection time.
        factories.put(LeitnerTranslationWidgetService.class, () ->
                (AndroidInjector.Factory<LeitnerTranslationWidgetService>) service -> instance ->
                        instance.wordCardRepository = coreComponent.wordCardRepository.get());
        // The string-keyed map is empty, so only the class keys above and FragmentBuilder's
        // entries can be injected.
        androidInjector = DispatchingAndroidInjector_Factory.newInstance(factories,
                Collections.emptyMap());
    }

    @Override
    public CoreComponent getCoreComponent() {
        return coreComponent;
    }

    /** WorkManager (the Leitner widget's refresh) starts on demand with the defaults. */
    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        // A new default Configuration is built on every call.
        return new Configuration.Builder().build();
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
