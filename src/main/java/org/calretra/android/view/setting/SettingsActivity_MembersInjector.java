/*
 * Fills the dependency fields of a settings activity from eleven providers. create wraps the
 * providers in an injector. injectMembers then asks each provider for a value and stores it. It
 * first sets the six fields declared by the base activity through that class's static setters,
 * then the five fields declared on this activity. Each static inject method assigns a single field
 * directly, so it can be called on its own without an injector instance.
 */
package org.calretra.android.view.setting;

import dagger.MembersInjector;
import dagger.internal.Provider;

import org.calretra.android.analytics.WauAnalytics;
import org.calretra.android.data.interactor.DownloadIssue;
import org.calretra.android.util.LangUtil;
import org.calretra.android.view.BaseActivity_MembersInjector;
import org.calretra.android.view.chrome.ChromeDelegate;
import org.calretra.android.view.readingoptions.AudioPlayerVisibilityPrefDataObservable;
import org.calretra.android.view.readingoptions.LanguageSelectionDelegate;
import org.calretra.android.view.readingoptions.NightModeDelegate;
import org.calretra.android.view.readingoptions.NightModePrefDataObservable;
import org.calretra.android.view.readingoptions.ReadingSizePrefObservable;
import org.calretra.android.view.util.OrientationDelegate;

/**
 * Holds providers rather than values, so one injector can serve many activity instances, each
 * getting whatever its providers return at injection time.
 */
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<ChromeDelegate> chromeDelegateProvider;

  private final Provider<OrientationDelegate> orientationDelegateProvider;

  private final Provider<NightModeDelegate> nightModeDelegateProvider;

  private final Provider<LanguageSelectionDelegate> languageSelectionDelegateProvider;

  private final Provider<WauAnalytics> analyticsProvider;

  private final Provider<DownloadIssue> downloadIssueProvider;

  private final Provider<NightModePrefDataObservable> nightModePrefDataObservableProvider;

  private final Provider<ReadingSizePrefObservable> readingSizePrefObservableProvider;

  private final Provider<AudioPlayerVisibilityPrefDataObservable> audioPlayerVisibilityPrefDataObservableProvider;

  private final Provider<SettingsPresenter> presenterProvider;

  private final Provider<LangUtil> langUtilProvider;

  /**
   * Assigns each provider to its field one to one; all eleven parameter types differ, so passing
   * them in the wrong order fails to compile.
   */
  public SettingsActivity_MembersInjector(
      Provider<ChromeDelegate> chromeDelegateProvider,
      Provider<OrientationDelegate> orientationDelegateProvider,
      Provider<NightModeDelegate> nightModeDelegateProvider,
      Provider<LanguageSelectionDelegate> languageSelectionDelegateProvider,
      Provider<WauAnalytics> analyticsProvider,
      Provider<DownloadIssue> downloadIssueProvider,
      Provider<NightModePrefDataObservable> nightModePrefDataObservableProvider,
      Provider<ReadingSizePrefObservable> readingSizePrefObservableProvider,
      Provider<AudioPlayerVisibilityPrefDataObservable> audioPlayerVisibilityPrefDataObservableProvider,
      Provider<SettingsPresenter> presenterProvider,
      Provider<LangUtil> langUtilProvider) {
    this.chromeDelegateProvider = chromeDelegateProvider;
    this.orientationDelegateProvider = orientationDelegateProvider;
    this.nightModeDelegateProvider = nightModeDelegateProvider;
    this.languageSelectionDelegateProvider = languageSelectionDelegateProvider;
    this.analyticsProvider = analyticsProvider;
    this.downloadIssueProvider = downloadIssueProvider;
    this.nightModePrefDataObservableProvider = nightModePrefDataObservableProvider;
    this.readingSizePrefObservableProvider = readingSizePrefObservableProvider;
    this.audioPlayerVisibilityPrefDataObservableProvider = audioPlayerVisibilityPrefDataObservableProvider;
    this.presenterProvider = presenterProvider;
    this.langUtilProvider = langUtilProvider;
  }

  /**
   * Forwards to the constructor and returns the result typed as the general member-injector
   * interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<SettingsActivity> create(
      Provider<ChromeDelegate> chromeDelegateProvider,
      Provider<OrientationDelegate> orientationDelegateProvider,
      Provider<NightModeDelegate> nightModeDelegateProvider,
      Provider<LanguageSelectionDelegate> languageSelectionDelegateProvider,
      Provider<WauAnalytics> analyticsProvider,
      Provider<DownloadIssue> downloadIssueProvider,
      Provider<NightModePrefDataObservable> nightModePrefDataObservableProvider,
      Provider<ReadingSizePrefObservable> readingSizePrefObservableProvider,
      Provider<AudioPlayerVisibilityPrefDataObservable> audioPlayerVisibilityPrefDataObservableProvider,
      Provider<SettingsPresenter> presenterProvider, Provider<LangUtil> langUtilProvider) {
    return new SettingsActivity_MembersInjector(chromeDelegateProvider, orientationDelegateProvider, nightModeDelegateProvider, languageSelectionDelegateProvider, analyticsProvider, downloadIssueProvider, nightModePrefDataObservableProvider, readingSizePrefObservableProvider, audioPlayerVisibilityPrefDataObservableProvider, presenterProvider, langUtilProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // The six fields declared on the base activity are written through the base class's static
    // setters, so this class never names those fields itself.
    BaseActivity_MembersInjector.injectChromeDelegate(instance, chromeDelegateProvider.get());
    BaseActivity_MembersInjector.injectOrientationDelegate(instance, orientationDelegateProvider.get());
    BaseActivity_MembersInjector.injectNightModeDelegate(instance, nightModeDelegateProvider.get());
    BaseActivity_MembersInjector.injectLanguageSelectionDelegate(instance, languageSelectionDelegateProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectDownloadIssue(instance, downloadIssueProvider.get());
    // Fields declared on this activity come next; each get call happens now, once per injected
    // instance, so a provider returning fresh objects gives each activity its own.
    injectNightModePrefDataObservable(instance, nightModePrefDataObservableProvider.get());
    injectReadingSizePrefObservable(instance, readingSizePrefObservableProvider.get());
    injectAudioPlayerVisibilityPrefDataObservable(instance, audioPlayerVisibilityPrefDataObservableProvider.get());
    // The presenter provider is read like the others; if it builds a new presenter on each get,
    // every injected activity receives a separate presenter.
    injectPresenter(instance, presenterProvider.get());
    injectLangUtil(instance, langUtilProvider.get());
  }

  /**
   * Static and public so the field can be set without an injector instance; the direct write means
   * the field must be visible within this package, not private.
   */
  public static void injectNightModePrefDataObservable(SettingsActivity instance,
      NightModePrefDataObservable nightModePrefDataObservable) {
    instance.nightModePrefDataObservable = nightModePrefDataObservable;
  }

  public static void injectReadingSizePrefObservable(SettingsActivity instance,
      ReadingSizePrefObservable readingSizePrefObservable) {
    instance.readingSizePrefObservable = readingSizePrefObservable;
  }

  public static void injectAudioPlayerVisibilityPrefDataObservable(SettingsActivity instance,
      AudioPlayerVisibilityPrefDataObservable audioPlayerVisibilityPrefDataObservable) {
    instance.audioPlayerVisibilityPrefDataObservable = audioPlayerVisibilityPrefDataObservable;
  }

  /**
   * Stores the argument as given, with no null check, replacing any earlier value.
   */
  public static void injectPresenter(SettingsActivity instance, SettingsPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same direct assignment; calling it again simply overwrites the previous value.
   */
  public static void injectLangUtil(SettingsActivity instance, LangUtil langUtil) {
    instance.langUtil = langUtil;
  }
}
