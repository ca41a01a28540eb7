/*
 * Fills the four dependency fields of an already constructed IssueCard from Dagger providers. The
 * constructor and create() only store the providers. injectMembers later pulls one value from each
 * provider and writes it straight into the card's fields through the static inject methods, which
 * need those fields to be reachable from this package. Each injectMembers call asks every provider
 * again, so whether cards share a DownloadManager or any other object depends on how that provider
 * is bound.
 */
package org.calretra.android.view.issues;

import dagger.MembersInjector;
import dagger.internal.Provider;

import org.calretra.android.analytics.WauAnalytics;
import org.calretra.android.data.interactor.DownloadIssue;
import org.calretra.android.data.interactor.RemoveIssueNotification;
import org.calretra.android.data.repo.DownloadManager;

public final class IssueCard_MembersInjector implements MembersInjector<IssueCard> {
  /**
   * Providers are kept unresolved, so nothing is built until injectMembers runs.
   */
  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<DownloadIssue> downloadIssueProvider;

  private final Provider<WauAnalytics> analyticsProvider;

  private final Provider<RemoveIssueNotification> removeIssueNotificationProvider;

  public IssueCard_MembersInjector(Provider<DownloadManager> downloadManagerProvider,
      Provider<DownloadIssue> downloadIssueProvider, Provider<WauAnalytics> analyticsProvider,
      Provider<RemoveIssueNotification> removeIssueNotificationProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
    this.downloadIssueProvider = downloadIssueProvider;
    this.analyticsProvider = analyticsProvider;
    this.removeIssueNotificationProvider = removeIssueNotificationProvider;
  }

  public static MembersInjector<IssueCard> create(
      Provider<DownloadManager> downloadManagerProvider,
      Provider<DownloadIssue> downloadIssueProvider, Provider<WauAnalytics> analyticsProvider,
      Provider<RemoveIssueNotification> removeIssueNotificationProvider) {
    return new IssueCard_MembersInjector(downloadManagerProvider, downloadIssueProvider, analyticsProvider, removeIssueNotificationProvider);
  }

  @Override
  public void injectMembers(IssueCard instance) {
    // Fields are set one at a time in this order, so a provider that throws leaves the earlier
    // fields set and the later ones untouched.
    injectDownloadManager(instance, downloadManagerProvider.get());
    injectDownloadIssue(instance, downloadIssueProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectRemoveIssueNotification(instance, removeIssueNotificationProvider.get());
  }

  /**
   * Static and public, so a single field can be set with any value without a provider or an
   * injector instance.
   */
  public static void injectDownloadManager(IssueCard instance, DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectDownloadIssue(IssueCard instance, DownloadIssue downloadIssue) {
    instance.downloadIssue = downloadIssue;
  }

  public static void injectAnalytics(IssueCard instance, WauAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectRemoveIssueNotification(IssueCard instance,
      RemoveIssueNotification removeIssueNotification) {
    instance.removeIssueNotification = removeIssueNotification;
  }
}
