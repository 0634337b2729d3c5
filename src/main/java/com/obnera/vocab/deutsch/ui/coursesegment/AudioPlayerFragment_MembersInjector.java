/*
 * Fills an AudioPlayerFragment's injected fields from six providers captured at construction,
 * calling get() on each every time injectMembers runs. The five BaseFragment values are written
 * through that class's static setters, then the fragment's media service connection is set. The
 * constructor and create take providers in a fixed order, which matters because two of them share
 * the SharedPreferences type.
 */
package com.obnera.vocab.deutsch.ui.coursesegment;

import android.content.SharedPreferences;

import com.obnera.data.user.room.UserDatabaseInterface;
import com.obnera.media.MediaServiceConnection;
import com.obnera.util.AppId;
import com.obnera.util.AppLang;
import com.obnera.vocab.deutsch.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the BaseFragment fields first, then the media service connection.
 */
public final class AudioPlayerFragment_MembersInjector implements MembersInjector<AudioPlayerFragment> {
  /**
   * Same type as userPreferencesProvider, so only argument position keeps the general and the user
   * preferences apart.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<SharedPreferences> userPreferencesProvider;

  private final Provider<AppId> appIdProvider;

  private final Provider<UserDatabaseInterface> databaseProvider;

  private final Provider<AppLang> langProvider;

  private final Provider<MediaServiceConnection> mediaServiceConnectionProvider;

  public AudioPlayerFragment_MembersInjector(Provider<SharedPreferences> preferencesProvider,
      Provider<SharedPreferences> userPreferencesProvider,
      Provider<AppId> appIdProvider,
      Provider<UserDatabaseInterface> databaseProvider,
      Provider<AppLang> langProvider,
      Provider<MediaServiceConnection> mediaServiceConnectionProvider) {
    this.preferencesProvider = preferencesProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.appIdProvider = appIdProvider;
    this.databaseProvider = databaseProvider;
    this.langProvider = langProvider;
    this.mediaServiceConnectionProvider = mediaServiceConnectionProvider;
  }

  /**
   * Static factory returning the interface, with the constructor's argument order.
   */
  public static MembersInjector<AudioPlayerFragment> create(Provider<SharedPreferences> preferencesProvider,
      Provider<SharedPreferences> userPreferencesProvider,
      Provider<AppId> appIdProvider,
      Provider<UserDatabaseInterface> databaseProvider,
      Provider<AppLang> langProvider,
      Provider<MediaServiceConnection> mediaServiceConnectionProvider) {
    return new AudioPlayerFragment_MembersInjector(preferencesProvider, userPreferencesProvider, appIdProvider, databaseProvider, langProvider, mediaServiceConnectionProvider);
  }

  @Override
  public void injectMembers(AudioPlayerFragment instance) {
    // BaseFragment fields first, so the connection is written last, after every inherited field is
    // in place.
    BaseFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseFragment_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    BaseFragment_MembersInjector.injectAppId(instance, appIdProvider.get());
    BaseFragment_MembersInjector.injectDatabase(instance, databaseProvider.get());
    BaseFragment_MembersInjector.injectLang(instance, langProvider.get());
    injectMediaServiceConnection(instance, mediaServiceConnectionProvider.get());
  }

  /**
   * Writes the public field directly; the fragment reads it only in onActivityCreated, so
   * injection must happen before that point.
   */
  public static void injectMediaServiceConnection(AudioPlayerFragment instance, MediaServiceConnection mediaServiceConnection) {
    instance.mediaServiceConnection = mediaServiceConnection;
  }
}
