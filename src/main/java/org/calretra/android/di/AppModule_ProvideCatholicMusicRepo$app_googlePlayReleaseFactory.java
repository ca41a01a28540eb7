/*
 * Supplies a CatholicMusicRepo that AppModule.INSTANCE builds from six dependencies: Context,
 * WauDb, GetWauApiService, TtlStore, LangUtil and TokenRepo. Construction only stores the
 * providers, so none of them is touched until get() runs. get() then resolves each provider once
 * and sends the values through the static provide method, where a null result becomes a
 * NullPointerException.
 */
package org.calretra.android.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.calretra.android.data.api.GetWauApiService;
import org.calretra.android.data.cache.TtlStore;
import org.calretra.android.data.db.WauDb;
import org.calretra.android.data.repo.CatholicMusicRepo;
import org.calretra.android.data.repo.TokenRepo;
import org.calretra.android.util.LangUtil;

public final class AppModule_ProvideCatholicMusicRepo$app_googlePlayReleaseFactory implements Factory<CatholicMusicRepo> {
  private final Provider<Context> contextProvider;

  private final Provider<WauDb> wauDbProvider;

  private final Provider<GetWauApiService> getWauApiServiceProvider;

  private final Provider<TtlStore> ttlCacheProvider;

  private final Provider<LangUtil> langUtilProvider;

  /**
   * The TokenRepo provider is the sixth and last argument everywhere it is passed: the
   * constructor, create, get and the static method.
   */
  private final Provider<TokenRepo> tokenRepoProvider;

  public AppModule_ProvideCatholicMusicRepo$app_googlePlayReleaseFactory(
      Provider<Context> contextProvider, Provider<WauDb> wauDbProvider,
      Provider<GetWauApiService> getWauApiServiceProvider, Provider<TtlStore> ttlCacheProvider,
      Provider<LangUtil> langUtilProvider, Provider<TokenRepo> tokenRepoProvider) {
    this.contextProvider = contextProvider;
    this.wauDbProvider = wauDbProvider;
    this.getWauApiServiceProvider = getWauApiServiceProvider;
    this.ttlCacheProvider = ttlCacheProvider;
    this.langUtilProvider = langUtilProvider;
    this.tokenRepoProvider = tokenRepoProvider;
  }

  @Override
  public CatholicMusicRepo get() {
    // Provider order here must match the module method's parameter order. All six types differ, so
    // a reordered argument is caught at compile time rather than silently mixing values.
    return provideCatholicMusicRepo$app_googlePlayRelease(contextProvider.get(), wauDbProvider.get(), getWauApiServiceProvider.get(), ttlCacheProvider.get(), langUtilProvider.get(), tokenRepoProvider.get());
  }

  public static AppModule_ProvideCatholicMusicRepo$app_googlePlayReleaseFactory create(
      Provider<Context> contextProvider, Provider<WauDb> wauDbProvider,
      Provider<GetWauApiService> getWauApiServiceProvider, Provider<TtlStore> ttlCacheProvider,
      Provider<LangUtil> langUtilProvider, Provider<TokenRepo> tokenRepoProvider) {
    return new AppModule_ProvideCatholicMusicRepo$app_googlePlayReleaseFactory(contextProvider, wauDbProvider, getWauApiServiceProvider, ttlCacheProvider, langUtilProvider, tokenRepoProvider);
  }

  public static CatholicMusicRepo provideCatholicMusicRepo$app_googlePlayRelease(Context context,
      WauDb wauDb, GetWauApiService getWauApiService, TtlStore ttlCache, LangUtil langUtil,
      TokenRepo tokenRepo) {
    // This can be used without a factory instance when the six values are already at hand; the
    // null check still applies.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCatholicMusicRepo$app_googlePlayRelease(context, wauDb, getWauApiService, ttlCache, langUtil, tokenRepo));
  }
}
