/*
 * Creates DailyReadingDetailPresenter objects for Dagger. It stores one provider for each of the
 * presenter's three constructor dependencies: the readings interactor, the readings-with-audio
 * interactor and the exception reporter. get() reads all three providers and passes the values to
 * newInstance. create() only wraps the providers and does not call them.
 */
package org.calretra.android.view.dailyreadings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.calretra.android.analytics.ReportException;
import org.calretra.android.data.interactor.GetDailyReadings;
import org.calretra.android.data.interactor.GetDailyReadingsWithAudio;

public final class DailyReadingDetailPresenter_Factory implements Factory<DailyReadingDetailPresenter> {
  private final Provider<GetDailyReadings> getDailyReadingsProvider;

  private final Provider<GetDailyReadingsWithAudio> getDailyReadingsWithAudioProvider;

  /**
   * Supplies the ReportException passed to the presenter as its third constructor argument.
   */
  private final Provider<ReportException> reportExceptionProvider;

  public DailyReadingDetailPresenter_Factory(
      Provider<GetDailyReadings> getDailyReadingsProvider,
      Provider<GetDailyReadingsWithAudio> getDailyReadingsWithAudioProvider,
      Provider<ReportException> reportExceptionProvider) {
    this.getDailyReadingsProvider = getDailyReadingsProvider;
    this.getDailyReadingsWithAudioProvider = getDailyReadingsWithAudioProvider;
    this.reportExceptionProvider = reportExceptionProvider;
  }

  /**
   * Every call returns a new presenter. Repeated calls reuse a dependency only if its provider
   * returns the same object each time.
   */
  @Override
  public DailyReadingDetailPresenter get() {
    return newInstance(
        getDailyReadingsProvider.get(),
        getDailyReadingsWithAudioProvider.get(),
        reportExceptionProvider.get());
  }

  public static DailyReadingDetailPresenter_Factory create(
      Provider<GetDailyReadings> getDailyReadingsProvider,
      Provider<GetDailyReadingsWithAudio> getDailyReadingsWithAudioProvider,
      Provider<ReportException> reportExceptionProvider) {
    return new DailyReadingDetailPresenter_Factory(getDailyReadingsProvider, getDailyReadingsWithAudioProvider, reportExceptionProvider);
  }

  /**
   * Lets code that already holds the three dependencies build a presenter directly. The arguments
   * are in the order the constructor takes them.
   */
  public static DailyReadingDetailPresenter newInstance(GetDailyReadings getDailyReadings,
      GetDailyReadingsWithAudio getDailyReadingsWithAudio, ReportException reportException) {
    return new DailyReadingDetailPresenter(getDailyReadings, getDailyReadingsWithAudio, reportException);
  }
}
