package org.calretra.android.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory for the app SharedPreferences, built from a Context.
 */
public final class AppModule_ProvideSharedPrefs$app_googlePlayReleaseFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideSharedPrefs$app_googlePlayReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPrefs$app_googlePlayRelease(contextProvider.get());
  }

  public static AppModule_ProvideSharedPrefs$app_googlePlayReleaseFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideSharedPrefs$app_googlePlayReleaseFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPrefs$app_googlePlayRelease(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSharedPrefs$app_googlePlayRelease(context));
  }
}
