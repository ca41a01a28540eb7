/*
 * Creates HomePresenter objects from eight providers, one per constructor dependency. The
 * constructor and create only store the providers. get() reads each provider once and hands the
 * values to newInstance, which calls the HomePresenter constructor. Nothing is cached, so each
 * get() returns a new presenter.
 */
package org.calretra.android.view.home;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.calretra.android.analytics.ReportException;
import org.calretra.android.data.interactor.GetCatholicMusic;
import org.calretra.android.data.interactor.GetFeaturedDailyMass;
import org.calretra.android.data.interactor.GetFeaturedDailyReadings;
import org.calretra.android.data.interactor.GetFeaturedDigitalExclusives;
import org.calretra.android.data.interactor.GetLatestIssue;
import org.calretra.android.data.interactor.HasSubscription;
import org.calretra.android.util.LangUtil;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomePresenter_Factory implements Factory<HomePresenter> {
  // Fields follow the presenter constructor's parameter order, which is also the order in which
  // get() reads them.
  private final Provider<GetFeaturedDailyReadings> getFeaturedDailyReadingsProvider;

  private final Provider<GetLatestIssue> getLatestIssueProvider;

  private final Provider<GetFeaturedDigitalExclusives> getFeaturedDigitalExclusivesProvider;

  private final Provider<HasSubscription> hasSubscriptionProvider;

  // LangUtil reaches the presenter here, apart from HomeActivity_MembersInjector's own LangUtil
  // provider; whether both yield one object depends on the binding.
  private final Provider<LangUtil> langUtilProvider;

  private final Provider<ReportException> reportExceptionProvider;

  private final Provider<GetFeaturedDailyMass> getFeaturedDailyMassProvider;

  private final Provider<GetCatholicMusic> getCatholicMusicProvider;

  // Keeps the providers without calling them, so building the factory creates no dependency until
  // get().
  public HomePresenter_Factory(
      Provider<GetFeaturedDailyReadings> getFeaturedDailyReadingsProvider,
      Provider<GetLatestIssue> getLatestIssueProvider,
      Provider<GetFeaturedDigitalExclusives> getFeaturedDigitalExclusivesProvider,
      Provider<HasSubscription> hasSubscriptionProvider, Provider<LangUtil> langUtilProvider,
      Provider<ReportException> reportExceptionProvider,
      Provider<GetFeaturedDailyMass> getFeaturedDailyMassProvider,
      Provider<GetCatholicMusic> getCatholicMusicProvider) {
    this.getFeaturedDailyReadingsProvider = getFeaturedDailyReadingsProvider;
    this.getLatestIssueProvider = getLatestIssueProvider;
    this.getFeaturedDigitalExclusivesProvider = getFeaturedDigitalExclusivesProvider;
    this.hasSubscriptionProvider = hasSubscriptionProvider;
    this.langUtilProvider = langUtilProvider;
    this.reportExceptionProvider = reportExceptionProvider;
    this.getFeaturedDailyMassProvider = getFeaturedDailyMassProvider;
    this.getCatholicMusicProvider = getCatholicMusicProvider;
  }

  @Override
  public HomePresenter get() {
    // Eight get() calls run left to right before the constructor; if one throws, the earlier
    // dependencies are already made but no presenter is returned. For example, two calls to get()
    // give two presenters and sixteen provider reads.
    return newInstance(getFeaturedDailyReadingsProvider.get(), getLatestIssueProvider.get(), getFeaturedDigitalExclusivesProvider.get(), hasSubscriptionProvider.get(), langUtilProvider.get(), reportExceptionProvider.get(), getFeaturedDailyMassProvider.get(), getCatholicMusicProvider.get());
  }

  // Static equivalent of the constructor, with the same eight providers in the same order.
  public static HomePresenter_Factory create(
      Provider<GetFeaturedDailyReadings> getFeaturedDailyReadingsProvider,
      Provider<GetLatestIssue> getLatestIssueProvider,
      Provider<GetFeaturedDigitalExclusives> getFeaturedDigitalExclusivesProvider,
      Provider<HasSubscription> hasSubscriptionProvider, Provider<LangUtil> langUtilProvider,
      Provider<ReportException> reportExceptionProvider,
      Provider<GetFeaturedDailyMass> getFeaturedDailyMassProvider,
      Provider<GetCatholicMusic> getCatholicMusicProvider) {
    return new HomePresenter_Factory(getFeaturedDailyReadingsProvider, getLatestIssueProvider, getFeaturedDigitalExclusivesProvider, hasSubscriptionProvider, langUtilProvider, reportExceptionProvider, getFeaturedDailyMassProvider, getCatholicMusicProvider);
  }

  // Builds a presenter from dependencies already in hand, for callers that bypass the providers;
  // it adds no checks around the constructor.
  public static HomePresenter newInstance(GetFeaturedDailyReadings getFeaturedDailyReadings,
      GetLatestIssue getLatestIssue, GetFeaturedDigitalExclusives getFeaturedDigitalExclusives,
      HasSubscription hasSubscription, LangUtil langUtil, ReportException reportException,
      GetFeaturedDailyMass getFeaturedDailyMass, GetCatholicMusic getCatholicMusic) {
    return new HomePresenter(getFeaturedDailyReadings, getLatestIssue, getFeaturedDigitalExclusives, hasSubscription, langUtil, reportException, getFeaturedDailyMass, getCatholicMusic);
  }
}
