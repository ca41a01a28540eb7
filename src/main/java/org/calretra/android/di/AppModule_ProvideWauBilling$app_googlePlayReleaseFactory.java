package org.calretra.android.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.calretra.android.billing.WauBillingImpl;
import org.calretra.android.data.db.WauDb;

/**
 * Dagger factory for WauBillingImpl, built from a Context and the WauDb.
 */
public final class AppModule_ProvideWauBilling$app_googlePlayReleaseFactory implements Factory<WauBillingImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<WauDb> wauDbProvider;

  public AppModule_ProvideWauBilling$app_googlePlayReleaseFactory(
      Provider<Context> contextProvider, Provider<WauDb> wauDbProvider) {
    this.contextProvider = contextProvider;
    this.wauDbProvider = wauDbProvider;
  }

  @Override
  public WauBillingImpl get() {
    return provideWauBilling$app_googlePlayRelease(contextProvider.get(), wauDbProvider.get());
  }

  public static AppModule_ProvideWauBilling$app_googlePlayReleaseFactory create(
      Provider<Context> contextProvider, Provider<WauDb> wauDbProvider) {
    return new AppModule_ProvideWauBilling$app_googlePlayReleaseFactory(contextProvider, wauDbProvider);
  }

  public static WauBillingImpl provideWauBilling$app_googlePlayRelease(
      Context context, WauDb wauDb) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWauBilling$app_googlePlayRelease(context, wauDb));
  }
}
