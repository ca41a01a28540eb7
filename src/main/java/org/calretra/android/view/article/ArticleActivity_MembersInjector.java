/*
 * Fills an ArticleActivity's dependencies from eleven providers, asking each for one value per
 * injectMembers call. The first six values are passed to BaseActivity_MembersInjector's static
 * setters for the fields BaseActivity declares. The other five are written straight into
 * ArticleActivity's own fields by the static inject methods below. The constructor and create only
 * store the providers, so no dependency is fetched until an activity is actually injected.
 */
package org.calretra.android.view.article;

import dagger.MembersInjector;
import dagger.internal.Provider;

import org.calretra.android.analytics.ReportException;
import org.calretra.android.analytics.WauAnalytics;
import org.calretra.android.data.interactor.DownloadIssue;
import org.calretra.android.data.interactor.GetDigitalExclusives;
import org.calretra.android.data.interactor.GetIssueArticles;
import org.calretra.android.data.interactor.HasSubscription;
import org.calretra.android.view.BaseActivity_MembersInjector;
import org.calretra.android.view.chrome.ChromeDelegate;
import org.calretra.android.view.readingoptions.LanguageSelectionDelegate;
import org.calretra.android.view.readingoptions.NightModeDelegate;
import org.calretra.android.view.readingoptions.ReadingSizePrefObservable;
import org.calretra.android.view.util.OrientationDelegate;

public final class ArticleActivity_MembersInjector implements MembersInjector<ArticleActivity> {
  /**
   * Providers are kept instead of values, so every injection asks again. Whether each get()
   * returns a new or a shared object is up to the provider.
   */
  private final Provider<ChromeDelegate> chromeDelegateProvider;

  private final Provider<OrientationDelegate> orientationDelegateProvider;

  private final Provider<NightModeDelegate> nightModeDelegateProvider;

  private final Provider<LanguageSelectionDelegate> languageSelectionDelegateProvider;

  private final Provider<WauAnalytics> analyticsProvider;

  private final Provider<DownloadIssue> downloadIssueProvider;

  private final Provider<ReadingSizePrefObservable> readingSizePrefObservableProvider;

  private final Provider<GetIssueArticles> getIssueArticlesProvider;

  private final Provider<GetDigitalExclusives> getDigitalExclusivesProvider;

  private final Provider<ReportException> reportExceptionProvider;

  private final Provider<HasSubscription> hasSubscriptionProvider;

  /**
   * Stores the eleven providers in parameter order and calls none of them.
   */
  public ArticleActivity_MembersInjector(Provider<ChromeDelegate> chromeDelegateProvider,
      Provider<OrientationDelegate> orientationDelegateProvider,
      Provider<NightModeDelegate> nightModeDelegateProvider,
      Provider<LanguageSelectionDelegate> languageSelectionDelegateProvider,
      Provider<WauAnalytics> analyticsProvider,
      Provider<DownloadIssue> downloadIssueProvider,
      Provider<ReadingSizePrefObservable> readingSizePrefObservableProvider,
      Provider<GetIssueArticles> getIssueArticlesProvider,
      Provider<GetDigitalExclusives> getDigitalExclusivesProvider,
      Provider<ReportException> reportExceptionProvider,
      Provider<HasSubscription> hasSubscriptionProvider) {
    this.chromeDelegateProvider = chromeDelegateProvider;
    this.orientationDelegateProvider = orientationDelegateProvider;
    this.nightModeDelegateProvider = nightModeDelegateProvider;
    this.languageSelectionDelegateProvider = languageSelectionDelegateProvider;
    this.analyticsProvider = analyticsProvider;
    this.downloadIssueProvider = downloadIssueProvider;
    this.readingSizePrefObservableProvider = readingSizePrefObservableProvider;
    this.getIssueArticlesProvider = getIssueArticlesProvider;
    this.getDigitalExclusivesProvider = getDigitalExclusivesProvider;
    this.reportExceptionProvider = reportExceptionProvider;
    this.hasSubscriptionProvider = hasSubscriptionProvider;
  }

  /**
   * Same as the constructor, with the same argument order, but typed as the MembersInjector
   * interface so callers depend only on that contract.
   */
  public static MembersInjector<ArticleActivity> create(
      Provider<ChromeDelegate> chromeDelegateProvider,
      Provider<OrientationDelegate> orientationDelegateProvider,
      Provider<NightModeDelegate> nightModeDelegateProvider,
      Provider<LanguageSelectionDelegate> languageSelectionDelegateProvider,
      Provider<WauAnalytics> analyticsProvider,
      Provider<DownloadIssue> downloadIssueProvider,
      Provider<ReadingSizePrefObservable> readingSizePrefObservableProvider,
      Provider<GetIssueArticles> getIssueArticlesProvider,
      Provider<GetDigitalExclusives> getDigitalExclusivesProvider,
      Provider<ReportException> reportExceptionProvider,
      Provider<HasSubscription> hasSubscriptionProvider) {
    return new ArticleActivity_MembersInjector(chromeDelegateProvider, orientationDelegateProvider, nightModeDelegateProvider, languageSelectionDelegateProvider, analyticsProvider, downloadIssueProvider, readingSizePrefObservableProvider, getIssueArticlesProvider, getDigitalExclusivesProvider, reportExceptionProvider, hasSubscriptionProvider);
  }

  /**
   * Each provider's get() is called exactly once per instance, in the order written. A provider
   * that creates objects therefore hands each activity its own copy.
   */
  @Override
  public void injectMembers(ArticleActivity instance) {
    // Fields declared in BaseActivity go through BaseActivity's own static setters rather than
    // being assigned here.
    BaseActivity_MembersInjector.injectChromeDelegate(instance, chromeDelegateProvider.get());
    BaseActivity_MembersInjector.injectOrientationDelegate(instance, orientationDelegateProvider.get());
    BaseActivity_MembersInjector.injectNightModeDelegate(instance, nightModeDelegateProvider.get());
    BaseActivity_MembersInjector.injectLanguageSelectionDelegate(instance, languageSelectionDelegateProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectDownloadIssue(instance, downloadIssueProvider.get());
    // From here on the fields belong to ArticleActivity itself. They must be at least
    // package-visible for the direct assignments below to compile.
    injectReadingSizePrefObservable(instance, readingSizePrefObservableProvider.get());
    injectGetIssueArticles(instance, getIssueArticlesProvider.get());
    injectGetDigitalExclusives(instance, getDigitalExclusivesProvider.get());
    injectReportException(instance, reportExceptionProvider.get());
    injectHasSubscription(instance, hasSubscriptionProvider.get());
  }

  /**
   * Plain field store with no null check, so a null argument simply leaves the field null.
   */
  public static void injectReadingSizePrefObservable(ArticleActivity instance,
      ReadingSizePrefObservable readingSizePrefObservable) {
    instance.readingSizePrefObservable = readingSizePrefObservable;
  }

  /**
   * Public and static so one field can be set on its own, without running injectMembers for all
   * eleven.
   */
  public static void injectGetIssueArticles(ArticleActivity instance,
      GetIssueArticles getIssueArticles) {
    instance.getIssueArticles = getIssueArticles;
  }

  public static void injectGetDigitalExclusives(ArticleActivity instance,
      GetDigitalExclusives getDigitalExclusives) {
    instance.getDigitalExclusives = getDigitalExclusives;
  }

  /**
   * Like the other setters, this overwrites any value already in the field.
   */
  public static void injectReportException(ArticleActivity instance,
      ReportException reportException) {
    instance.reportException = reportException;
  }

  public static void injectHasSubscription(ArticleActivity instance,
      HasSubscription hasSubscription) {
    instance.hasSubscription = hasSubscription;
  }
}
