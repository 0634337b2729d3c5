package com.obnera.vocab.deutsch;

import com.obnera.dagger.CoreComponent;
import com.obnera.vocab.deutsch.ui.BaseDialogFragment;
import com.obnera.vocab.deutsch.ui.BaseDialogFragment_MembersInjector;
import com.obnera.vocab.deutsch.ui.ContainerFragment;
import com.obnera.vocab.deutsch.ui.BaseFragment_MembersInjector;
import com.obnera.vocab.deutsch.ui.setting.ContentInstallFragment;
import com.obnera.vocab.deutsch.ui.setting.ContentInstallFragment_MembersInjector;
import com.obnera.vocab.deutsch.ui.dictionary.DictionaryFragment;
import com.obnera.vocab.deutsch.ui.dictionary.DictionaryFragment_MembersInjector;
import com.obnera.vocab.deutsch.ui.leitner.LeitnerBoxCardsFragment;
import com.obnera.vocab.deutsch.ui.leitner.LeitnerBoxCardsFragment_MembersInjector;
import com.obnera.vocab.deutsch.ui.leitner.LeitnerFragment;
import com.obnera.vocab.deutsch.ui.leitner.LeitnerFragment_MembersInjector;
import com.obnera.vocab.deutsch.ui.leitner.LeitnerSettingsFragment;
import com.obnera.vocab.deutsch.ui.leitner.LeitnerSettingsFragment_MembersInjector;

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
        factories.put(DictionaryFragment.class, () ->
                (FragmentBuilder_ProvideDictionaryFragment.DictionaryFragmentSubcomponent.Factory)
                        fragment -> (FragmentBuilder_ProvideDictionaryFragment.DictionaryFragmentSubcomponent)
                                DictionaryFragment_MembersInjector.create(core.preferences,
                                        core.userPreferences, core.appId, core.userDatabase,
                                        core.lang, () -> ViewModelModule.provideViewModelFactory(core),
                                        core.lang, core.market, core.leitnerCrud,
                                        core.sentenceWordTranslationFinder)::injectMembers);
        factories.put(ContentInstallFragment.class, () ->
                (FragmentBuilder_ProvideContentInstallFragment.ContentInstallFragmentSubcomponent.Factory)
                        fragment -> (FragmentBuilder_ProvideContentInstallFragment.ContentInstallFragmentSubcomponent)
                                ContentInstallFragment_MembersInjector.create(core.market,
                                        core.wordCardRepository, core.lang,
                                        core.vocabSettingRepository)::injectMembers);
        factories.put(LeitnerFragment.class, () ->
                (FragmentBuilder_ProvideLeitnerFragment.LeitnerFragmentSubcomponent.Factory)
                        fragment -> (FragmentBuilder_ProvideLeitnerFragment.LeitnerFragmentSubcomponent)
                                LeitnerFragment_MembersInjector.create(core.preferences,
                                        core.userPreferences, core.appId, core.userDatabase,
                                        core.lang, core.leitnerManager, core.wordCardRepository,
                                        core.market)::injectMembers);
        factories.put(LeitnerSettingsFragment.class, () ->
                (FragmentBuilder_ProvideLeitnerSettingsFragment.LeitnerSettingsFragmentSubcomponent.Factory)
                        fragment -> (FragmentBuilder_ProvideLeitnerSettingsFragment.LeitnerSettingsFragmentSubcomponent)
                                LeitnerSettingsFragment_MembersInjector.create(core.preferences,
                                        core.userPreferences, core.appId, core.userDatabase,
                                        core.lang, () -> ViewModelModule.provideViewModelFactory(core),
                                        core.market, core.synchronizationServiceConnection)::injectMembers);
        factories.put(LeitnerBoxCardsFragment.class, () ->
                (FragmentBuilder_ProvideLeitnerBoxCardsFragment.LeitnerBoxCardsFragmentSubcomponent.Factory)
                        fragment -> (FragmentBuilder_ProvideLeitnerBoxCardsFragment.LeitnerBoxCardsFragmentSubcomponent)
                                LeitnerBoxCardsFragment_MembersInjector.create(core.preferences,
                                        core.userPreferences, core.appId, core.userDatabase,
                                        core.lang, core.wordCardRepository)::injectMembers);
        return factories;
    }
}
