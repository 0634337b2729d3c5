/*
 * Assigns the five injected fields of an existing WordCardIdMigrator in one of two ways.
 * injectMembers pulls a value from each stored provider. The static inject methods take values
 * directly, and the factory calls them. The static methods write the public fields without checks,
 * so passing null leaves that dependency null. injectMembers calls them in the same order as the
 * factory.
 */
package com.obnera.vocab.deutsch.migration;

import android.content.Context;

import com.obnera.data.datasource.IDataSource;
import com.obnera.data.user.room.UserDatabaseInterface;
import com.obnera.data.vocab.VocabSettingRepository;
import com.obnera.util.AppLang;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WordCardIdMigrator_MembersInjector implements MembersInjector<WordCardIdMigrator> {
  private final Provider<UserDatabaseInterface> userDatabaseProvider;

  private final Provider<IDataSource> vocabDataSourceProvider;

  private final Provider<VocabSettingRepository> vocabSettingRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppLang> langProvider;

  public WordCardIdMigrator_MembersInjector(Provider<UserDatabaseInterface> userDatabaseProvider,
      Provider<IDataSource> vocabDataSourceProvider,
      Provider<VocabSettingRepository> vocabSettingRepositoryProvider,
      Provider<Context> contextProvider, Provider<AppLang> langProvider) {
    this.userDatabaseProvider = userDatabaseProvider;
    this.vocabDataSourceProvider = vocabDataSourceProvider;
    this.vocabSettingRepositoryProvider = vocabSettingRepositoryProvider;
    this.contextProvider = contextProvider;
    this.langProvider = langProvider;
  }

  public static MembersInjector<WordCardIdMigrator> create(
      Provider<UserDatabaseInterface> userDatabaseProvider,
      Provider<IDataSource> vocabDataSourceProvider,
      Provider<VocabSettingRepository> vocabSettingRepositoryProvider,
      Provider<Context> contextProvider, Provider<AppLang> langProvider) {
    return new WordCardIdMigrator_MembersInjector(userDatabaseProvider, vocabDataSourceProvider, vocabSettingRepositoryProvider, contextProvider, langProvider);
  }

  @Override
  public void injectMembers(WordCardIdMigrator instance) {
    // Each provider is queried on every call, so injecting twice may replace earlier values with
    // new objects, depending on their scope.
    injectUserDatabase(instance, userDatabaseProvider.get());
    injectVocabDataSource(instance, vocabDataSourceProvider.get());
    injectVocabSettingRepository(instance, vocabSettingRepositoryProvider.get());
    injectContext(instance, contextProvider.get());
    injectLang(instance, langProvider.get());
  }

  public static void injectUserDatabase(WordCardIdMigrator instance,
      UserDatabaseInterface userDatabase) {
    // Direct assignment to the migrator's public field.
    instance.userDatabase = userDatabase;
  }

  public static void injectVocabDataSource(WordCardIdMigrator instance, IDataSource vocabDataSource) {
    instance.vocabDataSource = vocabDataSource;
  }

  public static void injectVocabSettingRepository(WordCardIdMigrator instance,
      VocabSettingRepository vocabSettingRepository) {
    instance.vocabSettingRepository = vocabSettingRepository;
  }

  public static void injectContext(WordCardIdMigrator instance, Context context) {
    instance.context = context;
  }

  /**
   * lang selects the custom category, the settings row and the base package that the migrator
   * works on.
   */
  public static void injectLang(WordCardIdMigrator instance, AppLang lang) {
    instance.lang = lang;
  }
}
