/*
 * Fills an OomsActivity's fields from seven providers. injectMembers sets the six shared
 * base-activity fields through BaseActivity_MembersInjector, then langUtil through this class's
 * own static setter. Unlike the OomActivity injector, it has no presenter or reading-size
 * providers. So beyond the shared fields, this injector sets only langUtil.
 */
package org.calretra.android.view.oom;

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

public final class OomsActivity_MembersInjector implements MembersInjector<OomsActivity> {
  /**
   * Each provider field feeds exactly one activity field, with a matching position in the
   * constructor.
   */
  private final Provider<ChromeDelegate> chromeDelegateProvider;

  private final Provider<OrientationDelegate> orientationDelegateProvider;

  private final Provider<NightModeDelegate> nightModeDelegateProvider;

  private final Provider<LanguageSelectionDelegate> languageSelectionDelegateProvider;

  private final Provider<WauAnalytics> analyticsProvider;

  private final Provider<DownloadIssue> downloadIssueProvider;

  private final Provider<LangUtil> langUtilProvider;

  /**
   * Only stores the providers; no value is requested until injectMembers runs. A null provider
   * fails with NullPointerException only at injection time.
   */
  public OomsActivity_MembersInjector(Provider<ChromeDelegate> chromeDelegateProvider,
      Provider<OrientationDelegate> orientationDelegateProvider,
      Provider<NightModeDelegate> nightModeDelegateProvider,
      Provider<LanguageSelectionDelegate> languageSelectionDelegateProvider,
      Provider<WauAnalytics> analyticsProvider, Provider<DownloadIssue> downloadIssueProvider,
      Provider<LangUtil> langUtilProvider) {
    this.chromeDelegateProvider = chromeDelegateProvider;
    this.orientationDelegateProvider = orientationDelegateProvider;
    this.nightModeDelegateProvider = nightModeDelegateProvider;
    this.languageSelectionDelegateProvider = languageSelectionDelegateProvider;
    this.analyticsProvider = analyticsProvider;
    this.downloadIssueProvider = downloadIssueProvider;
    this.langUtilProvider = langUtilProvider;
  }

  /**
   * Only forwards to the constructor. All seven parameter types differ, so passing providers in
   * the wrong order fails to compile.
   */
  public static MembersInjector<OomsActivity> create(
      Provider<ChromeDelegate> chromeDelegateProvider,
      Provider<OrientationDelegate> orientationDelegateProvider,
      Provider<NightModeDelegate> nightModeDelegateProvider,
      Provider<LanguageSelectionDelegate> languageSelectionDelegateProvider,
      Provider<WauAnalytics> analyticsProvider, Provider<DownloadIssue> downloadIssueProvider,
      Provider<LangUtil> langUtilProvider) {
    return new OomsActivity_MembersInjector(chromeDelegateProvider, orientationDelegateProvider, nightModeDelegateProvider, languageSelectionDelegateProvider, analyticsProvider, downloadIssueProvider, langUtilProvider);
  }

  @Override
  public void injectMembers(OomsActivity instance) {
    // Each get() runs once per injection, so what an activity receives depends on how that
    // provider behaves. All base fields are set before langUtil.
    BaseActivity_MembersInjector.injectChromeDelegate(instance, chromeDelegateProvider.get());
    BaseActivity_MembersInjector.injectOrientationDelegate(instance, orientationDelegateProvider.get());
    BaseActivity_MembersInjector.injectNightModeDelegate(instance, nightModeDelegateProvider.get());
    BaseActivity_MembersInjector.injectLanguageSelectionDelegate(instance, languageSelectionDelegateProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectDownloadIssue(instance, downloadIssueProvider.get());
    // langUtil is the only field set here outside the base activity.
    injectLangUtil(instance, langUtilProvider.get());
  }

  /**
   * Writes the field directly, so OomsActivity.langUtil must stay visible within this package. A
   * null argument is stored as is.
   */
  public static void injectLangUtil(OomsActivity instance, LangUtil langUtil) {
    instance.langUtil = langUtil;
  }
}
