/*
 * Fills a ListeningSegmentFragment's injected fields, including those it inherits, under Dagger's
 * MembersInjector contract. Eleven providers are stored at construction, and each is asked for one
 * value only when injectMembers runs. Inherited fields are not assigned here directly. The five
 * BaseFragment fields go through BaseFragment_MembersInjector's static setters, and the view model
 * factory and market through BaseSegmentFragment_MembersInjector's, so each field's assignment
 * lives in one place. The four fields this fragment adds get their own static setters below.
 */
package com.obnera.vocab.deutsch.ui.coursesegment;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.obnera.data.user.room.UserDatabaseInterface;
import com.obnera.downloadablecontent.CourseAudioDownloadableFactory;
import com.obnera.downloadablecontent.DownloaderServiceConnection;
import com.obnera.market.BaseMarket;
import com.obnera.util.AppId;
import com.obnera.util.AppLang;
import com.obnera.vocab.deutsch.ui.BaseFragment_MembersInjector;
import com.obnera.vocab.deutsch.ui.leitner.LeitnerCrud;
import com.obnera.vocab.deutsch.ui.listening.SentenceWordTranslationFinder;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the BaseFragment and BaseSegmentFragment fields first, then this fragment's own fields.
 */
public final class ListeningSegmentFragment_MembersInjector implements MembersInjector<ListeningSegmentFragment> {
  /**
   * The two SharedPreferences providers have the same type and are kept apart only by argument
   * position. Passing them the other way round still compiles but puts each store in the other's
   * field.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<SharedPreferences> userPreferencesProvider;

  private final Provider<AppId> appIdProvider;

  private final Provider<UserDatabaseInterface> databaseProvider;

  private final Provider<AppLang> langProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<BaseMarket> marketProvider;

  /**
   * The last four providers serve only this fragment's own fields. The first seven match, in type
   * and order, those of BaseSegmentFragment_MembersInjector.
   */
  private final Provider<LeitnerCrud> leitnerCrudProvider;

  private final Provider<SentenceWordTranslationFinder> sentenceWordTranslationFinderProvider;

  private final Provider<CourseAudioDownloadableFactory> courseAudioDownloadableFactoryProvider;

  private final Provider<DownloaderServiceConnection> downloaderServiceConnectionProvider;

  public ListeningSegmentFragment_MembersInjector(Provider<SharedPreferences> preferencesProvider,
      Provider<SharedPreferences> userPreferencesProvider,
      Provider<AppId> appIdProvider,
      Provider<UserDatabaseInterface> databaseProvider,
      Provider<AppLang> langProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BaseMarket> marketProvider,
      Provider<LeitnerCrud> leitnerCrudProvider,
      Provider<SentenceWordTranslationFinder> sentenceWordTranslationFinderProvider,
      Provider<CourseAudioDownloadableFactory> courseAudioDownloadableFactoryProvider,
      Provider<DownloaderServiceConnection> downloaderServiceConnectionProvider) {
    this.preferencesProvider = preferencesProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.appIdProvider = appIdProvider;
    this.databaseProvider = databaseProvider;
    this.langProvider = langProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.marketProvider = marketProvider;
    this.leitnerCrudProvider = leitnerCrudProvider;
    this.sentenceWordTranslationFinderProvider = sentenceWordTranslationFinderProvider;
    this.courseAudioDownloadableFactoryProvider = courseAudioDownloadableFactoryProvider;
    this.downloaderServiceConnectionProvider = downloaderServiceConnectionProvider;
  }

  /**
   * Returns a fresh injector over the given providers. The argument order must match the
   * constructor's, since both SharedPreferences arguments are accepted in either slot.
   */
  public static MembersInjector<ListeningSegmentFragment> create(Provider<SharedPreferences> preferencesProvider,
      Provider<SharedPreferences> userPreferencesProvider,
      Provider<AppId> appIdProvider,
      Provider<UserDatabaseInterface> databaseProvider,
      Provider<AppLang> langProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BaseMarket> marketProvider,
      Provider<LeitnerCrud> leitnerCrudProvider,
      Provider<SentenceWordTranslationFinder> sentenceWordTranslationFinderProvider,
      Provider<CourseAudioDownloadableFactory> courseAudioDownloadableFactoryProvider,
      Provider<DownloaderServiceConnection> downloaderServiceConnectionProvider) {
    return new ListeningSegmentFragment_MembersInjector(preferencesProvider, userPreferencesProvider, appIdProvider, databaseProvider, langProvider, viewModelFactoryProvider, marketProvider, leitnerCrudProvider, sentenceWordTranslationFinderProvider, courseAudioDownloadableFactoryProvider, downloaderServiceConnectionProvider);
  }

  @Override
  public void injectMembers(ListeningSegmentFragment instance) {
    // Each get() is called once per injection, so an unscoped provider hands every new fragment
    // its own instance, while a scoped one shares it.
    BaseFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    BaseFragment_MembersInjector.injectAppId(instance, appIdProvider.get());
    BaseFragment_MembersInjector.injectDatabase(instance, databaseProvider.get());
    BaseFragment_MembersInjector.injectLang(instance, langProvider.get());
    // Reuses the segment injector's setters rather than assigning here, so a change to how those
    // fields are set applies to every segment fragment.
    BaseSegmentFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseSegmentFragment_MembersInjector.injectMarket(instance, marketProvider.get());
    // Own fields are filled last. None of these setters reads another field, so the order among
    // them only decides which provider is asked first.
    injectLeitnerCrud(instance, leitnerCrudProvider.get());
    injectSentenceWordTranslationFinder(instance, sentenceWordTranslationFinderProvider.get());
    injectCourseAudioDownloadableFactory(instance, courseAudioDownloadableFactoryProvider.get());
    injectDownloaderServiceConnection(instance, downloaderServiceConnectionProvider.get());
  }

  /**
   * Writes the field with no check, so a null from the provider is stored as is. The field must
   * stay visible to this package for the assignment to compile.
   */
  public static void injectLeitnerCrud(ListeningSegmentFragment instance, LeitnerCrud leitnerCrud) {
    instance.leitnerCrud = leitnerCrud;
  }

  public static void injectSentenceWordTranslationFinder(ListeningSegmentFragment instance, SentenceWordTranslationFinder sentenceWordTranslationFinder) {
    instance.sentenceWordTranslationFinder = sentenceWordTranslationFinder;
  }

  public static void injectCourseAudioDownloadableFactory(ListeningSegmentFragment instance, CourseAudioDownloadableFactory courseAudioDownloadableFactory) {
    instance.courseAudioDownloadableFactory = courseAudioDownloadableFactory;
  }

  public static void injectDownloaderServiceConnection(ListeningSegmentFragment instance, DownloaderServiceConnection downloaderServiceConnection) {
    instance.downloaderServiceConnection = downloaderServiceConnection;
  }
}
