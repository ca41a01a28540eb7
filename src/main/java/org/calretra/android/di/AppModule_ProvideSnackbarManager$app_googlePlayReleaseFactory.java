/*
 * Takes no arguments and returns whatever the AppModule object's provider method builds for
 * LanguageSelectionSnackbarManager.
 */
package org.calretra.android.di;

import dagger.internal.Preconditions;

import org.calretra.android.view.readingoptions.LanguageSelectionSnackbarManager;

/**
 * Dagger factory for LanguageSelectionSnackbarManager.
 */
public final class AppModule_ProvideSnackbarManager$app_googlePlayReleaseFactory {
  public static LanguageSelectionSnackbarManager provideSnackbarManager$app_googlePlayRelease() {
    // A null from the module method throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSnackbarManager$app_googlePlayRelease());
  }
}
