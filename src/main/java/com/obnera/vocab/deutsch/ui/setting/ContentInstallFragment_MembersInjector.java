/*
 * Fills the injected fields of a ContentInstallFragment from four providers, each resolved anew on
 * every injectMembers call. The market and the word card repository go to the dialog's base class
 * through that class's own injector. The language and the settings repository are assigned
 * directly to the dialog's public fields.
 */
package com.obnera.vocab.deutsch.ui.setting;

import com.obnera.data.vocab.VocabSettingRepository;
import com.obnera.data.vocab.WordCardRepository;
import com.obnera.market.BaseMarket;
import com.obnera.util.AppLang;
import com.obnera.vocab.deutsch.ui.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the BaseDialogFragment fields first, then this dialog's own fields, called from onAttach
 * through AndroidSupportInjection.
 */
public final class ContentInstallFragment_MembersInjector implements MembersInjector<ContentInstallFragment> {
  private final Provider<BaseMarket> marketProvider;

  private final Provider<WordCardRepository> wordCardRepositoryProvider;

  private final Provider<AppLang> langProvider;

  private final Provider<VocabSettingRepository> vocabSettingRepositoryProvider;

  /**
   * Providers are only stored here; nothing is fetched until injectMembers runs.
   */
  public ContentInstallFragment_MembersInjector(Provider<BaseMarket> marketProvider,
      Provider<WordCardRepository> wordCardRepositoryProvider, Provider<AppLang> langProvider,
      Provider<VocabSettingRepository> vocabSettingRepositoryProvider) {
    this.marketProvider = marketProvider;
    this.wordCardRepositoryProvider = wordCardRepositoryProvider;
    this.langProvider = langProvider;
    this.vocabSettingRepositoryProvider = vocabSettingRepositoryProvider;
  }

  public static MembersInjector<ContentInstallFragment> create(Provider<BaseMarket> marketProvider,
      Provider<WordCardRepository> wordCardRepositoryProvider, Provider<AppLang> langProvider,
      Provider<VocabSettingRepository> vocabSettingRepositoryProvider) {
    return new ContentInstallFragment_MembersInjector(marketProvider, wordCardRepositoryProvider, langProvider, vocabSettingRepositoryProvider);
  }

  @Override
  public void injectMembers(ContentInstallFragment instance) {
    // Base class fields are filled first, then the dialog's own; the two groups set different
    // fields, so neither overwrites the other.
    BaseDialogFragment_MembersInjector.injectMarket(instance, marketProvider.get());
    BaseDialogFragment_MembersInjector.injectWordCardRepository(instance, wordCardRepositoryProvider.get());
    injectLang(instance, langProvider.get());
    injectVocabSettingRepository(instance, vocabSettingRepositoryProvider.get());
  }

  /**
   * A plain field assignment, usable on its own to set one field without resolving the other
   * providers.
   */
  public static void injectLang(ContentInstallFragment instance, AppLang lang) {
    instance.lang = lang;
  }

  public static void injectVocabSettingRepository(ContentInstallFragment instance,
      VocabSettingRepository vocabSettingRepository) {
    instance.vocabSettingRepository = vocabSettingRepository;
  }
}
