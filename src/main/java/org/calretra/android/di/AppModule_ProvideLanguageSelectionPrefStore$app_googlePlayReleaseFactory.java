package org.calretra.android.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.calretra.android.view.readingoptions.LanguageSelectionDefaultProvider;
import org.calretra.android.view.readingoptions.LanguageSelectionPrefStore;

/**
 * Dagger factory for LanguageSelectionPrefStore, built from SharedPreferences and its default
 * provider.
 */
public final class AppModule_ProvideLanguageSelectionPrefStore$app_googlePlayReleaseFactory implements Factory<LanguageSelectionPrefStore> {
  private final Provider<SharedPreferences> sharedPrefProvider;

  private final Provider<LanguageSelectionDefaultProvider> defaultProviderProvider;

  public AppModule_ProvideLanguageSelectionPrefStore$app_googlePlayReleaseFactory(
      Provider<SharedPreferences> sharedPrefProvider,
      Provider<LanguageSelectionDefaultProvider> defaultProviderProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.defaultProviderProvider = defaultProviderProvider;
  }

  @Override
  public LanguageSelectionPrefStore get() {
    return provideLanguageSelectionPrefStore$app_googlePlayRelease(sharedPrefProvider.get(), defaultProviderProvider.get());
  }

  public static AppModule_ProvideLanguageSelectionPrefStore$app_googlePlayReleaseFactory create(
      Provider<SharedPreferences> sharedPrefProvider,
      Provider<LanguageSelectionDefaultProvider> defaultProviderProvider) {
    return new AppModule_ProvideLanguageSelectionPrefStore$app_googlePlayReleaseFactory(sharedPrefProvider, defaultProviderProvider);
  }

  public static LanguageSelectionPrefStore provideLanguageSelectionPrefStore$app_googlePlayRelease(
      SharedPreferences sharedPref, LanguageSelectionDefaultProvider defaultProvider) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLanguageSelectionPrefStore$app_googlePlayRelease(sharedPref, defaultProvider));
  }
}
