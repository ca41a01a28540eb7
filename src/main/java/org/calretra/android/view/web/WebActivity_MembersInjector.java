/*
 * Fills a WebActivity's injected fields from seven providers. injectMembers first sets the six
 * fields handled by BaseActivity_MembersInjector's static setters, then sets the presenter field
 * on WebActivity itself. Each call resolves every provider afresh, so values are shared only as
 * far as the providers' scopes make them. create is the wiring entry point and returns the
 * injector as a MembersInjector.
 */
package org.calretra.android.view.web;

import dagger.MembersInjector;
import dagger.internal.Provider;

import org.calretra.android.analytics.WauAnalytics;
import org.calretra.android.data.interactor.DownloadIssue;
import org.calretra.android.view.BaseActivity_MembersInjector;
import org.calretra.android.view.chrome.ChromeDelegate;
import org.calretra.android.view.readingoptions.LanguageSelectionDelegate;
import org.calretra.android.view.readingoptions.NightModeDelegate;
import org.calretra.android.view.util.OrientationDelegate;

@SuppressWarnings({
    "SpellCheckingInspection",
    "unchecked",
    "rawtypes",
    "CheckReturnValue"
})
public final class WebActivity_MembersInjector implements MembersInjector<WebActivity> {
  // Each provider below backs one field: the first six feed BaseActivity_MembersInjector setters
  // and the last feeds the presenter.
  private final Provider<ChromeDelegate> chromeDelegateProvider;

  private final Provider<OrientationDelegate> orientationDelegateProvider;

  private final Provider<NightModeDelegate> nightModeDelegateProvider;

  private final Provider<LanguageSelectionDelegate> languageSelectionDelegateProvider;

  private final Provider<WauAnalytics> analyticsProvider;

  private final Provider<DownloadIssue> downloadIssueProvider;

  private final Provider<WebPresenter> presenterProvider;

  public WebActivity_MembersInjector(Provider<ChromeDelegate> chromeDelegateProvider,
      Provider<OrientationDelegate> orientationDelegateProvider,
      Provider<NightModeDelegate> nightModeDelegateProvider,
      Provider<LanguageSelectionDelegate> languageSelectionDelegateProvider,
      Provider<WauAnalytics> analyticsProvider, Provider<DownloadIssue> downloadIssueProvider,
      Provider<WebPresenter> presenterProvider) {
    this.chromeDelegateProvider = chromeDelegateProvider;
    this.orientationDelegateProvider = orientationDelegateProvider;
    this.nightModeDelegateProvider = nightModeDelegateProvider;
    this.languageSelectionDelegateProvider = languageSelectionDelegateProvider;
    this.analyticsProvider = analyticsProvider;
    this.downloadIssueProvider = downloadIssueProvider;
    this.presenterProvider = presenterProvider;
  }

  // Returns the interface type, so callers depend only on injectMembers.
  public static MembersInjector<WebActivity> create(Provider<ChromeDelegate> chromeDelegateProvider,
      Provider<OrientationDelegate> orientationDelegateProvider,
      Provider<NightModeDelegate> nightModeDelegateProvider,
      Provider<LanguageSelectionDelegate> languageSelectionDelegateProvider,
      Provider<WauAnalytics> analyticsProvider, Provider<DownloadIssue> downloadIssueProvider,
      Provider<WebPresenter> presenterProvider) {
    return new WebActivity_MembersInjector(chromeDelegateProvider, orientationDelegateProvider, nightModeDelegateProvider, languageSelectionDelegateProvider, analyticsProvider, downloadIssueProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WebActivity instance) {
    // BaseActivity_MembersInjector's fields are set before the subclass's presenter. Each provider
    // is resolved only when its setter runs, in the order listed here.
    BaseActivity_MembersInjector.injectChromeDelegate(instance, chromeDelegateProvider.get());
    BaseActivity_MembersInjector.injectOrientationDelegate(instance, orientationDelegateProvider.get());
    BaseActivity_MembersInjector.injectNightModeDelegate(instance, nightModeDelegateProvider.get());
    BaseActivity_MembersInjector.injectLanguageSelectionDelegate(instance, languageSelectionDelegateProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectDownloadIssue(instance, downloadIssueProvider.get());
    // Runs last, after every BaseActivity_MembersInjector field is in place.
    injectPresenter(instance, presenterProvider.get());
  }

  // Assigns the field directly, so WebActivity.presenter must stay non-private and visible within
  // this package. Being static, it can be called without an injector instance.
  public static void injectPresenter(WebActivity instance, WebPresenter presenter) {
    instance.presenter = presenter;
  }
}
