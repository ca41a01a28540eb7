package org.calretra.android.di;

import android.content.Context;

import dagger.internal.Preconditions;

import org.calretra.android.data.db.WauDb;

/**
 * Dagger factory for the WauDb, built from a Context.
 */
public final class AppModule_ProvideWauDb$app_googlePlayReleaseFactory {
  public static WauDb provideWauDb$app_googlePlayRelease(Context context) {
    // Only the Context is passed. A null result throws instead of being injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWauDb$app_googlePlayRelease(context));
  }
}
