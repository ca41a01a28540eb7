/*
 * Supplies a DailyMassRepo that AppModule.INSTANCE builds from eight dependencies: Context, WauDb,
 * GetWauApiService, TtlStore, UpdateStore, LangUtil, KeyValueStore and TokenRepo. The constructor
 * and create only keep the eight providers, so building the factory resolves nothing. Each get()
 * resolves all eight in that order and passes them through the static provide method, whose null
 * check turns a null module result into a NullPointerException.
 */
package org.calretra.android.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.calretra.android.data.api.GetWauApiService;
import org.calretra.android.data.cache.KeyValueStore;
import org.calretra.android.data.cache.TtlStore;
import org.calretra.android.data.cache.UpdateStore;
import org.calretra.android.data.db.WauDb;
import org.calretra.android.data.repo.DailyMassRepo;
import org.calretra.android.data.repo.TokenRepo;
import org.calretra.android.util.LangUtil;

public final class AppModule_ProvideDailyMassRepo$app_googlePlayReleaseFactory implements Factory<DailyMassRepo> {
  private final Provider<Context> contextProvider;

  private final Provider<WauDb> wauDbProvider;

  private final Provider<GetWauApiService> getWauApiServiceProvider;

  /**
   * The TtlStore and UpdateStore providers are separate fields and go to the module as the fourth
   * and fifth arguments.
   */
  private final Provider<TtlStore> ttlCacheProvider;

  private final Provider<UpdateStore> updateStoreProvider;

  private final Provider<LangUtil> langUtilProvider;

  /**
   * KeyValueStore and TokenRepo come last, seventh and eighth, in every parameter list of this
   * class.
   */
  private final Provider<KeyValueStore> keyValueStoreProvider;

  private final Provider<TokenRepo> tokenRepoProvider;

  public AppModule_ProvideDailyMassRepo$app_googlePlayReleaseFactory(
      Provider<Context> contextProvider, Provider<WauDb> wauDbProvider,
      Provider<GetWauApiService> getWauApiServiceProvider, Provider<TtlStore> ttlCacheProvider,
      Provider<UpdateStore> updateStoreProvider, Provider<LangUtil> langUtilProvider,
      Provider<KeyValueStore> keyValueStoreProvider, Provider<TokenRepo> tokenRepoProvider) {
    this.contextProvider = contextProvider;
    this.wauDbProvider = wauDbProvider;
    this.getWauApiServiceProvider = getWauApiServiceProvider;
    this.ttlCacheProvider = ttlCacheProvider;
    this.updateStoreProvider = updateStoreProvider;
    this.langUtilProvider = langUtilProvider;
    this.keyValueStoreProvider = keyValueStoreProvider;
    this.tokenRepoProvider = tokenRepoProvider;
  }

  @Override
  public DailyMassRepo get() {
    // All eight types differ, so passing the providers in the wrong order fails to compile rather
    // than mixing up values. Nothing built here is kept, so each call rebuilds through the module.
    return provideDailyMassRepo$app_googlePlayRelease(contextProvider.get(), wauDbProvider.get(), getWauApiServiceProvider.get(), ttlCacheProvider.get(), updateStoreProvider.get(), langUtilProvider.get(), keyValueStoreProvider.get(), tokenRepoProvider.get());
  }

  public static AppModule_ProvideDailyMassRepo$app_googlePlayReleaseFactory create(
      Provider<Context> contextProvider, Provider<WauDb> wauDbProvider,
      Provider<GetWauApiService> getWauApiServiceProvider, Provider<TtlStore> ttlCacheProvider,
      Provider<UpdateStore> updateStoreProvider, Provider<LangUtil> langUtilProvider,
      Provider<KeyValueStore> keyValueStoreProvider, Provider<TokenRepo> tokenRepoProvider) {
    return new AppModule_ProvideDailyMassRepo$app_googlePlayReleaseFactory(contextProvider, wauDbProvider, getWauApiServiceProvider, ttlCacheProvider, updateStoreProvider, langUtilProvider, keyValueStoreProvider, tokenRepoProvider);
  }

  /**
   * This lets callers who already hold the eight values skip the factory while keeping the null
   * check.
   */
  public static DailyMassRepo provideDailyMassRepo$app_googlePlayRelease(Context context,
      WauDb wauDb, GetWauApiService getWauApiService, TtlStore ttlCache, UpdateStore updateStore,
      LangUtil langUtil, KeyValueStore keyValueStore, TokenRepo tokenRepo) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDailyMassRepo$app_googlePlayRelease(context, wauDb, getWauApiService, ttlCache, updateStore, langUtil, keyValueStore, tokenRepo));
  }
}
