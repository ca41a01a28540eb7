/*
 * Builds IssueRepo objects from seven Providers, one of which supplies a DownloadManager. That
 * gives a chain across these factories: ArticleRepo feeds DownloadManager, which in turn feeds
 * IssueRepo. get() resolves every Provider in constructor order and hands the values to
 * newInstance, which calls the IssueRepo constructor. create() is the static wiring point, and
 * each get() yields a separate IssueRepo.
 */
package org.calretra.android.data.repo;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.calretra.android.analytics.ReportException;
import org.calretra.android.data.api.GetWauApiService;
import org.calretra.android.data.cache.TtlStore;
import org.calretra.android.data.db.IssueDao;
import org.calretra.android.util.LangUtil;

public final class IssueRepo_Factory implements Factory<IssueRepo> {
  private final Provider<Context> contextProvider;

  private final Provider<IssueDao> issueDaoProvider;

  private final Provider<GetWauApiService> getWauApiServiceProvider;

  private final Provider<TtlStore> ttlStoreProvider;

  /**
   * Resolving this Provider can in turn resolve an ArticleRepo through the DownloadManager
   * factory, so one IssueRepo request may construct that whole chain.
   */
  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<LangUtil> langUtilProvider;

  private final Provider<ReportException> reportExceptionProvider;

  public IssueRepo_Factory(Provider<Context> contextProvider, Provider<IssueDao> issueDaoProvider,
      Provider<GetWauApiService> getWauApiServiceProvider, Provider<TtlStore> ttlStoreProvider,
      Provider<DownloadManager> downloadManagerProvider, Provider<LangUtil> langUtilProvider,
      Provider<ReportException> reportExceptionProvider) {
    this.contextProvider = contextProvider;
    this.issueDaoProvider = issueDaoProvider;
    this.getWauApiServiceProvider = getWauApiServiceProvider;
    this.ttlStoreProvider = ttlStoreProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.langUtilProvider = langUtilProvider;
    this.reportExceptionProvider = reportExceptionProvider;
  }

  @Override
  public IssueRepo get() {
    // All seven Providers are read on every call, and their order here must line up with the
    // newInstance parameters.
    return newInstance(contextProvider.get(), issueDaoProvider.get(), getWauApiServiceProvider.get(), ttlStoreProvider.get(), downloadManagerProvider.get(), langUtilProvider.get(), reportExceptionProvider.get());
  }

  public static IssueRepo_Factory create(Provider<Context> contextProvider,
      Provider<IssueDao> issueDaoProvider, Provider<GetWauApiService> getWauApiServiceProvider,
      Provider<TtlStore> ttlStoreProvider, Provider<DownloadManager> downloadManagerProvider,
      Provider<LangUtil> langUtilProvider, Provider<ReportException> reportExceptionProvider) {
    // Static wiring point. It keeps the Providers as they are, without resolving them.
    return new IssueRepo_Factory(contextProvider, issueDaoProvider, getWauApiServiceProvider, ttlStoreProvider, downloadManagerProvider, langUtilProvider, reportExceptionProvider);
  }

  public static IssueRepo newInstance(Context context, IssueDao issueDao,
      GetWauApiService getWauApiService, TtlStore ttlStore, DownloadManager downloadManager,
      LangUtil langUtil, ReportException reportException) {
    // Direct constructor path that takes values which are already resolved.
    return new IssueRepo(context, issueDao, getWauApiService, ttlStore, downloadManager, langUtil, reportException);
  }
}
