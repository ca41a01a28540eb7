package org.calretra.android.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

/**
 * Dagger factory for the app SharedPreferences, built from a Context.
 */
public final class AppModule_ProvideSharedPrefs$app_googlePlayReleaseFactory {
  public static SharedPreferences provideSharedPrefs$app_googlePlayRelease(Context context) {
    // Only the Context is passed. A null result throws instead of being injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSharedPrefs$app_googlePlayRelease(context));
  }
}
