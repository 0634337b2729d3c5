/*
 * Dagger factory that builds WordCardIdMigrator through its no-argument constructor, then fills
 * its five injected fields from the providers held here. The constructor and create only store the
 * providers, and nothing is resolved until get. Each get call asks every provider again, so
 * whether dependencies are shared between instances depends on the providers' own scoping.
 */
package com.obnera.vocab.deutsch.migration;

import android.content.Context;

import com.obnera.data.datasource.IDataSource;
import com.obnera.data.user.room.UserDatabaseInterface;
import com.obnera.data.vocab.VocabSettingRepository;
import com.obnera.util.AppLang;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WordCardIdMigrator_Factory implements Factory<WordCardIdMigrator> {
  private final Provider<UserDatabaseInterface> userDatabaseProvider;

  private final Provider<IDataSource> vocabDataSourceProvider;

  private final Provider<VocabSettingRepository> vocabSettingRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppLang> langProvider;

  public WordCardIdMigrator_Factory(Provider<UserDatabaseInterface> userDatabaseProvider,
      Provider<IDataSource> vocabDataSourceProvider,
      Provider<VocabSettingRepository> vocabSettingRepositoryProvider,
      Provider<Context> contextProvider, Provider<AppLang> langProvider) {
    this.userDatabaseProvider = userDatabaseProvider;
    this.vocabDataSourceProvider = vocabDataSourceProvider;
    this.vocabSettingRepositoryProvider = vocabSettingRepositoryProvider;
    this.contextProvider = contextProvider;
    this.langProvider = langProvider;
  }

  @Override
  public WordCardIdMigrator get() {
    // Construction comes first and field injection second, so the instance is unusable until all
    // five inject calls below have run.
    WordCardIdMigrator instance = newInstance();
    WordCardIdMigrator_MembersInjector.injectUserDatabase(instance, userDatabaseProvider.get());
    WordCardIdMigrator_MembersInjector.injectVocabDataSource(instance, vocabDataSourceProvider.get());
    WordCardIdMigrator_MembersInjector.injectVocabSettingRepository(instance, vocabSettingRepositoryProvider.get());
    WordCardIdMigrator_MembersInjector.injectContext(instance, contextProvider.get());
    WordCardIdMigrator_MembersInjector.injectLang(instance, langProvider.get());
    return instance;
  }

  public static WordCardIdMigrator_Factory create(
      Provider<UserDatabaseInterface> userDatabaseProvider,
      Provider<IDataSource> vocabDataSourceProvider,
      Provider<VocabSettingRepository> vocabSettingRepositoryProvider,
      Provider<Context> contextProvider, Provider<AppLang> langProvider) {
    return new WordCardIdMigrator_Factory(userDatabaseProvider, vocabDataSourceProvider, vocabSettingRepositoryProvider, contextProvider, langProvider);
  }

  /**
   * Returns an instance whose fields are all null; migrate and hasMigrated dereference
   * userDatabase, lang and vocabSettingRepository, so callers using this alone must inject those
   * fields themselves.
   */
  public static WordCardIdMigrator newInstance() {
    return new WordCardIdMigrator();
  }
}
