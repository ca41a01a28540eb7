/*
 * Passes the SharedPreferences it receives straight to the AppModule object's provider method and
 * returns the store that method builds.
 */
package org.calretra.android.di;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import org.calretra.android.view.readingoptions.NightModePrefStore;

/**
 * Dagger factory for NightModePrefStore, built from SharedPreferences.
 */
public final class AppModule_ProvideNightModePrefStore$app_googlePlayReleaseFactory {
  public static NightModePrefStore provideNightModePrefStore$app_googlePlayRelease(
      SharedPreferences sharedPref) {
    // A null from the module method throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNightModePrefStore$app_googlePlayRelease(sharedPref));
  }
}
