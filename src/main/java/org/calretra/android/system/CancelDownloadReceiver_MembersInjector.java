/*
 * Sets a CancelDownloadReceiver's downloadManager field from a DownloadManager provider.
 * injectMembers pulls one value per call and hands it to the public static setter. Callers can
 * also use that setter directly to assign a chosen DownloadManager without a provider.
 */
package org.calretra.android.system;

import dagger.MembersInjector;
import dagger.internal.Provider;

import org.calretra.android.data.repo.DownloadManager;

public final class CancelDownloadReceiver_MembersInjector implements MembersInjector<CancelDownloadReceiver> {
  private final Provider<DownloadManager> downloadManagerProvider;

  public CancelDownloadReceiver_MembersInjector(
      Provider<DownloadManager> downloadManagerProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
  }

  public static MembersInjector<CancelDownloadReceiver> create(
      Provider<DownloadManager> downloadManagerProvider) {
    return new CancelDownloadReceiver_MembersInjector(downloadManagerProvider);
  }

  @Override
  public void injectMembers(CancelDownloadReceiver instance) {
    // Each call asks the provider again, so whether receivers share one DownloadManager or get
    // fresh ones depends on how that binding is scoped.
    injectDownloadManager(instance, downloadManagerProvider.get());
  }

  public static void injectDownloadManager(CancelDownloadReceiver instance,
      DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }
}
