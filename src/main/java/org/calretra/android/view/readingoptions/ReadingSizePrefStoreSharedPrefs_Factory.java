/*
 * Builds ReadingSizePrefStoreSharedPrefs objects for Dagger by combining a SharedPreferences
 * instance with a ReadingSizeDefaultProvider. get() resolves the SharedPreferences first and the
 * default provider second, then passes both to the store's constructor via newInstance(). The
 * factory keeps no state beyond the two providers, so every get() produces a separate store
 * object.
 */
package org.calretra.android.view.readingoptions;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReadingSizePrefStoreSharedPrefs_Factory implements Factory<ReadingSizePrefStoreSharedPrefs> {
  private final Provider<SharedPreferences> sharedPrefsProvider;

  /**
   * Holds a Provider of ReadingSizeDefaultProvider; get() calls its get() to obtain the object
   * passed to the store.
   */
  private final Provider<ReadingSizeDefaultProvider> readingSizeDefaultProvider;

  public ReadingSizePrefStoreSharedPrefs_Factory(Provider<SharedPreferences> sharedPrefsProvider,
      Provider<ReadingSizeDefaultProvider> readingSizeDefaultProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.readingSizeDefaultProvider = readingSizeDefaultProvider;
  }

  @Override
  public ReadingSizePrefStoreSharedPrefs get() {
    return newInstance(sharedPrefsProvider.get(), readingSizeDefaultProvider.get());
  }

  public static ReadingSizePrefStoreSharedPrefs_Factory create(
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<ReadingSizeDefaultProvider> readingSizeDefaultProvider) {
    return new ReadingSizePrefStoreSharedPrefs_Factory(sharedPrefsProvider, readingSizeDefaultProvider);
  }

  public static ReadingSizePrefStoreSharedPrefs newInstance(SharedPreferences sharedPrefs,
      ReadingSizeDefaultProvider readingSizeDefaultProvider) {
    return new ReadingSizePrefStoreSharedPrefs(sharedPrefs, readingSizeDefaultProvider);
  }
}
