package org.calretra.android.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.calretra.android.data.cache.TtlStore;

/**
 * Dagger factory for TtlStore, built from a Context.
 */
public final class AppModule_ProvidesTtlStore$app_googlePlayReleaseFactory implements Factory<TtlStore> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvidesTtlStore$app_googlePlayReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TtlStore get() {
    return providesTtlStore$app_googlePlayRelease(contextProvider.get());
  }

  public static AppModule_ProvidesTtlStore$app_googlePlayReleaseFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesTtlStore$app_googlePlayReleaseFactory(contextProvider);
  }

  public static TtlStore providesTtlStore$app_googlePlayRelease(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesTtlStore$app_googlePlayRelease(context));
  }
}
