/*
 * Builds DailyReadingsPresenter instances from a GetDailyReadings provider and a ReportException
 * provider. get() asks both providers for values on every call and passes them to newInstance, so
 * each call constructs a fresh presenter. Because newInstance is static, code that already holds
 * both dependencies can build a presenter without a factory.
 */
package org.calretra.android.view.dailyreadings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.calretra.android.analytics.ReportException;
import org.calretra.android.data.interactor.GetDailyReadings;

public final class DailyReadingsPresenter_Factory implements Factory<DailyReadingsPresenter> {
  private final Provider<GetDailyReadings> getDailyReadingsProvider;

  private final Provider<ReportException> reportExceptionProvider;

  public DailyReadingsPresenter_Factory(Provider<GetDailyReadings> getDailyReadingsProvider,
      Provider<ReportException> reportExceptionProvider) {
    this.getDailyReadingsProvider = getDailyReadingsProvider;
    this.reportExceptionProvider = reportExceptionProvider;
  }

  @Override
  public DailyReadingsPresenter get() {
    // Values are fetched in constructor order: GetDailyReadings first, then ReportException.
    return newInstance(getDailyReadingsProvider.get(), reportExceptionProvider.get());
  }

  public static DailyReadingsPresenter_Factory create(
      Provider<GetDailyReadings> getDailyReadingsProvider,
      Provider<ReportException> reportExceptionProvider) {
    return new DailyReadingsPresenter_Factory(getDailyReadingsProvider, reportExceptionProvider);
  }

  public static DailyReadingsPresenter newInstance(GetDailyReadings getDailyReadings,
      ReportException reportException) {
    return new DailyReadingsPresenter(getDailyReadings, reportException);
  }
}
