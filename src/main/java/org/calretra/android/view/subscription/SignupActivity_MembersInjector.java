/*
 * Fills a SignupActivity's fields from seven providers. injectMembers sets the six BaseActivity
 * fields through that class's static helpers, then stores a SignupViewModel.Provider in the
 * activity's vmProvider field. Unlike the login and content-locked injectors, it hands the
 * activity whatever object the outer provider returns rather than a presenter. Each provider's get
 * runs once per injectMembers call.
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

public final class SignupActivity_MembersInjector implements MembersInjector<SignupActivity> {
  private final Provider<ChromeDelegate> chromeDelegateProvider;

  private final Provider<OrientationDelegate> orientationDelegateProvider;

  private final Provider<NightModeDelegate> nightModeDelegateProvider;

  private final Provider<LanguageSelectionDelegate> languageSelectionDelegateProvider;

  private final Provider<WauAnalytics> analyticsProvider;

  private final Provider<DownloadIssue> downloadIssueProvider;

  /**
   * Two kinds of provider are nested here: this one is the injection framework's Provider, and
   * each get on it returns a SignupViewModel.Provider object.
   */
  private final Provider<SignupViewModel.Provider> vmProvider;

  /**
   * Only stores the providers; the parameter order matches create.
   */
  public SignupActivity_MembersInjector(Provider<ChromeDelegate> chromeDelegateProvider,
      Provider<OrientationDelegate> orientationDelegateProvider,
      Provider<NightModeDelegate> nightModeDelegateProvider,
      Provider<LanguageSelectionDelegate> languageSelectionDelegateProvider,
      Provider<WauAnalytics> analyticsProvider, Provider<DownloadIssue> downloadIssueProvider,
      Provider<SignupViewModel.Provider> vmProvider) {
    this.chromeDelegateProvider = chromeDelegateProvider;
    this.orientationDelegateProvider = orientationDelegateProvider;
    this.nightModeDelegateProvider = nightModeDelegateProvider;
    this.languageSelectionDelegateProvider = languageSelectionDelegateProvider;
    this.analyticsProvider = analyticsProvider;
    this.downloadIssueProvider = downloadIssueProvider;
    this.vmProvider = vmProvider;
  }

  /**
   * Static wrapper over the constructor, with the same parameter order.
   */
  public static MembersInjector<SignupActivity> create(
      Provider<ChromeDelegate> chromeDelegateProvider,
      Provider<OrientationDelegate> orientationDelegateProvider,
      Provider<NightModeDelegate> nightModeDelegateProvider,
      Provider<LanguageSelectionDelegate> languageSelectionDelegateProvider,
      Provider<WauAnalytics> analyticsProvider, Provider<DownloadIssue> downloadIssueProvider,
      Provider<SignupViewModel.Provider> vmProvider) {
    return new SignupActivity_MembersInjector(chromeDelegateProvider, orientationDelegateProvider, nightModeDelegateProvider, languageSelectionDelegateProvider, analyticsProvider, downloadIssueProvider, vmProvider);
  }

  @Override
  public void injectMembers(SignupActivity instance) {
    // Base-class fields are filled first, in the same order as the other two activity injectors in
    // this package.
    BaseActivity_MembersInjector.injectChromeDelegate(instance, chromeDelegateProvider.get());
    BaseActivity_MembersInjector.injectOrientationDelegate(instance, orientationDelegateProvider.get());
    BaseActivity_MembersInjector.injectNightModeDelegate(instance, nightModeDelegateProvider.get());
    BaseActivity_MembersInjector.injectLanguageSelectionDelegate(instance, languageSelectionDelegateProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectDownloadIssue(instance, downloadIssueProvider.get());
    // The one field SignupActivity adds over BaseActivity.
    injectVmProvider(instance, vmProvider.get());
  }

  /**
   * Direct field write, so vmProvider must be visible in this package; the parameter's type is
   * SignupViewModel.Provider, not the framework Provider, and a null is stored as given.
   */
  public static void injectVmProvider(SignupActivity instance, SignupViewModel.Provider vmProvider) {
    instance.vmProvider = vmProvider;
  }
}
