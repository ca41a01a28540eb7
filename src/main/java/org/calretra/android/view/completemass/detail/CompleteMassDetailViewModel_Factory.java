/*
 * Builds CompleteMassDetailViewModel objects for Dagger. The factory keeps one Provider for each
 * of the view model's four constructor dependencies. Each get() call reads every provider once and
 * passes the values to newInstance in the constructor's order. create() only wraps the providers,
 * so nothing is obtained until get() runs. newInstance lets code that already holds the four
 * values build the view model directly.
 */
package org.calretra.android.view.completemass.detail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.calretra.android.data.interactor.GetCompleteMass;
import org.calretra.android.util.LangUtil;
import org.calretra.android.view.readingoptions.ReadingSizePrefObservable;

public final class CompleteMassDetailViewModel_Factory implements Factory<CompleteMassDetailViewModel> {
  private final Provider<GetCompleteMass> getCompleteMassProvider;

  private final Provider<ReadingSizePrefObservable> readingSizePrefObservableProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LangUtil> langUtilProvider;

  public CompleteMassDetailViewModel_Factory(
      Provider<GetCompleteMass> getCompleteMassProvider,
      Provider<ReadingSizePrefObservable> readingSizePrefObservableProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<LangUtil> langUtilProvider) {
    this.getCompleteMassProvider = getCompleteMassProvider;
    this.readingSizePrefObservableProvider = readingSizePrefObservableProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.langUtilProvider = langUtilProvider;
  }

  /**
   * The factory caches nothing, so each call builds a new view model. Whether two view models
   * share a dependency is decided by that dependency's provider.
   */
  @Override
  public CompleteMassDetailViewModel get() {
    return newInstance(
        getCompleteMassProvider.get(),
        readingSizePrefObservableProvider.get(),
        savedStateHandleProvider.get(),
        langUtilProvider.get());
  }

  public static CompleteMassDetailViewModel_Factory create(
      Provider<GetCompleteMass> getCompleteMassProvider,
      Provider<ReadingSizePrefObservable> readingSizePrefObservableProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<LangUtil> langUtilProvider) {
    return new CompleteMassDetailViewModel_Factory(getCompleteMassProvider, readingSizePrefObservableProvider, savedStateHandleProvider, langUtilProvider);
  }

  /**
   * The argument order must match the CompleteMassDetailViewModel constructor: mass interactor,
   * reading-size observable, saved-state handle, then language utility.
   */
  public static CompleteMassDetailViewModel newInstance(GetCompleteMass getCompleteMass,
      ReadingSizePrefObservable readingSizePrefObservable, SavedStateHandle savedStateHandle,
      LangUtil langUtil) {
    return new CompleteMassDetailViewModel(getCompleteMass, readingSizePrefObservable, savedStateHandle, langUtil);
  }
}
