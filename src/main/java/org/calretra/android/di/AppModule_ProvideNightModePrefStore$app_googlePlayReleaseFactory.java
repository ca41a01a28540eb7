package org.calretra.android.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.calretra.android.view.readingoptions.NightModePrefStore;

/**
 * Dagger factory for NightModePrefStore, built from SharedPreferences.
 */
public final class AppModule_ProvideNightModePrefStore$app_googlePlayReleaseFactory implements Factory<NightModePrefStore> {
  private final Provider<SharedPreferences> sharedPrefProvider;

  public AppModule_ProvideNightModePrefStore$app_googlePlayReleaseFactory(
      Provider<SharedPreferences> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public NightModePrefStore get() {
    return provideNightModePrefStore$app_googlePlayRelease(sharedPrefProvider.get());
  }

  public static AppModule_ProvideNightModePrefStore$app_googlePlayReleaseFactory create(
      Provider<SharedPreferences> sharedPrefProvider) {
    return new AppModule_ProvideNightModePrefStore$app_googlePlayReleaseFactory(sharedPrefProvider);
  }

  public static NightModePrefStore provideNightModePrefStore$app_googlePlayRelease(
      SharedPreferences sharedPref) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNightModePrefStore$app_googlePlayRelease(sharedPref));
  }
}
