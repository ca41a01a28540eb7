/*
 * Builds LanguageSelectionDelegate objects for Dagger from three providers: the hosting Activity,
 * the language-selection preference observable and the snackbar manager. get() pulls one value
 * from each provider at call time and hands them to newInstance(), which calls the delegate's
 * constructor. create() only stores the providers, so nothing is resolved until get() runs.
 */
package org.calretra.android.view.readingoptions;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LanguageSelectionDelegate_Factory implements Factory<LanguageSelectionDelegate> {
  private final Provider<Activity> activityProvider;

  private final Provider<LanguageSelectionPrefDataObservable> selectionObservableProvider;

  private final Provider<LanguageSelectionSnackbarManager> languageSelectionSnackbarManagerProvider;

  public LanguageSelectionDelegate_Factory(Provider<Activity> activityProvider,
      Provider<LanguageSelectionPrefDataObservable> selectionObservableProvider,
      Provider<LanguageSelectionSnackbarManager> languageSelectionSnackbarManagerProvider) {
    this.activityProvider = activityProvider;
    this.selectionObservableProvider = selectionObservableProvider;
    this.languageSelectionSnackbarManagerProvider = languageSelectionSnackbarManagerProvider;
  }

  @Override
  public LanguageSelectionDelegate get() {
    // Java evaluates the arguments left to right, so the Activity is fetched first, then the
    // observable, then the snackbar manager; if one provider throws, the later ones are never
    // called.
    return newInstance(
        activityProvider.get(),
        selectionObservableProvider.get(),
        languageSelectionSnackbarManagerProvider.get());
  }

  public static LanguageSelectionDelegate_Factory create(
      Provider<Activity> activityProvider,
      Provider<LanguageSelectionPrefDataObservable> selectionObservableProvider,
      Provider<LanguageSelectionSnackbarManager> languageSelectionSnackbarManagerProvider) {
    return new LanguageSelectionDelegate_Factory(activityProvider, selectionObservableProvider, languageSelectionSnackbarManagerProvider);
  }

  public static LanguageSelectionDelegate newInstance(Activity activity,
      LanguageSelectionPrefDataObservable selectionObservable,
      LanguageSelectionSnackbarManager languageSelectionSnackbarManager) {
    return new LanguageSelectionDelegate(activity, selectionObservable, languageSelectionSnackbarManager);
  }
}
