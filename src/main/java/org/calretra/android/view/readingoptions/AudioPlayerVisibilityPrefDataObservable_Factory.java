/*
 * Builds AudioPlayerVisibilityPrefDataObservable objects for Dagger by holding a provider of the
 * preference store and pulling one store from it whenever get() is called. create() wraps a
 * provider in a new factory, while newInstance() is the direct constructor path that get() also
 * uses, so both routes build the observable the same way.
 */
package org.calretra.android.view.readingoptions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AudioPlayerVisibilityPrefDataObservable_Factory implements Factory<AudioPlayerVisibilityPrefDataObservable> {
  /**
   * Read only inside get(), so the store is resolved when an observable is built, not when the
   * factory is made.
   */
  private final Provider<AudioPlayerVisibilityPrefStore> audioPlayerVisibilityPrefStoreProvider;

  public AudioPlayerVisibilityPrefDataObservable_Factory(Provider<AudioPlayerVisibilityPrefStore> audioPlayerVisibilityPrefStoreProvider) {
    this.audioPlayerVisibilityPrefStoreProvider = audioPlayerVisibilityPrefStoreProvider;
  }

  @Override
  public AudioPlayerVisibilityPrefDataObservable get() {
    return newInstance(audioPlayerVisibilityPrefStoreProvider.get());
  }

  public static AudioPlayerVisibilityPrefDataObservable_Factory create(
      Provider<AudioPlayerVisibilityPrefStore> audioPlayerVisibilityPrefStoreProvider) {
    return new AudioPlayerVisibilityPrefDataObservable_Factory(audioPlayerVisibilityPrefStoreProvider);
  }

  public static AudioPlayerVisibilityPrefDataObservable newInstance(
      AudioPlayerVisibilityPrefStore audioPlayerVisibilityPrefStore) {
    return new AudioPlayerVisibilityPrefDataObservable(audioPlayerVisibilityPrefStore);
  }
}
