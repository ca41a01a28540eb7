package org.calretra.android.di;

import android.content.Context;

import dagger.internal.Preconditions;

import org.calretra.android.billing.WauBillingImpl;
import org.calretra.android.data.db.WauDb;

/**
 * Dagger factory for WauBillingImpl, built from a Context and the WauDb.
 */
public final class AppModule_ProvideWauBilling$app_googlePlayReleaseFactory {
  public static WauBillingImpl provideWauBilling$app_googlePlayRelease(
      Context context, WauDb wauDb) {
    // Context and WauDb pass in the module method's order. A null result throws.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWauBilling$app_googlePlayRelease(context, wauDb));
  }
}
