/*
 * A static entry point that hands its two arguments unchanged to the AppModule object's provider
 * method and returns the result.
 */
package org.calretra.android.di;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import org.calretra.android.view.readingoptions.LanguageSelectionDefaultProvider;
import org.calretra.android.view.readingoptions.LanguageSelectionPrefStore;

/**
 * Dagger factory for LanguageSelectionPrefStore, built from SharedPreferences and its default
 * provider.
 */
public final class AppModule_ProvideLanguageSelectionPrefStore$app_googlePlayReleaseFactory {
  public static LanguageSelectionPrefStore provideLanguageSelectionPrefStore$app_googlePlayRelease(
      SharedPreferences sharedPref, LanguageSelectionDefaultProvider defaultProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLanguageSelectionPrefStore$app_googlePlayRelease(sharedPref, defaultProvider));
  }
}
