/*
 * Fills the dependency fields of a DigitalExclusivesActivity from seven providers held since
 * construction. injectMembers first hands six values to the BaseActivity_MembersInjector setters
 * for the inherited fields, then stores the presenter through injectPresenter. The static create
 * and injectPresenter let a caller build the injector, or set the presenter alone, without the
 * full pass. Each injection asks every provider anew, so whether two activities share an object
 * depends on how each provider is bound.
 */
package org.calretra.android.view.digitalexclusives;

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
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DigitalExclusivesActivity_MembersInjector implements MembersInjector<DigitalExclusivesActivity> {
  // Each field keeps one provider for the injector's lifetime, and none is read until
  // injectMembers runs.
  private final Provider<ChromeDelegate> chromeDelegateProvider;

  private final Provider<OrientationDelegate> orientationDelegateProvider;

  private final Provider<NightModeDelegate> nightModeDelegateProvider;

  private final Provider<LanguageSelectionDelegate> languageSelectionDelegateProvider;

  private final Provider<WauAnalytics> analyticsProvider;

  private final Provider<DownloadIssue> downloadIssueProvider;

  private final Provider<DigitalExclusivesPresenter> presenterProvider;

  // Stores the providers in argument order with no null checks, so a null provider fails only when
  // injectMembers calls get() on it.
  public DigitalExclusivesActivity_MembersInjector(
      Provider<ChromeDelegate> chromeDelegateProvider,
      Provider<OrientationDelegate> orientationDelegateProvider,
      Provider<NightModeDelegate> nightModeDelegateProvider,
      Provider<LanguageSelectionDelegate> languageSelectionDelegateProvider,
      Provider<WauAnalytics> analyticsProvider,
      Provider<DownloadIssue> downloadIssueProvider,
      Provider<DigitalExclusivesPresenter> presenterProvider) {
    this.chromeDelegateProvider = chromeDelegateProvider;
    this.orientationDelegateProvider = orientationDelegateProvider;
    this.nightModeDelegateProvider = nightModeDelegateProvider;
    this.languageSelectionDelegateProvider = languageSelectionDelegateProvider;
    this.analyticsProvider = analyticsProvider;
    this.downloadIssueProvider = downloadIssueProvider;
    this.presenterProvider = presenterProvider;
  }

  // Static equivalent of the constructor, taking the same seven providers in the same order.
  public static MembersInjector<DigitalExclusivesActivity> create(
      Provider<ChromeDelegate> chromeDelegateProvider,
      Provider<OrientationDelegate> orientationDelegateProvider,
      Provider<NightModeDelegate> nightModeDelegateProvider,
      Provider<LanguageSelectionDelegate> languageSelectionDelegateProvider,
      Provider<WauAnalytics> analyticsProvider,
      Provider<DownloadIssue> downloadIssueProvider,
      Provider<DigitalExclusivesPresenter> presenterProvider) {
    return new DigitalExclusivesActivity_MembersInjector(chromeDelegateProvider, orientationDelegateProvider, nightModeDelegateProvider, languageSelectionDelegateProvider, analyticsProvider, downloadIssueProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DigitalExclusivesActivity instance) {
    // Inherited fields are set before the presenter. Each get() runs at this moment, so the values
    // reflect the providers at injection time, not at construction.
    BaseActivity_MembersInjector.injectChromeDelegate(instance, chromeDelegateProvider.get());
    BaseActivity_MembersInjector.injectOrientationDelegate(instance, orientationDelegateProvider.get());
    BaseActivity_MembersInjector.injectNightModeDelegate(instance, nightModeDelegateProvider.get());
    BaseActivity_MembersInjector.injectLanguageSelectionDelegate(instance, languageSelectionDelegateProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectDownloadIssue(instance, downloadIssueProvider.get());
    // The one field this class injects for the activity itself is set last.
    injectPresenter(instance, presenterProvider.get());
  }

  // Writes the field directly, so presenter cannot be private; a presenter can be placed this way
  // without any provider.
  public static void injectPresenter(DigitalExclusivesActivity instance,
      DigitalExclusivesPresenter presenter) {
    instance.presenter = presenter;
  }
}
