/*
 * Gets the Resources from the AppModule object's provider method, passing it the Context this
 * method is given.
 */
package org.calretra.android.di;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Preconditions;

/**
 * Dagger factory for the application Resources.
 */
public final class AppModule_ProvideResources$app_googlePlayReleaseFactory {
  public static Resources provideResources$app_googlePlayRelease(Context context) {
    // A null result throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideResources$app_googlePlayRelease(context));
  }
}
