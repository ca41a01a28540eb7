/*
 * Passes the Context it receives to the AppModule object's provider method and returns the
 * WauAnalytics that method builds.
 */
package org.calretra.android.di;

import android.content.Context;

import dagger.internal.Preconditions;

import org.calretra.android.analytics.WauAnalytics;

/**
 * Dagger factory for WauAnalytics, built from a Context.
 */
public final class AppModule_ProvideWauAnalytics$app_googlePlayReleaseFactory {
  public static WauAnalytics provideWauAnalytics$app_googlePlayRelease(Context context) {
    // A null result throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWauAnalytics$app_googlePlayRelease(context));
  }
}
