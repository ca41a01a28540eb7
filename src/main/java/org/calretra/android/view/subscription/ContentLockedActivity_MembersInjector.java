/*
 * Fills a ContentLockedActivity's fields from eight providers that are held from construction on.
 * injectMembers first hands six values to the BaseActivity injector, which sets the fields
 * declared on the base class. It then sets billing and presenter itself through the two static
 * helpers. Each provider's get is called once per injectMembers call, so whether an activity
 * shares instances with other objects depends on how each provider is bound, not on this class.
 */
package org.calretra.android.view.subscription;

import dagger.MembersInjector;
import dagger.internal.Provider;

import org.calretra.android.analytics.WauAnalytics;
import org.calretra.android.billing.WauBillingImpl;
import org.calretra.android.data.interactor.DownloadIssue;
import org.calretra.android.view.BaseActivity_MembersInjector;
import org.calretra.android.view.chrome.ChromeDelegate;
import org.calretra.android.view.readingoptions.LanguageSelectionDelegate;
import org.calretra.android.view.readingoptions.NightModeDelegate;
import org.calretra.android.view.util.OrientationDelegate;

public final class ContentLockedActivity_MembersInjector implements MembersInjector<ContentLockedActivity> {
  private final Provider<ChromeDelegate> chromeDelegateProvider;

  private final Provider<OrientationDelegate> orientationDelegateProvider;

  private final Provider<NightModeDelegate> nightModeDelegateProvider;

  private final Provider<LanguageSelectionDelegate> languageSelectionDelegateProvider;

  private final Provider<WauAnalytics> analyticsProvider;

  private final Provider<DownloadIssue> downloadIssueProvider;

  private final Provider<WauBillingImpl> billingProvider;

  private final Provider<ContentLockedPresenter> presenterProvider;

  /**
   * Stores the providers without calling any of them, so no value is built until injectMembers
   * runs.
   */
  public ContentLockedActivity_MembersInjector(
      Provider<ChromeDelegate> chromeDelegateProvider,
      Provider<OrientationDelegate> orientationDelegateProvider,
      Provider<NightModeDelegate> nightModeDelegateProvider,
      Provider<LanguageSelectionDelegate> languageSelectionDelegateProvider,
      Provider<WauAnalytics> analyticsProvider,
      Provider<DownloadIssue> downloadIssueProvider,
      Provider<WauBillingImpl> billingProvider,
      Provider<ContentLockedPresenter> presenterProvider) {
    this.chromeDelegateProvider = chromeDelegateProvider;
    this.orientationDelegateProvider = orientationDelegateProvider;
    this.nightModeDelegateProvider = nightModeDelegateProvider;
    this.languageSelectionDelegateProvider = languageSelectionDelegateProvider;
    this.analyticsProvider = analyticsProvider;
    this.downloadIssueProvider = downloadIssueProvider;
    this.billingProvider = billingProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it passes its arguments through in the same
   * order.
   */
  public static MembersInjector<ContentLockedActivity> create(
      Provider<ChromeDelegate> chromeDelegateProvider,
      Provider<OrientationDelegate> orientationDelegateProvider,
      Provider<NightModeDelegate> nightModeDelegateProvider,
      Provider<LanguageSelectionDelegate> languageSelectionDelegateProvider,
      Provider<WauAnalytics> analyticsProvider,
      Provider<DownloadIssue> downloadIssueProvider,
      Provider<WauBillingImpl> billingProvider,
      Provider<ContentLockedPresenter> presenterProvider) {
    return new ContentLockedActivity_MembersInjector(chromeDelegateProvider, orientationDelegateProvider, nightModeDelegateProvider, languageSelectionDelegateProvider, analyticsProvider, downloadIssueProvider, billingProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ContentLockedActivity instance) {
    // Base-class fields are set first, so the inherited delegates, analytics and download
    // interactor are already on the instance when billing and presenter are assigned.
    BaseActivity_MembersInjector.injectChromeDelegate(instance, chromeDelegateProvider.get());
    BaseActivity_MembersInjector.injectOrientationDelegate(instance, orientationDelegateProvider.get());
    BaseActivity_MembersInjector.injectNightModeDelegate(instance, nightModeDelegateProvider.get());
    BaseActivity_MembersInjector.injectLanguageSelectionDelegate(instance, languageSelectionDelegateProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectDownloadIssue(instance, downloadIssueProvider.get());
    // Only these two fields belong to ContentLockedActivity itself; everything above is set
    // through BaseActivity's helpers.
    injectBilling(instance, billingProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so billing must be visible within this package; there is no null
   * check, so a null from the provider is stored as is.
   */
  public static void injectBilling(ContentLockedActivity instance, WauBillingImpl billing) {
    instance.billing = billing;
  }

  /**
   * Being static, it can set the presenter on an instance without an injector object; like
   * injectBilling it assigns whatever it is given, null included.
   */
  public static void injectPresenter(ContentLockedActivity instance,
      ContentLockedPresenter presenter) {
    instance.presenter = presenter;
  }
}
