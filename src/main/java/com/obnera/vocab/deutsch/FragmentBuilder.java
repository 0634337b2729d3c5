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
import com.obnera.downloadablecontent.CourseAudioDownloadableFactory;
import com.obnera.downloadablecontent.DownloaderServiceConnection;
import com.obnera.media.MediaServiceConnection;
import com.obnera.vocab.deutsch.ui.coursesegment.AudioPlayerFragment;
import com.obnera.vocab.deutsch.ui.coursesegment.AudioPlayerFragment_MembersInjector;
import com.obnera.vocab.deutsch.ui.coursesegment.ListeningSegmentFragment;
import com.obnera.vocab.deutsch.ui.coursesegment.ListeningSegmentFragment_ListeningSegmentFragmentComponentsModule_ProvideContextFactory;
import com.obnera.vocab.deutsch.ui.coursesegment.ListeningSegmentFragment_MembersInjector;
import com.obnera.vocab.deutsch.ui.listening.AudioFilesManagerFragment;
import com.obnera.vocab.deutsch.ui.listening.AudioFilesManagerFragment_MembersInjector;
import com.obnera.vocab.deutsch.ui.listening.LevelFragment;
import com.obnera.vocab.deutsch.ui.listening.LevelFragment_MembersInjector;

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
        factories.put(LevelFragment.class, () ->
                (FragmentBuilder_ProvideLevelFragment.LevelFragmentSubcomponent.Factory)
                        fragment -> (FragmentBuilder_ProvideLevelFragment.LevelFragmentSubcomponent)
                                LevelFragment_MembersInjector.create(core.preferences,
                                        core.userPreferences, core.appId, core.userDatabase,
                                        core.lang, () -> ViewModelModule.provideViewModelFactory(core))
                                        ::injectMembers);
        factories.put(ListeningSegmentFragment.class, () ->
                (FragmentBuilder_ProvideListeningSegmentFragment.ListeningSegmentFragmentSubcomponent.Factory)
                        fragment -> {
                            ListeningSegmentFragment.ListeningSegmentFragmentComponentsModule module =
                                    new ListeningSegmentFragment.ListeningSegmentFragmentComponentsModule();
                            Provider<android.content.Context> context =
                                    ListeningSegmentFragment_ListeningSegmentFragmentComponentsModule_ProvideContextFactory
                                            .create(module, () -> fragment);
                            return (FragmentBuilder_ProvideListeningSegmentFragment.ListeningSegmentFragmentSubcomponent)
                                    ListeningSegmentFragment_MembersInjector.create(core.preferences,
                                            core.userPreferences, core.appId, core.userDatabase,
                                            core.lang, () -> ViewModelModule.provideViewModelFactory(core),
                                            core.market, core.leitnerCrud,
                                            core.sentenceWordTranslationFinder,
                                            () -> new CourseAudioDownloadableFactory(core.context.get()),
                                            () -> new DownloaderServiceConnection(context.get(),
                                                    module.provideLifecycle(fragment)))::injectMembers;
                        });
        factories.put(AudioPlayerFragment.class, () ->
                (FragmentBuilder_ProvideAudioPlayerFragment.AudioPlayerFragmentSubcomponent.Factory)
                        fragment -> {
                            AudioPlayerFragment.AudioPlayerFragmentComponentsModule module =
                                    new AudioPlayerFragment.AudioPlayerFragmentComponentsModule();
                            return (FragmentBuilder_ProvideAudioPlayerFragment.AudioPlayerFragmentSubcomponent)
                                    AudioPlayerFragment_MembersInjector.create(core.preferences,
                                            core.userPreferences, core.appId, core.userDatabase,
                                            core.lang, () -> new MediaServiceConnection(
                                                    module.provideContext(fragment),
                                                    module.provideLifecycle(fragment)))::injectMembers;
                        });
        factories.put(AudioFilesManagerFragment.class, () ->
                (FragmentBuilder_ProvideAudioFilesManagerFragment.AudioFilesManagerFragmentSubcomponent.Factory)
                        fragment -> (FragmentBuilder_ProvideAudioFilesManagerFragment.AudioFilesManagerFragmentSubcomponent)
                                AudioFilesManagerFragment_MembersInjector.create(core.preferences,
                                        core.userPreferences, core.appId, core.userDatabase,
                                        core.lang, core.courseRepository)::injectMembers);
        return factories;
    }
}
