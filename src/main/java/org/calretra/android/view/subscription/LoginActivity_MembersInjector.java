/*
 * Fills a LoginActivity's fields from seven providers. injectMembers sets the six BaseActivity
 * fields through that class's static helpers, then sets the presenter through injectPresenter,
 * calling each provider's get once per call. The providers are stored at construction and only
 * read during injectMembers, so the injector can be built before any of its dependencies exist.
 */
package org.calretra.android.view.subscription;

import dagger.MembersInjector;
import dagger.internal.Provider;

import org.calretra.android.analytics.WauAnalytics;
import org.calretra.android.data.interactor.DownloadIssue;
import org.calretra.android.view.BaseActivity_MembersInjector;
import org.calretra.android.view.chrome.ChromeDelegate;
import org.calretra.android.view.readingoptions.LanguageSelectionDelegate;
import org.calretra.android.view.readingoptions.NightModeDelegate;
import org.calretra.android.view.util.OrientationDelegate;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<ChromeDelegate> chromeDelegateProvider;

  private final Provider<OrientationDelegate> orientationDelegateProvider;

  private final Provider<NightModeDelegate> nightModeDelegateProvider;

  private final Provider<LanguageSelectionDelegate> languageSelectionDelegateProvider;

  private final Provider<WauAnalytics> analyticsProvider;

  private final Provider<DownloadIssue> downloadIssueProvider;

  /**
   * Supplies the LoginPresenter; whether each get yields a fresh one depends on how this provider
   * is bound, which this class does not decide.
   */
  private final Provider<LoginPresenter> presenterProvider;

  /**
   * Keeps the providers untouched; the parameter order matches create, with the BaseActivity
   * dependencies first.
   */
  public LoginActivity_MembersInjector(Provider<ChromeDelegate> chromeDelegateProvider,
      Provider<OrientationDelegate> orientationDelegateProvider,
      Provider<NightModeDelegate> nightModeDelegateProvider,
      Provider<LanguageSelectionDelegate> languageSelectionDelegateProvider,
      Provider<WauAnalytics> analyticsProvider, Provider<DownloadIssue> downloadIssueProvider,
      Provider<LoginPresenter> presenterProvider) {
    this.chromeDelegateProvider = chromeDelegateProvider;
    this.orientationDelegateProvider = orientationDelegateProvider;
    this.nightModeDelegateProvider = nightModeDelegateProvider;
    this.languageSelectionDelegateProvider = languageSelectionDelegateProvider;
    this.analyticsProvider = analyticsProvider;
    this.downloadIssueProvider = downloadIssueProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static wrapper over the constructor with identical parameter order.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<ChromeDelegate> chromeDelegateProvider,
      Provider<OrientationDelegate> orientationDelegateProvider,
      Provider<NightModeDelegate> nightModeDelegateProvider,
      Provider<LanguageSelectionDelegate> languageSelectionDelegateProvider,
      Provider<WauAnalytics> analyticsProvider, Provider<DownloadIssue> downloadIssueProvider,
      Provider<LoginPresenter> presenterProvider) {
    return new LoginActivity_MembersInjector(chromeDelegateProvider, orientationDelegateProvider, nightModeDelegateProvider, languageSelectionDelegateProvider, analyticsProvider, downloadIssueProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Inherited fields are set before the presenter, so the base delegates, analytics and download
    // interactor are in place by the time injectPresenter runs.
    BaseActivity_MembersInjector.injectChromeDelegate(instance, chromeDelegateProvider.get());
    BaseActivity_MembersInjector.injectOrientationDelegate(instance, orientationDelegateProvider.get());
    BaseActivity_MembersInjector.injectNightModeDelegate(instance, nightModeDelegateProvider.get());
    BaseActivity_MembersInjector.injectLanguageSelectionDelegate(instance, languageSelectionDelegateProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectDownloadIssue(instance, downloadIssueProvider.get());
    // The only field LoginActivity adds over BaseActivity; unlike ContentLockedActivity, there is
    // no billing field to fill.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns directly to the activity's presenter field, which must be reachable from this package;
   * the value is stored without a null check.
   */
  public static void injectPresenter(LoginActivity instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
