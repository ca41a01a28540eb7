package org.calretra.android.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the Moshi instance; it has no dependencies, so one factory instance serves
 * all.
 */
public final class AppModule_ProvideMoshi$app_googlePlayReleaseFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return provideMoshi$app_googlePlayRelease();
  }

  public static AppModule_ProvideMoshi$app_googlePlayReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Moshi provideMoshi$app_googlePlayRelease() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMoshi$app_googlePlayRelease());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideMoshi$app_googlePlayReleaseFactory INSTANCE = new AppModule_ProvideMoshi$app_googlePlayReleaseFactory();
  }
}
