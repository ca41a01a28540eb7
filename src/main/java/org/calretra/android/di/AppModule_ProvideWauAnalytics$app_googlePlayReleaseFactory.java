package org.calretra.android.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.calretra.android.analytics.WauAnalytics;

/**
 * Dagger factory for WauAnalytics, built from a Context.
 */
public final class AppModule_ProvideWauAnalytics$app_googlePlayReleaseFactory implements Factory<WauAnalytics> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideWauAnalytics$app_googlePlayReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WauAnalytics get() {
    return provideWauAnalytics$app_googlePlayRelease(contextProvider.get());
  }

  public static AppModule_ProvideWauAnalytics$app_googlePlayReleaseFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideWauAnalytics$app_googlePlayReleaseFactory(contextProvider);
  }

  public static WauAnalytics provideWauAnalytics$app_googlePlayRelease(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWauAnalytics$app_googlePlayRelease(context));
  }
}
