/*
 * Builds DigitalExclusivesPresenter objects from providers of GetDigitalExclusiveCategories,
 * GetDigitalExclusives and ReportException. get() pulls one value from each provider and passes
 * them to newInstance, which calls the presenter constructor. create wraps the providers into a
 * factory.
 */
package org.calretra.android.view.digitalexclusives;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.calretra.android.analytics.ReportException;
import org.calretra.android.data.interactor.GetDigitalExclusiveCategories;
import org.calretra.android.data.interactor.GetDigitalExclusives;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DigitalExclusivesPresenter_Factory implements Factory<DigitalExclusivesPresenter> {
  private final Provider<GetDigitalExclusiveCategories> getDigitalExclusiveCategoriesProvider;

  private final Provider<GetDigitalExclusives> getDigitalExclusivesProvider;

  private final Provider<ReportException> reportExceptionProvider;

  public DigitalExclusivesPresenter_Factory(
      Provider<GetDigitalExclusiveCategories> getDigitalExclusiveCategoriesProvider,
      Provider<GetDigitalExclusives> getDigitalExclusivesProvider,
      Provider<ReportException> reportExceptionProvider) {
    this.getDigitalExclusiveCategoriesProvider = getDigitalExclusiveCategoriesProvider;
    this.getDigitalExclusivesProvider = getDigitalExclusivesProvider;
    this.reportExceptionProvider = reportExceptionProvider;
  }

  @Override
  public DigitalExclusivesPresenter get() {
    // Each call makes a new presenter and asks every provider again, in constructor order; if any
    // provider throws, no presenter is built.
    return newInstance(getDigitalExclusiveCategoriesProvider.get(), getDigitalExclusivesProvider.get(), reportExceptionProvider.get());
  }

  // Same as the constructor: the providers are kept and are read only when get() is called.
  public static DigitalExclusivesPresenter_Factory create(
      Provider<GetDigitalExclusiveCategories> getDigitalExclusiveCategoriesProvider,
      Provider<GetDigitalExclusives> getDigitalExclusivesProvider,
      Provider<ReportException> reportExceptionProvider) {
    return new DigitalExclusivesPresenter_Factory(getDigitalExclusiveCategoriesProvider, getDigitalExclusivesProvider, reportExceptionProvider);
  }

  // Lets a caller that already holds the three dependencies build a presenter without going
  // through providers.
  public static DigitalExclusivesPresenter newInstance(
      GetDigitalExclusiveCategories getDigitalExclusiveCategories,
      GetDigitalExclusives getDigitalExclusives, ReportException reportException) {
    return new DigitalExclusivesPresenter(getDigitalExclusiveCategories, getDigitalExclusives, reportException);
  }
}
