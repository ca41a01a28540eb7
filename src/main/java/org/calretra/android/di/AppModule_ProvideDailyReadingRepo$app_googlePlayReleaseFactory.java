/*
 * Supplies a DailyReadingRepo that AppModule.INSTANCE builds from six dependencies: Context,
 * WauDb, GetWauApiService, TtlStore, UpdateStore and LangUtil. The providers are stored at
 * construction and left unresolved until get(), which reads each once and forwards the values
 * through the static provide method. That method rejects a null module result with a
 * NullPointerException.
 */
package org.calretra.android.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.calretra.android.data.api.GetWauApiService;
import org.calretra.android.data.cache.TtlStore;
import org.calretra.android.data.cache.UpdateStore;
import org.calretra.android.data.db.WauDb;
import org.calretra.android.data.repo.DailyReadingRepo;
import org.calretra.android.util.LangUtil;

public final class AppModule_ProvideDailyReadingRepo$app_googlePlayReleaseFactory implements Factory<DailyReadingRepo> {
  private final Provider<Context> contextProvider;

  private final Provider<WauDb> wauDbProvider;

  private final Provider<GetWauApiService> getWauApiServiceProvider;

  private final Provider<TtlStore> ttlCacheProvider;

  /**
   * UpdateStore sits between TtlStore and LangUtil in every parameter list here, fifth of six.
   */
  private final Provider<UpdateStore> updateStoreProvider;

  private final Provider<LangUtil> langUtilProvider;

  /**
   * No argument is checked here; a null provider fails only when get() calls it.
   */
  public AppModule_ProvideDailyReadingRepo$app_googlePlayReleaseFactory(
      Provider<Context> contextProvider, Provider<WauDb> wauDbProvider,
      Provider<GetWauApiService> getWauApiServiceProvider, Provider<TtlStore> ttlCacheProvider,
      Provider<UpdateStore> updateStoreProvider, Provider<LangUtil> langUtilProvider) {
    this.contextProvider = contextProvider;
    this.wauDbProvider = wauDbProvider;
    this.getWauApiServiceProvider = getWauApiServiceProvider;
    this.ttlCacheProvider = ttlCacheProvider;
    this.updateStoreProvider = updateStoreProvider;
    this.langUtilProvider = langUtilProvider;
  }

  @Override
  public DailyReadingRepo get() {
    // Each call fetches all six values anew and invokes the module again. Because the six types
    // all differ, a misordered argument would not compile.
    return provideDailyReadingRepo$app_googlePlayRelease(contextProvider.get(), wauDbProvider.get(), getWauApiServiceProvider.get(), ttlCacheProvider.get(), updateStoreProvider.get(), langUtilProvider.get());
  }

  public static AppModule_ProvideDailyReadingRepo$app_googlePlayReleaseFactory create(
      Provider<Context> contextProvider, Provider<WauDb> wauDbProvider,
      Provider<GetWauApiService> getWauApiServiceProvider, Provider<TtlStore> ttlCacheProvider,
      Provider<UpdateStore> updateStoreProvider, Provider<LangUtil> langUtilProvider) {
    return new AppModule_ProvideDailyReadingRepo$app_googlePlayReleaseFactory(contextProvider, wauDbProvider, getWauApiServiceProvider, ttlCacheProvider, updateStoreProvider, langUtilProvider);
  }

  /**
   * This can be called without an instance when the six values are already available; the null
   * check still applies.
   */
  public static DailyReadingRepo provideDailyReadingRepo$app_googlePlayRelease(Context context,
      WauDb wauDb, GetWauApiService getWauApiService, TtlStore ttlCache, UpdateStore updateStore,
      LangUtil langUtil) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDailyReadingRepo$app_googlePlayRelease(context, wauDb, getWauApiService, ttlCache, updateStore, langUtil));
  }
}
