/*
 * Builds DownloadManager objects from seven Providers. One of them is a Moshi JsonAdapter for
 * Manifest, and another is an ArticleRepo, which makes this factory depend on what
 * ArticleRepo_Factory supplies. get() resolves every Provider in constructor order and delegates
 * to newInstance, which calls the DownloadManager constructor. create() is the static wiring
 * point, and each get() yields a separate DownloadManager.
 */
package org.calretra.android.data.repo;

import android.content.Context;

import com.squareup.moshi.JsonAdapter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.calretra.android.analytics.ReportException;
import org.calretra.android.data.api.GetWauApiService;
import org.calretra.android.data.cache.UpdateStore;
import org.calretra.android.data.db.IssueDao;
import org.calretra.android.data.entity.Manifest;

public final class DownloadManager_Factory implements Factory<DownloadManager> {
  private final Provider<Context> contextProvider;

  private final Provider<IssueDao> issueDaoProvider;

  private final Provider<GetWauApiService> getWauApiServiceProvider;

  /**
   * This is a provider of a JSON adapter typed to Manifest, not of Manifest objects. It has to be
   * resolved like any other dependency before a DownloadManager can exist.
   */
  private final Provider<JsonAdapter<Manifest>> jsonAdapterProvider;

  /**
   * Resolving this Provider builds or fetches an ArticleRepo together with all of its own eight
   * dependencies, each time get() runs here.
   */
  private final Provider<ArticleRepo> articleRepoProvider;

  private final Provider<UpdateStore> updateStoreProvider;

  private final Provider<ReportException> reportExceptionProvider;

  public DownloadManager_Factory(Provider<Context> contextProvider,
      Provider<IssueDao> issueDaoProvider, Provider<GetWauApiService> getWauApiServiceProvider,
      Provider<JsonAdapter<Manifest>> jsonAdapterProvider,
      Provider<ArticleRepo> articleRepoProvider, Provider<UpdateStore> updateStoreProvider,
      Provider<ReportException> reportExceptionProvider) {
    this.contextProvider = contextProvider;
    this.issueDaoProvider = issueDaoProvider;
    this.getWauApiServiceProvider = getWauApiServiceProvider;
    this.jsonAdapterProvider = jsonAdapterProvider;
    this.articleRepoProvider = articleRepoProvider;
    this.updateStoreProvider = updateStoreProvider;
    this.reportExceptionProvider = reportExceptionProvider;
  }

  @Override
  public DownloadManager get() {
    // The seven values are pulled in declaration order. A Provider that throws stops construction
    // before the DownloadManager constructor is reached.
    return newInstance(contextProvider.get(), issueDaoProvider.get(), getWauApiServiceProvider.get(), jsonAdapterProvider.get(), articleRepoProvider.get(), updateStoreProvider.get(), reportExceptionProvider.get());
  }

  public static DownloadManager_Factory create(Provider<Context> contextProvider,
      Provider<IssueDao> issueDaoProvider, Provider<GetWauApiService> getWauApiServiceProvider,
      Provider<JsonAdapter<Manifest>> jsonAdapterProvider,
      Provider<ArticleRepo> articleRepoProvider, Provider<UpdateStore> updateStoreProvider,
      Provider<ReportException> reportExceptionProvider) {
    // The factory only stores the references it receives. Nothing is resolved or checked here.
    return new DownloadManager_Factory(contextProvider, issueDaoProvider, getWauApiServiceProvider, jsonAdapterProvider, articleRepoProvider, updateStoreProvider, reportExceptionProvider);
  }

  public static DownloadManager newInstance(Context context, IssueDao issueDao,
      GetWauApiService getWauApiService, JsonAdapter<Manifest> jsonAdapter,
      ArticleRepo articleRepo, UpdateStore updateStore, ReportException reportException) {
    // Builds a DownloadManager directly from already-resolved values, without any Providers.
    return new DownloadManager(context, issueDao, getWauApiService, jsonAdapter, articleRepo, updateStore, reportException);
  }
}
