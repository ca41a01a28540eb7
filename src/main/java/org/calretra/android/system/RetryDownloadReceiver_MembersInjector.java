/*
 * Assigns a RetryDownloadReceiver's downloadIssue field from a DownloadIssue provider. This
 * happens either through injectMembers, which asks the provider on every call, or through the
 * public static setter given a ready value.
 */
package org.calretra.android.system;

import dagger.MembersInjector;
import dagger.internal.Provider;

import org.calretra.android.data.interactor.DownloadIssue;

public final class RetryDownloadReceiver_MembersInjector implements MembersInjector<RetryDownloadReceiver> {
  private final Provider<DownloadIssue> downloadIssueProvider;

  public RetryDownloadReceiver_MembersInjector(Provider<DownloadIssue> downloadIssueProvider) {
    this.downloadIssueProvider = downloadIssueProvider;
  }

  public static MembersInjector<RetryDownloadReceiver> create(
      Provider<DownloadIssue> downloadIssueProvider) {
    return new RetryDownloadReceiver_MembersInjector(downloadIssueProvider);
  }

  @Override
  public void injectMembers(RetryDownloadReceiver instance) {
    injectDownloadIssue(instance, downloadIssueProvider.get());
  }

  public static void injectDownloadIssue(RetryDownloadReceiver instance,
      DownloadIssue downloadIssue) {
    // The field is written directly with no null check, so a null argument leaves downloadIssue
    // null.
    instance.downloadIssue = downloadIssue;
  }
}
