package org.calretra.android.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.calretra.android.data.db.WauDb;

/**
 * Dagger factory for the WauDb, built from a Context.
 */
public final class AppModule_ProvideWauDb$app_googlePlayReleaseFactory implements Factory<WauDb> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideWauDb$app_googlePlayReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WauDb get() {
    return provideWauDb$app_googlePlayRelease(contextProvider.get());
  }

  public static AppModule_ProvideWauDb$app_googlePlayReleaseFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideWauDb$app_googlePlayReleaseFactory(contextProvider);
  }

  public static WauDb provideWauDb$app_googlePlayRelease(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWauDb$app_googlePlayRelease(context));
  }
}
