/*
 * Builds, from one CoreComponent, a map from each fragment class to a Provider of the factory that
 * injects that fragment's fields. Each factory calls the class's generated MembersInjector.create
 * with providers taken from core. It hands back that injector's injectMembers, cast to the
 * subcomponent type the entry is declared with, so the cast works because that type has a single
 * inject method. Nothing is built up front: factory lambdas are made on each Provider.get(),
 * module objects on each injection, and service connections on each get() of their providers.
 * Entries share only core.
 */
package com.obnera.vocab.deutsch;

import com.obnera.dagger.CoreComponent;
import com.obnera.vocab.deutsch.ui.BaseDialogFragment;
import com.obnera.vocab.deutsch.ui.BaseDialogFragment_MembersInjector;
import com.obnera.vocab.deutsch.ui.ContainerFragment;
import com.obnera.vocab.deutsch.ui.ContainerFragment_MembersInjector;
import com.obnera.vocab.deutsch.ui.BaseFragment_MembersInjector;
import com.obnera.vocab.deutsch.ui.setting.ContentInstallFragment;
import com.obnera.vocab.deutsch.ui.setting.ContentInstallFragment_MembersInjector;
import com.obnera.vocab.deutsch.ui.dictionary.DictionaryFragment;
import com.obnera.vocab.deutsch.ui.dictionary.DictionaryFragment_MembersInjector;
import com.obnera.vocab.deutsch.ui.favorite.FavoriteDialog;
import com.obnera.vocab.deutsch.ui.favorite.FavoriteDialog_MembersInjector;
import com.obnera.vocab.deutsch.ui.favorite.FavoriteListFragment;
import com.obnera.vocab.deutsch.ui.setting.PurchaseFragment;
import com.obnera.vocab.deutsch.ui.setting.PurchaseFragment_MembersInjector;
import com.obnera.vocab.deutsch.ui.home.HomeFragment;
import com.obnera.vocab.deutsch.ui.home.HomeFragment_MembersInjector;
import com.obnera.vocab.deutsch.ui.home.VocabHomeFragment;
import com.obnera.vocab.deutsch.ui.home.VocabHomeFragment_MembersInjector;
import com.obnera.vocab.deutsch.ui.subcategory.SubCategoryListFragment;
import com.obnera.vocab.deutsch.ui.subcategory.SubCategoryListFragment_MembersInjector;
import com.obnera.vocab.deutsch.ui.flashcard.FlashCardFragment;
import com.obnera.vocab.deutsch.ui.flashcard.FlashCardFragment_MembersInjector;
import com.obnera.vocab.deutsch.ui.subcategory.SubCategoryDialog;
import com.obnera.vocab.deutsch.ui.word.WordReviewFragment;
import com.obnera.vocab.deutsch.ui.word.WordReviewFragment_MembersInjector;
import com.obnera.vocab.deutsch.ui.word.page.WordPageFragment;
import com.obnera.vocab.deutsch.ui.word.page.WordPageFragment_MembersInjector;
import com.obnera.vocab.deutsch.ui.word.page.WordPageViewModel_Factory;
import com.obnera.vocab.deutsch.ui.subcategory.SubCategoryDialog_MembersInjector;
import com.obnera.vocab.deutsch.ui.testmaker.TestMakerFragment;
import com.obnera.vocab.deutsch.ui.testmaker.TestMakerFragment_MembersInjector;
import com.obnera.vocab.deutsch.ui.auth.AuthenticationActivity;
import com.obnera.vocab.deutsch.ui.auth.SmsSendFragment;
import com.obnera.vocab.deutsch.ui.auth.SmsSendFragment_GoogleSignInModule_ProvideSignInClientFactory;
import com.obnera.vocab.deutsch.ui.auth.SmsSendFragment_GoogleSignInModule_ProvideSignInOptionsFactory;
import com.obnera.vocab.deutsch.ui.auth.SmsSendFragment_MembersInjector;
import com.obnera.vocab.deutsch.ui.auth.SmsVerifyFragment;
import com.obnera.vocab.deutsch.ui.auth.SmsVerifyFragment_MembersInjector;
import com.obnera.vocab.deutsch.ui.leitner.LeitnerBoxCardsFragment;
import com.obnera.vocab.deutsch.ui.leitner.LeitnerBoxCardsFragment_MembersInjector;
import com.obnera.vocab.deutsch.ui.leitner.LeitnerFragment;
import com.obnera.vocab.deutsch.ui.leitner.LeitnerFragment_MembersInjector;
import com.obnera.vocab.deutsch.ui.leitner.LeitnerSettingsFragment;
import com.obnera.vocab.deutsch.ui.leitner.LeitnerSettingsFragment_MembersInjector;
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

    /**
     * Arguments are positional and must follow each create method's parameter order exactly.
     * Providers of the same type, such as core.lang or core.userDatabase, can be swapped without a
     * compile error and would then fill the wrong field.
     */
    public static Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories(
            CoreComponent core) {
        // Keys are exact classes, so a subclass gets no injector through its parent's entry and
        // needs a put of its own.
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> factories = new HashMap<>();
        // The five leading providers are the ones the BaseFragment injector takes, followed by a
        // view-model factory provider that calls ViewModelModule.provideViewModelFactory(core) on
        // every get(). The fragment argument is unused here because injectMembers receives the
        // fragment itself later.
        factories.put(ContainerFragment.class, () ->
                (FragmentBuilder_ProvideContainerFragment.ContainerFragmentSubcomponent.Factory)
                        fragment -> (FragmentBuilder_ProvideContainerFragment.ContainerFragmentSubcomponent)
                                ContainerFragment_MembersInjector.create(core.preferences,
                                        core.userPreferences, core.appId, core.userDatabase,
                                        core.lang, () -> ViewModelModule.provideViewModelFactory(core))::injectMembers);
        // Typed as a plain AndroidInjector.Factory, so the method reference becomes an
        // AndroidInjector with no subcomponent cast. Only market and the word card repository are
        // injected.
        factories.put(BaseDialogFragment.class, () ->
                (AndroidInjector.Factory<BaseDialogFragment>) fragment ->
                        BaseDialogFragment_MembersInjector.create(core.market,
                                core.wordCardRepository)::injectMembers);
        // core.lang is passed twice, once among the shared five and once among the fragment's own
        // parameters. Dropping either one shifts every later argument into the wrong slot.
        factories.put(DictionaryFragment.class, () ->
                (FragmentBuilder_ProvideDictionaryFragment.DictionaryFragmentSubcomponent.Factory)
                        fragment -> (FragmentBuilder_ProvideDictionaryFragment.DictionaryFragmentSubcomponent)
                                DictionaryFragment_MembersInjector.create(core.preferences,
                                        core.userPreferences, core.appId, core.userDatabase,
                                        core.lang, () -> ViewModelModule.provideViewModelFactory(core),
                                        core.lang, core.market, core.leitnerCrud,
                                        core.sentenceWordTranslationFinder)::injectMembers);
        // Takes none of the shared five; only market, word card repository, lang and the settings
        // repository are injected, in that order.
        factories.put(ContentInstallFragment.class, () ->
                (FragmentBuilder_ProvideContentInstallFragment.ContentInstallFragmentSubcomponent.Factory)
                        fragment -> (FragmentBuilder_ProvideContentInstallFragment.ContentInstallFragmentSubcomponent)
                                ContentInstallFragment_MembersInjector.create(core.market,
                                        core.wordCardRepository, core.lang,
                                        core.vocabSettingRepository)::injectMembers);
        // The subcomponent's name differs from the fragment's. The key is what the dispatcher
        // matches, and the cast only fixes the factory's type.
        factories.put(PurchaseFragment.class, () ->
                (FragmentBuilder_ProvidePaymentFragment.PurchaseFragmentSubcomponent.Factory)
                        fragment -> (FragmentBuilder_ProvidePaymentFragment.PurchaseFragmentSubcomponent)
                                PurchaseFragment_MembersInjector.create(core.preferences,
                                        core.userPreferences, core.appId, core.userDatabase,
                                        core.lang, core.market, core.sessionManager)::injectMembers);
        // Opens with market and the word card repository, the same pair as BaseDialogFragment's
        // entry, then adds the view-model factory, database and language providers.
        factories.put(FavoriteDialog.class, () ->
                (FragmentBuilder_ProvideFavoriteDialog.FavoriteDialogSubcomponent.Factory)
                        fragment -> (FragmentBuilder_ProvideFavoriteDialog.FavoriteDialogSubcomponent)
                                FavoriteDialog_MembersInjector.create(core.market,
                                        core.wordCardRepository,
                                        () -> ViewModelModule.provideViewModelFactory(core),
                                        core.userDatabase, core.lang)::injectMembers);
        // Uses the BaseFragment injector itself, so only the five shared providers are injected.
        factories.put(FavoriteListFragment.class, () ->
                (FragmentBuilder_ProvideFavoriteListFragment.FavoriteListFragmentSubcomponent.Factory)
                        fragment -> (FragmentBuilder_ProvideFavoriteListFragment.FavoriteListFragmentSubcomponent)
                                BaseFragment_MembersInjector.create(core.preferences,
                                        core.userPreferences, core.appId, core.userDatabase,
                                        core.lang)::injectMembers);
        // Has no view-model factory; the settings repository, course repository and Leitner
        // manager follow the shared five.
        factories.put(HomeFragment.class, () ->
                (FragmentBuilder_ProvideHomeFragment.HomeFragmentSubcomponent.Factory)
                        fragment -> (FragmentBuilder_ProvideHomeFragment.HomeFragmentSubcomponent)
                                HomeFragment_MembersInjector.create(core.preferences,
                                        core.userPreferences, core.appId, core.userDatabase,
                                        core.lang, core.vocabSettingRepository, core.courseRepository,
                                        core.leitnerManager)::injectMembers);
        // Takes the shared five, then the view-model factory provider and the Leitner manager.
        factories.put(VocabHomeFragment.class, () ->
                (FragmentBuilder_ProvideVocabFragment.VocabHomeFragmentSubcomponent.Factory)
                        fragment -> (FragmentBuilder_ProvideVocabFragment.VocabHomeFragmentSubcomponent)
                                VocabHomeFragment_MembersInjector.create(core.preferences,
                                        core.userPreferences, core.appId, core.userDatabase,
                                        core.lang, () -> ViewModelModule.provideViewModelFactory(core),
                                        core.leitnerManager)::injectMembers);
        // Takes the same providers as ContainerFragment's entry, in the same order.
        factories.put(SubCategoryListFragment.class, () ->
                (FragmentBuilder_ProvideSubCategoryListFragment.SubCategoryListFragmentSubcomponent.Factory)
                        fragment -> (FragmentBuilder_ProvideSubCategoryListFragment.SubCategoryListFragmentSubcomponent)
                                SubCategoryListFragment_MembersInjector.create(core.preferences,
                                        core.userPreferences, core.appId, core.userDatabase,
                                        core.lang, () -> ViewModelModule.provideViewModelFactory(core))::injectMembers);
        // Puts lang before the view-model factory, while FavoriteDialog puts the view-model
        // provider before the database and lang, so the orders differ per class even though both
        // start with the same pair.
        factories.put(SubCategoryDialog.class, () ->
                (FragmentBuilder_ProvideSubCategoryDialog.SubCategoryDialogSubcomponent.Factory)
                        fragment -> (FragmentBuilder_ProvideSubCategoryDialog.SubCategoryDialogSubcomponent)
                                SubCategoryDialog_MembersInjector.create(core.market,
                                        core.wordCardRepository, core.lang,
                                        () -> ViewModelModule.provideViewModelFactory(core))::injectMembers);
        // Adds core.wordCardIdProviderFactory after the shared five; FlashCardFragment's entry
        // takes it too.
        factories.put(WordReviewFragment.class, () ->
                (FragmentBuilder_ProvideWordReviewFragment.WordReviewFragmentSubcomponent.Factory)
                        fragment -> (FragmentBuilder_ProvideWordReviewFragment.WordReviewFragmentSubcomponent)
                                WordReviewFragment_MembersInjector.create(core.preferences,
                                        core.userPreferences, core.appId, core.userDatabase,
                                        core.lang, core.wordCardIdProviderFactory)::injectMembers);
        // preferences, userDatabase and lang each appear twice, once among the shared five and
        // once later. The view-model factory comes from WordPageViewModel_Factory.create over the
        // card repository, Leitner CRUD and user preferences. Announcer::new acts as the
        // Provider<Announcer>, making a new Announcer on every get().
        factories.put(WordPageFragment.class, () ->
                (FragmentBuilder_ProvideWordPageFragment.WordPageFragmentSubcomponent.Factory)
                        fragment -> (FragmentBuilder_ProvideWordPageFragment.WordPageFragmentSubcomponent)
                                WordPageFragment_MembersInjector.create(core.preferences,
                                        core.userPreferences, core.appId, core.userDatabase,
                                        core.lang, core.preferences,
                                        WordPageViewModel_Factory.create(core.wordCardRepository,
                                                core.leitnerCrud, core.userPreferences),
                                        Announcer::new, core.userDatabase, core.leitnerCrud,
                                        core.sentenceWordTranslationFinder, core.lang)::injectMembers);
        // The id provider factory and the word card repository follow the shared five, in that
        // order.
        factories.put(FlashCardFragment.class, () ->
                (FragmentBuilder_ProvideFlashCardFragment.FlashCardFragmentSubcomponent.Factory)
                        fragment -> (FragmentBuilder_ProvideFlashCardFragment.FlashCardFragmentSubcomponent)
                                FlashCardFragment_MembersInjector.create(core.preferences,
                                        core.userPreferences, core.appId, core.userDatabase,
                                        core.lang, core.wordCardIdProviderFactory,
                                        core.wordCardRepository)::injectMembers);
        // lang and userDatabase again appear twice; here the view-model factory provider comes
        // last, after market and the second database.
        factories.put(TestMakerFragment.class, () ->
                (FragmentBuilder_ProvideTestMakerFragment.TestMakerFragmentSubcomponent.Factory)
                        fragment -> (FragmentBuilder_ProvideTestMakerFragment.TestMakerFragmentSubcomponent)
                                TestMakerFragment_MembersInjector.create(core.preferences,
                                        core.userPreferences, core.appId, core.userDatabase,
                                        core.lang, core.lang, core.wordCardRepository, core.market,
                                        core.userDatabase,
                                        () -> ViewModelModule.provideViewModelFactory(core))::injectMembers);
        // The body runs once per fragment injection, so each SmsSendFragment gets its own module
        // objects.
        factories.put(SmsSendFragment.class, () ->
                (FragmentBuilder_ProvideSmsSendFragment.SmsSendFragmentSubcomponent.Factory)
                        fragment -> {
                            // Both modules live only for this injection and are shared by the
                            // providers built below.
                            SmsSendFragment.GoogleSignInModule google =
                                    new SmsSendFragment.GoogleSignInModule();
                            AuthenticationActivity.AuthenticationActivityModule activity =
                                    new AuthenticationActivity.AuthenticationActivityModule();
                            // The sign-in client provider takes the module, a context provider and
                            // an options provider. The context provider casts core.context.get()
                            // to Application, so core.context must supply the application or the
                            // first get() throws ClassCastException.
                            return (FragmentBuilder_ProvideSmsSendFragment.SmsSendFragmentSubcomponent)
                                    SmsSendFragment_MembersInjector.create(core.preferences,
                                            core.userPreferences, core.appId, core.userDatabase,
                                            core.lang, () -> ViewModelModule.provideViewModelFactory(core),
                                            SmsSendFragment_GoogleSignInModule_ProvideSignInClientFactory.create(
                                                    google,
                                                    () -> activity.provideBaseContext(
                                                            (android.app.Application) core.context.get()),
                                                    SmsSendFragment_GoogleSignInModule_ProvideSignInOptionsFactory
                                                            .create(google)))::injectMembers;
                        });
        // Adds the authentication API ahead of the view-model factory provider.
        factories.put(SmsVerifyFragment.class, () ->
                (FragmentBuilder_ProvideSmsVerifyFragment.SmsVerifyFragmentSubcomponent.Factory)
                        fragment -> (FragmentBuilder_ProvideSmsVerifyFragment.SmsVerifyFragmentSubcomponent)
                                SmsVerifyFragment_MembersInjector.create(core.preferences,
                                        core.userPreferences, core.appId, core.userDatabase,
                                        core.lang, core.authApi,
                                        () -> ViewModelModule.provideViewModelFactory(core))::injectMembers);
        // The Leitner manager, word card repository and market follow the shared five, with no
        // view-model factory.
        factories.put(LeitnerFragment.class, () ->
                (FragmentBuilder_ProvideLeitnerFragment.LeitnerFragmentSubcomponent.Factory)
                        fragment -> (FragmentBuilder_ProvideLeitnerFragment.LeitnerFragmentSubcomponent)
                                LeitnerFragment_MembersInjector.create(core.preferences,
                                        core.userPreferences, core.appId, core.userDatabase,
                                        core.lang, core.leitnerManager, core.wordCardRepository,
                                        core.market)::injectMembers);
        // Ends with market and then core's synchronization service connection, after the
        // view-model factory provider.
        factories.put(LeitnerSettingsFragment.class, () ->
                (FragmentBuilder_ProvideLeitnerSettingsFragment.LeitnerSettingsFragmentSubcomponent.Factory)
                        fragment -> (FragmentBuilder_ProvideLeitnerSettingsFragment.LeitnerSettingsFragmentSubcomponent)
                                LeitnerSettingsFragment_MembersInjector.create(core.preferences,
                                        core.userPreferences, core.appId, core.userDatabase,
                                        core.lang, () -> ViewModelModule.provideViewModelFactory(core),
                                        core.market, core.synchronizationServiceConnection)::injectMembers);
        // Adds only the word card repository after the shared five.
        factories.put(LeitnerBoxCardsFragment.class, () ->
                (FragmentBuilder_ProvideLeitnerBoxCardsFragment.LeitnerBoxCardsFragmentSubcomponent.Factory)
                        fragment -> (FragmentBuilder_ProvideLeitnerBoxCardsFragment.LeitnerBoxCardsFragmentSubcomponent)
                                LeitnerBoxCardsFragment_MembersInjector.create(core.preferences,
                                        core.userPreferences, core.appId, core.userDatabase,
                                        core.lang, core.wordCardRepository)::injectMembers);
        // Takes the shared five plus the view-model factory provider, like
        // SubCategoryListFragment's entry.
        factories.put(LevelFragment.class, () ->
                (FragmentBuilder_ProvideLevelFragment.LevelFragmentSubcomponent.Factory)
                        fragment -> (FragmentBuilder_ProvideLevelFragment.LevelFragmentSubcomponent)
                                LevelFragment_MembersInjector.create(core.preferences,
                                        core.userPreferences, core.appId, core.userDatabase,
                                        core.lang, () -> ViewModelModule.provideViewModelFactory(core))
                                        ::injectMembers);
        // One of the entries that use the fragment argument: the context and lifecycle given to
        // the download connection come from this fragment.
        factories.put(ListeningSegmentFragment.class, () ->
                (FragmentBuilder_ProvideListeningSegmentFragment.ListeningSegmentFragmentSubcomponent.Factory)
                        fragment -> {
                            // A fresh module per injection, so its provide calls always see this
                            // fragment.
                            ListeningSegmentFragment.ListeningSegmentFragmentComponentsModule module =
                                    new ListeningSegmentFragment.ListeningSegmentFragmentComponentsModule();
                            // Built over a supplier of this fragment, so the context is resolved
                            // through the module only when get() is called.
                            Provider<android.content.Context> context =
                                    ListeningSegmentFragment_ListeningSegmentFragmentComponentsModule_ProvideContextFactory
                                            .create(module, () -> fragment);
                            // Each get() of the two trailing providers makes a new object: a
                            // CourseAudioDownloadableFactory over core's context, and a
                            // DownloaderServiceConnection bound to this fragment's context and
                            // lifecycle.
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
        // Like the listening segment entry, ties its connection to the injected fragment rather
        // than to core.
        factories.put(AudioPlayerFragment.class, () ->
                (FragmentBuilder_ProvideAudioPlayerFragment.AudioPlayerFragmentSubcomponent.Factory)
                        fragment -> {
                            // Made per injection. Its provideContext and provideLifecycle are
                            // called with this fragment inside the provider, so each get() builds
                            // a new MediaServiceConnection for it.
                            AudioPlayerFragment.AudioPlayerFragmentComponentsModule module =
                                    new AudioPlayerFragment.AudioPlayerFragmentComponentsModule();
                            return (FragmentBuilder_ProvideAudioPlayerFragment.AudioPlayerFragmentSubcomponent)
                                    AudioPlayerFragment_MembersInjector.create(core.preferences,
                                            core.userPreferences, core.appId, core.userDatabase,
                                            core.lang, () -> new MediaServiceConnection(
                                                    module.provideContext(fragment),
                                                    module.provideLifecycle(fragment)))::injectMembers;
                        });
        // Takes the shared five plus the course repository.
        factories.put(AudioFilesManagerFragment.class, () ->
                (FragmentBuilder_ProvideAudioFilesManagerFragment.AudioFilesManagerFragmentSubcomponent.Factory)
                        fragment -> (FragmentBuilder_ProvideAudioFilesManagerFragment.AudioFilesManagerFragmentSubcomponent)
                                AudioFilesManagerFragment_MembersInjector.create(core.preferences,
                                        core.userPreferences, core.appId, core.userDatabase,
                                        core.lang, core.courseRepository)::injectMembers);
        // One entry per class; a second put with the same key would replace the first without any
        // error.
        return factories;
    }
}
