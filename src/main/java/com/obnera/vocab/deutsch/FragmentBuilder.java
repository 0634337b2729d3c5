package com.obnera.vocab.deutsch;

import com.obnera.dagger.CoreComponent;
import com.obnera.vocab.deutsch.ui.BaseDialogFragment;
import com.obnera.vocab.deutsch.ui.BaseDialogFragment_MembersInjector;
import com.obnera.vocab.deutsch.ui.ContainerFragment;
import com.obnera.vocab.deutsch.ui.BaseFragment_MembersInjector;

import dagger.android.AndroidInjector;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * The injectors of the app's fragments, keyed by class, in the form the FragmentBuilder_Provide*
 * subcomponents declare; dagger.android's dispatching injector finds each fragment's here.
 */
public final class FragmentBuilder {
    private FragmentBuilder() {
    }

    public static Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories(
            CoreComponent core) {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> factories = new HashMap<>();
        factories.put(ContainerFragment.class, () ->
                (FragmentBuilder_ProvideContainerFragment.ContainerFragmentSubcomponent.Factory)
                        fragment -> (FragmentBuilder_ProvideContainerFragment.ContainerFragmentSubcomponent)
                                BaseFragment_MembersInjector.create(core.preferences,
                                        core.userPreferences, core.appId, core.userDatabase,
                                        core.lang)::injectMembers);
        factories.put(BaseDialogFragment.class, () ->
                (AndroidInjector.Factory<BaseDialogFragment>) fragment ->
                        BaseDialogFragment_MembersInjector.create(core.market,
                                core.wordCardRepository)::injectMembers);
        return factories;
    }
}
