/*
 * Builds CompleteMassViewModel objects for Dagger from a GetDailyMasses provider and a LangUtil
 * provider. get() reads both providers on every call and forwards the values to newInstance, which
 * calls the constructor in that argument order.
 */
package org.calretra.android.view.completemass.list;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.calretra.android.data.interactor.GetDailyMasses;
import org.calretra.android.util.LangUtil;

public final class CompleteMassViewModel_Factory implements Factory<CompleteMassViewModel> {
  private final Provider<GetDailyMasses> getDailyMassesProvider;

  private final Provider<LangUtil> langUtilProvider;

  public CompleteMassViewModel_Factory(Provider<GetDailyMasses> getDailyMassesProvider,
      Provider<LangUtil> langUtilProvider) {
    this.getDailyMassesProvider = getDailyMassesProvider;
    this.langUtilProvider = langUtilProvider;
  }

  /**
   * The factory caches nothing, so each call builds a new view model. Whether dependencies are
   * shared between view models is decided by the providers.
   */
  @Override
  public CompleteMassViewModel get() {
    return newInstance(getDailyMassesProvider.get(), langUtilProvider.get());
  }

  public static CompleteMassViewModel_Factory create(
      Provider<GetDailyMasses> getDailyMassesProvider, Provider<LangUtil> langUtilProvider) {
    return new CompleteMassViewModel_Factory(getDailyMassesProvider, langUtilProvider);
  }

  public static CompleteMassViewModel newInstance(GetDailyMasses getDailyMasses, LangUtil langUtil) {
    return new CompleteMassViewModel(getDailyMasses, langUtil);
  }
}
