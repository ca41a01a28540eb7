/*
 * Builds ArticleRepo objects for a Dagger graph from eight Providers, one per constructor
 * argument. create() stores the Providers in a new factory. Each get() pulls one value from every
 * Provider and passes them to newInstance, which calls the ArticleRepo constructor. No Provider is
 * read until get() runs, and every get() constructs a separate ArticleRepo. newInstance can also
 * be called on its own with ready-made values, without any Providers.
 */
package org.calretra.android.data.repo;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.calretra.android.analytics.ReportException;
import org.calretra.android.data.api.GetWauApiService;
import org.calretra.android.data.cache.TtlStore;
import org.calretra.android.data.cache.UpdateStore;
import org.calretra.android.data.db.ArticleDao;
import org.calretra.android.util.LangUtil;

public final class ArticleRepo_Factory implements Factory<ArticleRepo> {
  /**
   * The Providers are kept unresolved here so that the dependencies are looked up at each get()
   * call, not once when the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ArticleDao> articleDaoProvider;

  private final Provider<CategoryRepo> categoryRepoProvider;

  private final Provider<GetWauApiService> getWauApiServiceProvider;

  private final Provider<TtlStore> ttlStoreProvider;

  private final Provider<UpdateStore> updateStoreProvider;

  private final Provider<LangUtil> langUtilProvider;

  private final Provider<ReportException> reportExceptionProvider;

  public ArticleRepo_Factory(Provider<Context> contextProvider,
      Provider<ArticleDao> articleDaoProvider, Provider<CategoryRepo> categoryRepoProvider,
      Provider<GetWauApiService> getWauApiServiceProvider, Provider<TtlStore> ttlStoreProvider,
      Provider<UpdateStore> updateStoreProvider, Provider<LangUtil> langUtilProvider,
      Provider<ReportException> reportExceptionProvider) {
    this.contextProvider = contextProvider;
    this.articleDaoProvider = articleDaoProvider;
    this.categoryRepoProvider = categoryRepoProvider;
    this.getWauApiServiceProvider = getWauApiServiceProvider;
    this.ttlStoreProvider = ttlStoreProvider;
    this.updateStoreProvider = updateStoreProvider;
    this.langUtilProvider = langUtilProvider;
    this.reportExceptionProvider = reportExceptionProvider;
  }

  @Override
  public ArticleRepo get() {
    // Every Provider is asked again on each call, so a Provider that hands out new objects gives
    // each repo its own copies. The argument order matches the newInstance parameter list exactly.
    return newInstance(contextProvider.get(), articleDaoProvider.get(), categoryRepoProvider.get(), getWauApiServiceProvider.get(), ttlStoreProvider.get(), updateStoreProvider.get(), langUtilProvider.get(), reportExceptionProvider.get());
  }

  /**
   * Static entry point used to wire the factory. It only stores the Providers, so no dependency is
   * created until get() is called.
   */
  public static ArticleRepo_Factory create(Provider<Context> contextProvider,
      Provider<ArticleDao> articleDaoProvider, Provider<CategoryRepo> categoryRepoProvider,
      Provider<GetWauApiService> getWauApiServiceProvider, Provider<TtlStore> ttlStoreProvider,
      Provider<UpdateStore> updateStoreProvider, Provider<LangUtil> langUtilProvider,
      Provider<ReportException> reportExceptionProvider) {
    return new ArticleRepo_Factory(contextProvider, articleDaoProvider, categoryRepoProvider, getWauApiServiceProvider, ttlStoreProvider, updateStoreProvider, langUtilProvider, reportExceptionProvider);
  }

  /**
   * Bypasses the Providers completely. Whatever values are passed go straight into the ArticleRepo
   * constructor in the same order.
   */
  public static ArticleRepo newInstance(Context context, ArticleDao articleDao,
      CategoryRepo categoryRepo, GetWauApiService getWauApiService, TtlStore ttlStore,
      UpdateStore updateStore, LangUtil langUtil, ReportException reportException) {
    return new ArticleRepo(context, articleDao, categoryRepo, getWauApiService, ttlStore, updateStore, langUtil, reportException);
  }
}
