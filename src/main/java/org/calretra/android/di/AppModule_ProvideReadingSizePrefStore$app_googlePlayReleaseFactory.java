package org.calretra.android.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.calretra.android.view.readingoptions.ReadingSizeDefaultProvider;
import org.calretra.android.view.readingoptions.ReadingSizePrefStore;

/**
 * Dagger factory for ReadingSizePrefStore, built from SharedPreferences and its default
 * provider.
 */
public final class AppModule_ProvideReadingSizePrefStore$app_googlePlayReleaseFactory implements Factory<ReadingSizePrefStore> {
  private final Provider<SharedPreferences> sharedPrefProvider;

  private final Provider<ReadingSizeDefaultProvider> readingSizeDefaultProviderProvider;

  public AppModule_ProvideReadingSizePrefStore$app_googlePlayReleaseFactory(
      Provider<SharedPreferences> sharedPrefProvider,
      Provider<ReadingSizeDefaultProvider> readingSizeDefaultProviderProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.readingSizeDefaultProviderProvider = readingSizeDefaultProviderProvider;
  }

  @Override
  public ReadingSizePrefStore get() {
    return provideReadingSizePrefStore$app_googlePlayRelease(sharedPrefProvider.get(), readingSizeDefaultProviderProvider.get());
  }

  public static AppModule_ProvideReadingSizePrefStore$app_googlePlayReleaseFactory create(
      Provider<SharedPreferences> sharedPrefProvider,
      Provider<ReadingSizeDefaultProvider> readingSizeDefaultProviderProvider) {
    return new AppModule_ProvideReadingSizePrefStore$app_googlePlayReleaseFactory(sharedPrefProvider, readingSizeDefaultProviderProvider);
  }

  public static ReadingSizePrefStore provideReadingSizePrefStore$app_googlePlayRelease(
      SharedPreferences sharedPref, ReadingSizeDefaultProvider readingSizeDefaultProvider) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideReadingSizePrefStore$app_googlePlayRelease(sharedPref, readingSizeDefaultProvider));
  }
}
