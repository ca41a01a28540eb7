/*
 * Supplies an UpdateStore by fetching a KeyValueStore from its provider and passing it to the
 * module's single INSTANCE method providesUpdateStore$app_googlePlayRelease. The null check runs
 * on the result. The instance get path and the static helper share that one route, so callers
 * without a factory can use the static method directly.
 */
package org.calretra.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.calretra.android.data.cache.KeyValueStore;
import org.calretra.android.data.cache.UpdateStore;

public final class AppModule_ProvidesUpdateStore$app_googlePlayReleaseFactory implements Factory<UpdateStore> {
  private final Provider<KeyValueStore> keyValueStoreProvider;

  public AppModule_ProvidesUpdateStore$app_googlePlayReleaseFactory(
      Provider<KeyValueStore> keyValueStoreProvider) {
    this.keyValueStoreProvider = keyValueStoreProvider;
  }

  @Override
  public UpdateStore get() {
    return providesUpdateStore$app_googlePlayRelease(keyValueStoreProvider.get());
  }

  public static AppModule_ProvidesUpdateStore$app_googlePlayReleaseFactory create(
      Provider<KeyValueStore> keyValueStoreProvider) {
    return new AppModule_ProvidesUpdateStore$app_googlePlayReleaseFactory(keyValueStoreProvider);
  }

  public static UpdateStore providesUpdateStore$app_googlePlayRelease(KeyValueStore keyValueStore) {
    // A null return from the module method makes this throw NullPointerException rather than hand
    // null to consumers.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesUpdateStore$app_googlePlayRelease(keyValueStore));
  }
}
