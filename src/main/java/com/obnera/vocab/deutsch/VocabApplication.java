package com.obnera.vocab.deutsch;

import com.obnera.BaseApplication;
import com.obnera.dagger.CoreComponent;
import com.obnera.downloadablecontent.ContentInstallerService;
import com.obnera.downloadablecontent.ContentInstallerService_MembersInjector;
import com.obnera.vocab.deutsch.ui.BaseActivity_MembersInjector;
import com.obnera.vocab.deutsch.ui.MainActivity;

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
        CoreComponent.Owner {
    private CoreComponent coreComponent;
    private DispatchingAndroidInjector<Object> androidInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        coreComponent = new CoreComponent(this);
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> factories =
                FragmentBuilder.injectorFactories(coreComponent);
        factories.put(MainActivity.class, () -> (AndroidInjector.Factory<MainActivity>) activity ->
                BaseActivity_MembersInjector.create(coreComponent.market)::injectMembers);
        factories.put(ContentInstallerService.class, () ->
                (AndroidInjector.Factory<ContentInstallerService>) service ->
                        ContentInstallerService_MembersInjector.create(coreComponent.dataSource,
                                coreComponent.vocabSettingRepository)::injectMembers);
        androidInjector = DispatchingAndroidInjector_Factory.newInstance(factories,
                Collections.emptyMap());
    }

    @Override
    public CoreComponent getCoreComponent() {
        return coreComponent;
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
