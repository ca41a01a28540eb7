/*
 * Forwards its six arguments in order to the AppModule object's provider method, passing the WauDb
 * as a whole, and returns the repo that method builds.
 */
package org.calretra.android.di;

import android.content.Context;

import com.github.leonardoxh.keystore.CipherStorage;

import dagger.internal.Preconditions;

import org.calretra.android.analytics.WauAnalytics;
import org.calretra.android.data.api.GetWauApiService;
import org.calretra.android.data.cache.KeyValueStore;
import org.calretra.android.data.db.WauDb;
import org.calretra.android.data.repo.SubscriptionRepo;

/**
 * Dagger factory for SubscriptionRepo; it passes six dependencies to the module method in a fixed
 * order.
 */
public final class AppModule_ProvideSubscriptionRepo$app_googlePlayReleaseFactory {
  /**
   * Arguments are matched by position, so any change to the parameter order here must be mirrored
   * in the module method.
   */
  public static SubscriptionRepo provideSubscriptionRepo$app_googlePlayRelease(
      Context context, WauDb wauDb, GetWauApiService getWauApiService, CipherStorage cipherStorage,
      KeyValueStore keyValueStore, WauAnalytics analytics) {
    // A null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSubscriptionRepo$app_googlePlayRelease(context, wauDb, getWauApiService, cipherStorage, keyValueStore, analytics));
  }
}
