/*
 * Fills the dependency fields of a DailyReadingsActivity after the activity exists, because
 * Android creates activities itself and they cannot receive dependencies through a constructor.
 * Eight providers are captured once, through the constructor or the static create method, and are
 * never reassigned. Each injectMembers call asks every provider for a value once. The six values
 * the activity inherits from BaseActivity go through BaseActivity_MembersInjector's static
 * setters, and then presenter and langUtil are written straight into the activity's own fields.
 */
package org.calretra.android.view.dailyreadings;

import dagger.MembersInjector;
import dagger.internal.Provider;

import org.calretra.android.analytics.WauAnalytics;
import org.calretra.android.data.interactor.DownloadIssue;
import org.calretra.android.util.LangUtil;
import org.calretra.android.view.BaseActivity_MembersInjector;
import org.calretra.android.view.chrome.ChromeDelegate;
import org.calretra.android.view.readingoptions.LanguageSelectionDelegate;
import org.calretra.android.view.readingoptions.NightModeDelegate;
import org.calretra.android.view.util.OrientationDelegate;

public final class DailyReadingsActivity_MembersInjector implements MembersInjector<DailyReadingsActivity> {
  /**
   * There is one provider per injected field, and each is read only inside injectMembers, so no
   * provider is asked for a value until an activity is actually injected.
   */
  private final Provider<ChromeDelegate> chromeDelegateProvider;

  private final Provider<OrientationDelegate> orientationDelegateProvider;

  private final Provider<NightModeDelegate> nightModeDelegateProvider;

  private final Provider<LanguageSelectionDelegate> languageSelectionDelegateProvider;

  private final Provider<WauAnalytics> analyticsProvider;

  private final Provider<DownloadIssue> downloadIssueProvider;

  private final Provider<DailyReadingsPresenter> presenterProvider;

  private final Provider<LangUtil> langUtilProvider;

  public DailyReadingsActivity_MembersInjector(
      Provider<ChromeDelegate> chromeDelegateProvider,
      Provider<OrientationDelegate> orientationDelegateProvider,
      Provider<NightModeDelegate> nightModeDelegateProvider,
      Provider<LanguageSelectionDelegate> languageSelectionDelegateProvider,
      Provider<WauAnalytics> analyticsProvider,
      Provider<DownloadIssue> downloadIssueProvider,
      Provider<DailyReadingsPresenter> presenterProvider,
      Provider<LangUtil> langUtilProvider) {
    this.chromeDelegateProvider = chromeDelegateProvider;
    this.orientationDelegateProvider = orientationDelegateProvider;
    this.nightModeDelegateProvider = nightModeDelegateProvider;
    this.languageSelectionDelegateProvider = languageSelectionDelegateProvider;
    this.analyticsProvider = analyticsProvider;
    this.downloadIssueProvider = downloadIssueProvider;
    this.presenterProvider = presenterProvider;
    this.langUtilProvider = langUtilProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it returns the interface type, so callers
   * depend only on MembersInjector.
   */
  public static MembersInjector<DailyReadingsActivity> create(
      Provider<ChromeDelegate> chromeDelegateProvider,
      Provider<OrientationDelegate> orientationDelegateProvider,
      Provider<NightModeDelegate> nightModeDelegateProvider,
      Provider<LanguageSelectionDelegate> languageSelectionDelegateProvider,
      Provider<WauAnalytics> analyticsProvider,
      Provider<DownloadIssue> downloadIssueProvider,
      Provider<DailyReadingsPresenter> presenterProvider,
      Provider<LangUtil> langUtilProvider) {
    return new DailyReadingsActivity_MembersInjector(chromeDelegateProvider, orientationDelegateProvider, nightModeDelegateProvider, languageSelectionDelegateProvider, analyticsProvider, downloadIssueProvider, presenterProvider, langUtilProvider);
  }

  @Override
  public void injectMembers(DailyReadingsActivity instance) {
    // The inherited BaseActivity fields are filled first, in this fixed order, then the activity's
    // own two. Every get() happens inside this method, so a provider that throws stops injection
    // partway, and fields set by earlier lines stay set.
    BaseActivity_MembersInjector.injectChromeDelegate(instance, chromeDelegateProvider.get());
    BaseActivity_MembersInjector.injectOrientationDelegate(instance, orientationDelegateProvider.get());
    BaseActivity_MembersInjector.injectNightModeDelegate(instance, nightModeDelegateProvider.get());
    BaseActivity_MembersInjector.injectLanguageSelectionDelegate(instance, languageSelectionDelegateProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectDownloadIssue(instance, downloadIssueProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectLangUtil(instance, langUtilProvider.get());
  }

  public static void injectPresenter(DailyReadingsActivity instance,
      DailyReadingsPresenter presenter) {
    // These are plain field writes, so presenter and langUtil must stay non-private and reachable
    // from this package.
    instance.presenter = presenter;
  }

  public static void injectLangUtil(DailyReadingsActivity instance, LangUtil langUtil) {
    instance.langUtil = langUtil;
  }
}
