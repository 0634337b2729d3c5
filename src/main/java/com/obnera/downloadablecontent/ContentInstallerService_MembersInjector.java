/*
 * Sets the two @Inject fields of ContentInstallerService from providers: create stores the
 * providers, and injectMembers asks each one for a value and writes it straight into its field.
 * The fields must stay visible to this package, because the static inject methods assign them
 * directly.
 */
package com.obnera.downloadablecontent;

import com.obnera.data.datasource.IDataSource;
import com.obnera.data.vocab.VocabSettingRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the data source and the setting repository of a ContentInstallerService, called from
 * onCreate through AndroidInjection.
 */
public final class ContentInstallerService_MembersInjector implements MembersInjector<ContentInstallerService> {
  private final Provider<IDataSource> dataSourceProvider;

  private final Provider<VocabSettingRepository> vocabSettingRepositoryProvider;

  public ContentInstallerService_MembersInjector(Provider<IDataSource> dataSourceProvider,
      Provider<VocabSettingRepository> vocabSettingRepositoryProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.vocabSettingRepositoryProvider = vocabSettingRepositoryProvider;
  }

  public static MembersInjector<ContentInstallerService> create(
      Provider<IDataSource> dataSourceProvider,
      Provider<VocabSettingRepository> vocabSettingRepositoryProvider) {
    return new ContentInstallerService_MembersInjector(dataSourceProvider, vocabSettingRepositoryProvider);
  }

  @Override
  public void injectMembers(ContentInstallerService instance) {
    // Each provider is asked once per injected instance; whether it returns a shared object
    // depends on its binding.
    injectDataSource(instance, dataSourceProvider.get());
    injectVocabSettingRepository(instance, vocabSettingRepositoryProvider.get());
  }

  /**
   * Usable on its own to set a single dependency without going through the providers.
   */
  public static void injectDataSource(ContentInstallerService instance, IDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectVocabSettingRepository(ContentInstallerService instance,
      VocabSettingRepository vocabSettingRepository) {
    instance.vocabSettingRepository = vocabSettingRepository;
  }
}
