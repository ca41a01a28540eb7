package org.calretra.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.calretra.android.view.readingoptions.LanguageSelectionSnackbarManager;

/**
 * Dagger factory for LanguageSelectionSnackbarManager; it has no dependencies, so one factory
 * instance serves all.
 */
public final class AppModule_ProvideSnackbarManager$app_googlePlayReleaseFactory implements Factory<LanguageSelectionSnackbarManager> {
  @Override
  public LanguageSelectionSnackbarManager get() {
    return provideSnackbarManager$app_googlePlayRelease();
  }

  public static AppModule_ProvideSnackbarManager$app_googlePlayReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LanguageSelectionSnackbarManager provideSnackbarManager$app_googlePlayRelease() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSnackbarManager$app_googlePlayRelease());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideSnackbarManager$app_googlePlayReleaseFactory INSTANCE = new AppModule_ProvideSnackbarManager$app_googlePlayReleaseFactory();
  }
}
