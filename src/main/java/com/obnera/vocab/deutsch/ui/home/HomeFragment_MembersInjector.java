/*
 * Dagger members injector for HomeFragment. The constructor and create store eight providers.
 * injectMembers draws a value from each on every call: the five BaseFragment fields go through
 * BaseFragment_MembersInjector, and the settings repository, course repository and Leitner manager
 * through the static methods below. HomeFragment reads lang in onCreateView, and the repositories
 * and manager in onStart and showStatus. The fields must therefore be set before the fragment
 * creates its view.
 */
package com.obnera.vocab.deutsch.ui.home;

import android.content.SharedPreferences;

import com.obnera.data.user.room.UserDatabaseInterface;
import com.obnera.vocab.deutsch.ui.leitner.LeitnerManager;
import com.obnera.data.vocab.CourseRepository;
import com.obnera.data.vocab.VocabSettingRepository;
import com.obnera.util.AppId;
import com.obnera.util.AppLang;
import com.obnera.vocab.deutsch.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the BaseFragment fields first, then this fragment's own field.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Both preference providers share a type, so their meaning rests only on their position in the
   * constructor and in create.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<SharedPreferences> userPreferencesProvider;

  private final Provider<AppId> appIdProvider;

  private final Provider<UserDatabaseInterface> databaseProvider;

  private final Provider<AppLang> langProvider;

  /**
   * Supplies the repository that showStatus asks whether the selected pack is installed.
   */
  private final Provider<VocabSettingRepository> vocabSettingRepositoryProvider;

  /**
   * Supplies the repository that loadLevel reads the course levels from.
   */
  private final Provider<CourseRepository> courseRepositoryProvider;

  /**
   * Supplies the manager whose overall statistics give the home screen's card total.
   */
  private final Provider<LeitnerManager> leitnerManagerProvider;

  /**
   * The constructor and create must list the parameters in the same order, since create forwards
   * them unchanged.
   */
  public HomeFragment_MembersInjector(Provider<SharedPreferences> preferencesProvider,
      Provider<SharedPreferences> userPreferencesProvider, Provider<AppId> appIdProvider,
      Provider<UserDatabaseInterface> databaseProvider, Provider<AppLang> langProvider,
      Provider<VocabSettingRepository> vocabSettingRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<LeitnerManager> leitnerManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.appIdProvider = appIdProvider;
    this.databaseProvider = databaseProvider;
    this.langProvider = langProvider;
    this.vocabSettingRepositoryProvider = vocabSettingRepositoryProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.leitnerManagerProvider = leitnerManagerProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<SharedPreferences> userPreferencesProvider, Provider<AppId> appIdProvider,
      Provider<UserDatabaseInterface> databaseProvider, Provider<AppLang> langProvider,
      Provider<VocabSettingRepository> vocabSettingRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<LeitnerManager> leitnerManagerProvider) {
    return new HomeFragment_MembersInjector(preferencesProvider, userPreferencesProvider, appIdProvider, databaseProvider, langProvider, vocabSettingRepositoryProvider, courseRepositoryProvider, leitnerManagerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The five base fields come first, through BaseFragment's own injector, so both injectors fill
    // them the same way.
    BaseFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    BaseFragment_MembersInjector.injectAppId(instance, appIdProvider.get());
    BaseFragment_MembersInjector.injectDatabase(instance, databaseProvider.get());
    BaseFragment_MembersInjector.injectLang(instance, langProvider.get());
    // The three own fields come after the base ones, in this order; none depends on another, so
    // the order has no effect on the result.
    injectVocabSettingRepository(instance, vocabSettingRepositoryProvider.get());
    injectCourseRepository(instance, courseRepositoryProvider.get());
    injectLeitnerManager(instance, leitnerManagerProvider.get());
  }

  /**
   * Writes the public field directly, without a null check; a null from the provider reaches the
   * fragment as is.
   */
  public static void injectVocabSettingRepository(HomeFragment instance,
      VocabSettingRepository vocabSettingRepository) {
    instance.vocabSettingRepository = vocabSettingRepository;
  }

  /**
   * Same direct assignment for the course repository used by loadLevel.
   */
  public static void injectCourseRepository(HomeFragment instance,
      CourseRepository courseRepository) {
    instance.courseRepository = courseRepository;
  }

  /**
   * Same direct assignment for the Leitner manager used by loadCardsCount.
   */
  public static void injectLeitnerManager(HomeFragment instance, LeitnerManager leitnerManager) {
    instance.leitnerManager = leitnerManager;
  }
}
