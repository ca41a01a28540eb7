package org.calretra.android.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.calretra.android.data.api.GetWauApiService;
import org.calretra.android.data.cache.KeyValueStore;
import org.calretra.android.data.interactor.GetStoreName;
import org.calretra.android.data.repo.NotificationRepo;
import org.calretra.android.data.repo.SubscriptionRepo;

/**
 * Dagger factory for NotificationRepo; it passes five dependencies to the module method in a fixed
 * order.
 */
public final class AppModule_ProvideNotificationRepo$app_googlePlayReleaseFactory implements Factory<NotificationRepo> {
  private final Provider<Context> contextProvider;

  private final Provider<GetWauApiService> getWauApiServiceProvider;

  private final Provider<KeyValueStore> keyValueStoreProvider;

  private final Provider<SubscriptionRepo> subscriptionRepoProvider;

  private final Provider<GetStoreName> getStoreNameProvider;

  public AppModule_ProvideNotificationRepo$app_googlePlayReleaseFactory(
      Provider<Context> contextProvider, Provider<GetWauApiService> getWauApiServiceProvider,
      Provider<KeyValueStore> keyValueStoreProvider,
      Provider<SubscriptionRepo> subscriptionRepoProvider,
      Provider<GetStoreName> getStoreNameProvider) {
    this.contextProvider = contextProvider;
    this.getWauApiServiceProvider = getWauApiServiceProvider;
    this.keyValueStoreProvider = keyValueStoreProvider;
    this.subscriptionRepoProvider = subscriptionRepoProvider;
    this.getStoreNameProvider = getStoreNameProvider;
  }

  @Override
  public NotificationRepo get() {
    return provideNotificationRepo$app_googlePlayRelease(contextProvider.get(), getWauApiServiceProvider.get(), keyValueStoreProvider.get(), subscriptionRepoProvider.get(), getStoreNameProvider.get());
  }

  public static AppModule_ProvideNotificationRepo$app_googlePlayReleaseFactory create(
      Provider<Context> contextProvider, Provider<GetWauApiService> getWauApiServiceProvider,
      Provider<KeyValueStore> keyValueStoreProvider,
      Provider<SubscriptionRepo> subscriptionRepoProvider,
      Provider<GetStoreName> getStoreNameProvider) {
    return new AppModule_ProvideNotificationRepo$app_googlePlayReleaseFactory(contextProvider, getWauApiServiceProvider, keyValueStoreProvider, subscriptionRepoProvider, getStoreNameProvider);
  }

  public static NotificationRepo provideNotificationRepo$app_googlePlayRelease(
      Context context, GetWauApiService getWauApiService, KeyValueStore keyValueStore,
      SubscriptionRepo subscriptionRepo, GetStoreName getStoreName) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNotificationRepo$app_googlePlayRelease(context, getWauApiService, keyValueStore, subscriptionRepo, getStoreName));
  }
}
