package org.calretra.android.di;

import android.content.Context;

import com.github.leonardoxh.keystore.CipherStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.calretra.android.analytics.WauAnalytics;
import org.calretra.android.data.api.GetWauApiService;
import org.calretra.android.data.cache.KeyValueStore;
import org.calretra.android.data.db.WauDb;
import org.calretra.android.data.repo.SubscriptionRepo;

/**
 * Dagger factory for SubscriptionRepo; it passes six dependencies to the module method in a fixed
 * order.
 */
public final class AppModule_ProvideSubscriptionRepo$app_googlePlayReleaseFactory implements Factory<SubscriptionRepo> {
  private final Provider<Context> contextProvider;

  private final Provider<WauDb> wauDbProvider;

  private final Provider<GetWauApiService> getWauApiServiceProvider;

  private final Provider<CipherStorage> cipherStorageProvider;

  private final Provider<KeyValueStore> keyValueStoreProvider;

  private final Provider<WauAnalytics> analyticsProvider;

  public AppModule_ProvideSubscriptionRepo$app_googlePlayReleaseFactory(
      Provider<Context> contextProvider, Provider<WauDb> wauDbProvider,
      Provider<GetWauApiService> getWauApiServiceProvider,
      Provider<CipherStorage> cipherStorageProvider, Provider<KeyValueStore> keyValueStoreProvider,
      Provider<WauAnalytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.wauDbProvider = wauDbProvider;
    this.getWauApiServiceProvider = getWauApiServiceProvider;
    this.cipherStorageProvider = cipherStorageProvider;
    this.keyValueStoreProvider = keyValueStoreProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SubscriptionRepo get() {
    return provideSubscriptionRepo$app_googlePlayRelease(contextProvider.get(), wauDbProvider.get(), getWauApiServiceProvider.get(), cipherStorageProvider.get(), keyValueStoreProvider.get(), analyticsProvider.get());
  }

  public static AppModule_ProvideSubscriptionRepo$app_googlePlayReleaseFactory create(
      Provider<Context> contextProvider, Provider<WauDb> wauDbProvider,
      Provider<GetWauApiService> getWauApiServiceProvider,
      Provider<CipherStorage> cipherStorageProvider, Provider<KeyValueStore> keyValueStoreProvider,
      Provider<WauAnalytics> analyticsProvider) {
    return new AppModule_ProvideSubscriptionRepo$app_googlePlayReleaseFactory(contextProvider, wauDbProvider, getWauApiServiceProvider, cipherStorageProvider, keyValueStoreProvider, analyticsProvider);
  }

  public static SubscriptionRepo provideSubscriptionRepo$app_googlePlayRelease(
      Context context, WauDb wauDb, GetWauApiService getWauApiService, CipherStorage cipherStorage,
      KeyValueStore keyValueStore, WauAnalytics analytics) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSubscriptionRepo$app_googlePlayRelease(context, wauDb, getWauApiService, cipherStorage, keyValueStore, analytics));
  }
}
