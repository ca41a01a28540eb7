package org.calretra.android.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.calretra.android.data.repo.DownloadManager;
import org.calretra.android.system.WauNotificationManager;

/**
 * Dagger factory for WauNotificationManager, built from a Context and the DownloadManager.
 */
public final class AppModule_ProvideNotificationManager$app_googlePlayReleaseFactory implements Factory<WauNotificationManager> {
  private final Provider<Context> contextProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  public AppModule_ProvideNotificationManager$app_googlePlayReleaseFactory(
      Provider<Context> contextProvider, Provider<DownloadManager> downloadManagerProvider) {
    this.contextProvider = contextProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public WauNotificationManager get() {
    return provideNotificationManager$app_googlePlayRelease(contextProvider.get(), downloadManagerProvider.get());
  }

  public static AppModule_ProvideNotificationManager$app_googlePlayReleaseFactory create(
      Provider<Context> contextProvider, Provider<DownloadManager> downloadManagerProvider) {
    return new AppModule_ProvideNotificationManager$app_googlePlayReleaseFactory(contextProvider, downloadManagerProvider);
  }

  public static WauNotificationManager provideNotificationManager$app_googlePlayRelease(
      Context context, DownloadManager downloadManager) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNotificationManager$app_googlePlayRelease(context, downloadManager));
  }
}
