/*
 * Hands its Context and DownloadManager, in that order, to the AppModule object's provider method
 * and returns the manager that method builds.
 */
package org.calretra.android.di;

import android.content.Context;

import dagger.internal.Preconditions;

import org.calretra.android.data.repo.DownloadManager;
import org.calretra.android.system.WauNotificationManager;

/**
 * Dagger factory for WauNotificationManager, built from a Context and the DownloadManager.
 */
public final class AppModule_ProvideNotificationManager$app_googlePlayReleaseFactory {
  public static WauNotificationManager provideNotificationManager$app_googlePlayRelease(
      Context context, DownloadManager downloadManager) {
    // A null result throws a NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNotificationManager$app_googlePlayRelease(context, downloadManager));
  }
}
