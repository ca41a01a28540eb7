package org.calretra.android.di;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory for the application Resources.
 */
public final class AppModule_ProvideResources$app_googlePlayReleaseFactory implements Factory<Resources> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideResources$app_googlePlayReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return provideResources$app_googlePlayRelease(contextProvider.get());
  }

  public static AppModule_ProvideResources$app_googlePlayReleaseFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideResources$app_googlePlayReleaseFactory(contextProvider);
  }

  public static Resources provideResources$app_googlePlayRelease(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideResources$app_googlePlayRelease(context));
  }
}
