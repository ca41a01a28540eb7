/*
 * Fills the dependency fields of a HomeActivity from eight providers stored at construction.
 * injectMembers sets six inherited fields through the BaseActivity_MembersInjector setters, then
 * sets the activity's own homePresenter and langUtil through the static helpers below. Every
 * provider is asked anew on each injection. Whether objects are shared between activities, or with
 * HomePresenter, therefore depends on each provider's binding, not on this class.
 */
package org.calretra.android.view.home;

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

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  // Providers are held unread until injectMembers, so a null one shows up only as a
  // NullPointerException there.
  private final Provider<ChromeDelegate> chromeDelegateProvider;

  private final Provider<OrientationDelegate> orientationDelegateProvider;

  private final Provider<NightModeDelegate> nightModeDelegateProvider;

  private final Provider<LanguageSelectionDelegate> languageSelectionDelegateProvider;

  private final Provider<WauAnalytics> analyticsProvider;

  private final Provider<DownloadIssue> downloadIssueProvider;

  private final Provider<HomePresenter> homePresenterProvider;

  // Feeds only the activity's own langUtil field; HomePresenter receives its LangUtil through its
  // own factory's provider.
  private final Provider<LangUtil> langUtilProvider;

  public HomeActivity_MembersInjector(
      Provider<ChromeDelegate> chromeDelegateProvider,
      Provider<OrientationDelegate> orientationDelegateProvider,
      Provider<NightModeDelegate> nightModeDelegateProvider,
      Provider<LanguageSelectionDelegate> languageSelectionDelegateProvider,
      Provider<WauAnalytics> analyticsProvider,
      Provider<DownloadIssue> downloadIssueProvider,
      Provider<HomePresenter> homePresenterProvider,
      Provider<LangUtil> langUtilProvider) {
    // Stores each provider as given; nothing is read or checked here.
    this.chromeDelegateProvider = chromeDelegateProvider;
    this.orientationDelegateProvider = orientationDelegateProvider;
    this.nightModeDelegateProvider = nightModeDelegateProvider;
    this.languageSelectionDelegateProvider = languageSelectionDelegateProvider;
    this.analyticsProvider = analyticsProvider;
    this.downloadIssueProvider = downloadIssueProvider;
    this.homePresenterProvider = homePresenterProvider;
    this.langUtilProvider = langUtilProvider;
  }

  // Static form of the constructor, with the eight providers in the same order.
  public static MembersInjector<HomeActivity> create(
      Provider<ChromeDelegate> chromeDelegateProvider,
      Provider<OrientationDelegate> orientationDelegateProvider,
      Provider<NightModeDelegate> nightModeDelegateProvider,
      Provider<LanguageSelectionDelegate> languageSelectionDelegateProvider,
      Provider<WauAnalytics> analyticsProvider,
      Provider<DownloadIssue> downloadIssueProvider,
      Provider<HomePresenter> homePresenterProvider,
      Provider<LangUtil> langUtilProvider) {
    return new HomeActivity_MembersInjector(chromeDelegateProvider, orientationDelegateProvider, nightModeDelegateProvider, languageSelectionDelegateProvider, analyticsProvider, downloadIssueProvider, homePresenterProvider, langUtilProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Base-class fields are filled before the HomeActivity fields, each from a get() made at this
    // moment. If a provider throws, the fields set before it stay set and the rest stay unset.
    BaseActivity_MembersInjector.injectChromeDelegate(instance, chromeDelegateProvider.get());
    BaseActivity_MembersInjector.injectOrientationDelegate(instance, orientationDelegateProvider.get());
    BaseActivity_MembersInjector.injectNightModeDelegate(instance, nightModeDelegateProvider.get());
    BaseActivity_MembersInjector.injectLanguageSelectionDelegate(instance, languageSelectionDelegateProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectDownloadIssue(instance, downloadIssueProvider.get());
    injectHomePresenter(instance, homePresenterProvider.get());
    injectLangUtil(instance, langUtilProvider.get());
  }

  // These are direct field writes, so homePresenter and langUtil cannot be private; either one can
  // be set on its own without running the full injection.
  public static void injectHomePresenter(HomeActivity instance, HomePresenter homePresenter) {
    instance.homePresenter = homePresenter;
  }

  public static void injectLangUtil(HomeActivity instance, LangUtil langUtil) {
    instance.langUtil = langUtil;
  }
}
