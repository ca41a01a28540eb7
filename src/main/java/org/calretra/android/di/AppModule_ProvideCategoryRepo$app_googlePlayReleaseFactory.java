/*
 * Supplies a CategoryRepo that AppModule.INSTANCE builds from five dependencies: a Context, a
 * WauDb, a GetWauApiService, a TtlStore and a LangUtil. The constructor and create only keep the
 * providers. get() resolves all five and passes them through the static provide method, which
 * rejects a null result with a NullPointerException.
 */
package org.calretra.android.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.calretra.android.data.api.GetWauApiService;
import org.calretra.android.data.cache.TtlStore;
import org.calretra.android.data.db.WauDb;
import org.calretra.android.data.repo.CategoryRepo;
import org.calretra.android.util.LangUtil;

public final class AppModule_ProvideCategoryRepo$app_googlePlayReleaseFactory implements Factory<CategoryRepo> {
  private final Provider<Context> contextProvider;

  private final Provider<WauDb> wauDbProvider;

  private final Provider<GetWauApiService> getWauApiServiceProvider;

  /**
   * This field is named ttlCache but supplies a TtlStore; its value goes to the module as the
   * fourth argument.
   */
  private final Provider<TtlStore> ttlCacheProvider;

  private final Provider<LangUtil> langUtilProvider;

  public AppModule_ProvideCategoryRepo$app_googlePlayReleaseFactory(
      Provider<Context> contextProvider, Provider<WauDb> wauDbProvider,
      Provider<GetWauApiService> getWauApiServiceProvider, Provider<TtlStore> ttlCacheProvider,
      Provider<LangUtil> langUtilProvider) {
    this.contextProvider = contextProvider;
    this.wauDbProvider = wauDbProvider;
    this.getWauApiServiceProvider = getWauApiServiceProvider;
    this.ttlCacheProvider = ttlCacheProvider;
    this.langUtilProvider = langUtilProvider;
  }

  @Override
  public CategoryRepo get() {
    // Providers are read left to right in the order the module method expects. Every call resolves
    // them afresh and builds nothing that it keeps.
    return provideCategoryRepo$app_googlePlayRelease(contextProvider.get(), wauDbProvider.get(), getWauApiServiceProvider.get(), ttlCacheProvider.get(), langUtilProvider.get());
  }

  public static AppModule_ProvideCategoryRepo$app_googlePlayReleaseFactory create(
      Provider<Context> contextProvider, Provider<WauDb> wauDbProvider,
      Provider<GetWauApiService> getWauApiServiceProvider, Provider<TtlStore> ttlCacheProvider,
      Provider<LangUtil> langUtilProvider) {
    return new AppModule_ProvideCategoryRepo$app_googlePlayReleaseFactory(contextProvider, wauDbProvider, getWauApiServiceProvider, ttlCacheProvider, langUtilProvider);
  }

  /**
   * Callers that already hold the five values can call this directly and still get the null check.
   */
  public static CategoryRepo provideCategoryRepo$app_googlePlayRelease(Context context,
      WauDb wauDb, GetWauApiService getWauApiService, TtlStore ttlCache, LangUtil langUtil) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCategoryRepo$app_googlePlayRelease(context, wauDb, getWauApiService, ttlCache, langUtil));
  }
}
