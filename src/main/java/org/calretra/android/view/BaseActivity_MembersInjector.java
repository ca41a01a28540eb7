/*
 * Fills six fields of a BaseActivity: chrome, orientation, night-mode and language-selection
 * delegates, an analytics object and a DownloadIssue. One provider per field is captured at
 * construction. injectMembers draws from each provider once, in a fixed order, and hands every
 * value to a static setter that writes the field directly. The setters are public, so code can
 * also assign a single field without going through the providers.
 */
package org.calretra.android.view;

import dagger.MembersInjector;
import dagger.internal.Provider;

import org.calretra.android.analytics.WauAnalytics;
import org.calretra.android.data.interactor.DownloadIssue;
import org.calretra.android.view.chrome.ChromeDelegate;
import org.calretra.android.view.readingoptions.LanguageSelectionDelegate;
import org.calretra.android.view.readingoptions.NightModeDelegate;
import org.calretra.android.view.util.OrientationDelegate;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<ChromeDelegate> chromeDelegateProvider;

  private final Provider<OrientationDelegate> orientationDelegateProvider;

  private final Provider<NightModeDelegate> nightModeDelegateProvider;

  private final Provider<LanguageSelectionDelegate> languageSelectionDelegateProvider;

  private final Provider<WauAnalytics> analyticsProvider;

  private final Provider<DownloadIssue> downloadIssueProvider;

  /**
   * Each provider is kept as given and nothing is fetched until injectMembers runs, so building
   * this injector does not create any delegate.
   */
  public BaseActivity_MembersInjector(Provider<ChromeDelegate> chromeDelegateProvider,
      Provider<OrientationDelegate> orientationDelegateProvider,
      Provider<NightModeDelegate> nightModeDelegateProvider,
      Provider<LanguageSelectionDelegate> languageSelectionDelegateProvider,
      Provider<WauAnalytics> analyticsProvider, Provider<DownloadIssue> downloadIssueProvider) {
    this.chromeDelegateProvider = chromeDelegateProvider;
    this.orientationDelegateProvider = orientationDelegateProvider;
    this.nightModeDelegateProvider = nightModeDelegateProvider;
    this.languageSelectionDelegateProvider = languageSelectionDelegateProvider;
    this.analyticsProvider = analyticsProvider;
    this.downloadIssueProvider = downloadIssueProvider;
  }

  /**
   * Static entry point equal to calling the constructor; it returns the injector typed as
   * MembersInjector<BaseActivity>.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<ChromeDelegate> chromeDelegateProvider,
      Provider<OrientationDelegate> orientationDelegateProvider,
      Provider<NightModeDelegate> nightModeDelegateProvider,
      Provider<LanguageSelectionDelegate> languageSelectionDelegateProvider,
      Provider<WauAnalytics> analyticsProvider, Provider<DownloadIssue> downloadIssueProvider) {
    return new BaseActivity_MembersInjector(chromeDelegateProvider, orientationDelegateProvider, nightModeDelegateProvider, languageSelectionDelegateProvider, analyticsProvider, downloadIssueProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Fields are set in this order. If a provider throws, fields set earlier keep their new values
    // and later ones are left untouched.
    injectChromeDelegate(instance, chromeDelegateProvider.get());
    injectOrientationDelegate(instance, orientationDelegateProvider.get());
    injectNightModeDelegate(instance, nightModeDelegateProvider.get());
    injectLanguageSelectionDelegate(instance, languageSelectionDelegateProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectDownloadIssue(instance, downloadIssueProvider.get());
  }

  /**
   * Like the other setters, this writes the field with no null check, so passing null clears it.
   */
  public static void injectChromeDelegate(BaseActivity instance, ChromeDelegate chromeDelegate) {
    instance.chromeDelegate = chromeDelegate;
  }

  public static void injectOrientationDelegate(BaseActivity instance,
      OrientationDelegate orientationDelegate) {
    instance.orientationDelegate = orientationDelegate;
  }

  public static void injectNightModeDelegate(BaseActivity instance,
      NightModeDelegate nightModeDelegate) {
    instance.nightModeDelegate = nightModeDelegate;
  }

  public static void injectLanguageSelectionDelegate(BaseActivity instance,
      LanguageSelectionDelegate languageSelectionDelegate) {
    instance.languageSelectionDelegate = languageSelectionDelegate;
  }

  public static void injectAnalytics(BaseActivity instance, WauAnalytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * RetryDownloadReceiver is also injected with the DownloadIssue type. Each call asks the
   * provider anew, so the binding's scope decides whether both get the same instance.
   */
  public static void injectDownloadIssue(BaseActivity instance, DownloadIssue downloadIssue) {
    instance.downloadIssue = downloadIssue;
  }
}
