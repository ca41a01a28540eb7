/*
 * Forwards to the AppModule object's provider with no arguments.
 */
package org.calretra.android.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Preconditions;

/**
 * Dagger factory for the Moshi instance.
 */
public final class AppModule_ProvideMoshi$app_googlePlayReleaseFactory {
  public static Moshi provideMoshi$app_googlePlayRelease() {
    // A null from the module throws here instead of being returned.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMoshi$app_googlePlayRelease());
  }
}
