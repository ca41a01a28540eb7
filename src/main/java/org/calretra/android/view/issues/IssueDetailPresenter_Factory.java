/*
 * Builds IssueDetailPresenter objects for Dagger by resolving six providers and passing the
 * results to the presenter's constructor. create() and the constructor only keep the providers,
 * and get() resolves them on each call. newInstance() does the actual construction, so it can also
 * be called with plain values. Every get() yields a new presenter, but whether its six
 * collaborators are shared across presenters depends on each provider's binding.
 */
package org.calretra.android.view.issues;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.calretra.android.analytics.ReportException;
import org.calretra.android.analytics.WauAnalytics;
import org.calretra.android.data.interactor.GetIssueArticles;
import org.calretra.android.data.interactor.HasSubscription;
import org.calretra.android.data.interactor.RemoveIssueNotification;
import org.calretra.android.data.repo.DownloadManager;

public final class IssueDetailPresenter_Factory implements Factory<IssueDetailPresenter> {
  /**
   * Each field holds a provider rather than a value, so the factory can be built before any
   * collaborator exists.
   */
  private final Provider<GetIssueArticles> getIssueArticlesProvider;

  private final Provider<HasSubscription> hasSubscriptionProvider;

  private final Provider<RemoveIssueNotification> removeIssueNotificationProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<WauAnalytics> analyticsProvider;

  private final Provider<ReportException> reportExceptionProvider;

  public IssueDetailPresenter_Factory(Provider<GetIssueArticles> getIssueArticlesProvider,
      Provider<HasSubscription> hasSubscriptionProvider,
      Provider<RemoveIssueNotification> removeIssueNotificationProvider,
      Provider<DownloadManager> downloadManagerProvider, Provider<WauAnalytics> analyticsProvider,
      Provider<ReportException> reportExceptionProvider) {
    this.getIssueArticlesProvider = getIssueArticlesProvider;
    this.hasSubscriptionProvider = hasSubscriptionProvider;
    this.removeIssueNotificationProvider = removeIssueNotificationProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.reportExceptionProvider = reportExceptionProvider;
  }

  /**
   * Providers are resolved left to right in constructor order. A failure in one stops the rest
   * from being asked, and no presenter is made.
   */
  @Override
  public IssueDetailPresenter get() {
    return newInstance(getIssueArticlesProvider.get(), hasSubscriptionProvider.get(), removeIssueNotificationProvider.get(), downloadManagerProvider.get(), analyticsProvider.get(), reportExceptionProvider.get());
  }

  public static IssueDetailPresenter_Factory create(
      Provider<GetIssueArticles> getIssueArticlesProvider,
      Provider<HasSubscription> hasSubscriptionProvider,
      Provider<RemoveIssueNotification> removeIssueNotificationProvider,
      Provider<DownloadManager> downloadManagerProvider, Provider<WauAnalytics> analyticsProvider,
      Provider<ReportException> reportExceptionProvider) {
    return new IssueDetailPresenter_Factory(getIssueArticlesProvider, hasSubscriptionProvider, removeIssueNotificationProvider, downloadManagerProvider, analyticsProvider, reportExceptionProvider);
  }

  /**
   * Passes its six arguments unchanged and in the same order to the IssueDetailPresenter
   * constructor. It adds no checks of its own, so a null argument reaches the constructor as is.
   */
  public static IssueDetailPresenter newInstance(GetIssueArticles getIssueArticles,
      HasSubscription hasSubscription, RemoveIssueNotification removeIssueNotification,
      DownloadManager downloadManager, WauAnalytics analytics, ReportException reportException) {
    return new IssueDetailPresenter(getIssueArticles, hasSubscription, removeIssueNotification, downloadManager, analytics, reportException);
  }
}
