/*
 * Forwards the SharedPreferences and the ReadingSizeDefaultProvider to the AppModule object's
 * provider method and returns the store that method makes.
 */
package org.calretra.android.di;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import org.calretra.android.view.readingoptions.ReadingSizeDefaultProvider;
import org.calretra.android.view.readingoptions.ReadingSizePrefStore;

/**
 * Dagger factory for ReadingSizePrefStore, built from SharedPreferences and its default
 * provider.
 */
public final class AppModule_ProvideReadingSizePrefStore$app_googlePlayReleaseFactory {
  public static ReadingSizePrefStore provideReadingSizePrefStore$app_googlePlayRelease(
      SharedPreferences sharedPref, ReadingSizeDefaultProvider readingSizeDefaultProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null store is never injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideReadingSizePrefStore$app_googlePlayRelease(sharedPref, readingSizeDefaultProvider));
  }
}
