/*
 * A static entry point that forwards its arguments, unchanged and in declaration order, to the
 * AppModule object's provider method.
 */
package org.calretra.android.di;

import android.content.Context;

import dagger.internal.Preconditions;

import org.calretra.android.data.api.GetWauApiService;
import org.calretra.android.data.cache.KeyValueStore;
import org.calretra.android.data.interactor.GetStoreName;
import org.calretra.android.data.repo.NotificationRepo;
import org.calretra.android.data.repo.SubscriptionRepo;

/**
 * Dagger factory for NotificationRepo; it passes five dependencies to the module method in a fixed
 * order.
 */
public final class AppModule_ProvideNotificationRepo$app_googlePlayReleaseFactory {
  /**
   * Arguments are matched by position, so a change to the parameter order here must be made in the
   * module method too.
   */
  public static NotificationRepo provideNotificationRepo$app_googlePlayRelease(
      Context context, GetWauApiService getWauApiService, KeyValueStore keyValueStore,
      SubscriptionRepo subscriptionRepo, GetStoreName getStoreName) {
    // A null from the module method throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNotificationRepo$app_googlePlayRelease(context, getWauApiService, keyValueStore, subscriptionRepo, getStoreName));
  }
}
