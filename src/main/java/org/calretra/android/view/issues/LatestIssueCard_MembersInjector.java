/*
 * Sets the two fields of an existing LatestIssueCard, the DownloadManager and the analytics
 * object, from Dagger providers. Unlike the IssueCard injector, it supplies no DownloadIssue or
 * RemoveIssueNotification.
 */
package org.calretra.android.view.issues;

import dagger.MembersInjector;
import dagger.internal.Provider;

import org.calretra.android.analytics.WauAnalytics;
import org.calretra.android.data.repo.DownloadManager;

public final class LatestIssueCard_MembersInjector implements MembersInjector<LatestIssueCard> {
  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<WauAnalytics> analyticsProvider;

  public LatestIssueCard_MembersInjector(Provider<DownloadManager> downloadManagerProvider,
      Provider<WauAnalytics> analyticsProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<LatestIssueCard> create(
      Provider<DownloadManager> downloadManagerProvider, Provider<WauAnalytics> analyticsProvider) {
    return new LatestIssueCard_MembersInjector(downloadManagerProvider, analyticsProvider);
  }

  /**
   * The download manager is fetched and written before analytics, so if its provider throws,
   * analytics stays unset.
   */
  @Override
  public void injectMembers(LatestIssueCard instance) {
    injectDownloadManager(instance, downloadManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * These static setters write the fields directly and can be called alone with any value, so the
   * fields must be visible within this package.
   */
  public static void injectDownloadManager(LatestIssueCard instance,
      DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectAnalytics(LatestIssueCard instance, WauAnalytics analytics) {
    instance.analytics = analytics;
  }
}
