package org.calretra.android.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.calretra.android.data.cache.KeyValueStore;

/**
 * Dagger factory for KeyValueStore, built from a Context.
 */
public final class AppModule_ProvidesKeyValueStore$app_googlePlayReleaseFactory implements Factory<KeyValueStore> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvidesKeyValueStore$app_googlePlayReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public KeyValueStore get() {
    return providesKeyValueStore$app_googlePlayRelease(contextProvider.get());
  }

  public static AppModule_ProvidesKeyValueStore$app_googlePlayReleaseFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesKeyValueStore$app_googlePlayReleaseFactory(contextProvider);
  }

  public static KeyValueStore providesKeyValueStore$app_googlePlayRelease(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesKeyValueStore$app_googlePlayRelease(context));
  }
}
