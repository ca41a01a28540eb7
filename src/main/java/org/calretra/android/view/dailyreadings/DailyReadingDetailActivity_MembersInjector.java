/*
 * Fills a DailyReadingDetailActivity's injected members from eleven providers. injectMembers first
 * sets six base-activity members through BaseActivity_MembersInjector. It then sets five more
 * fields through the static helpers below, each of which assigns one field on the activity. The
 * constructor and create() only store the providers, so no dependency is obtained until
 * injectMembers runs. The static helpers can also be called directly with values that are already
 * built.
 */
package org.calretra.android.view.dailyreadings;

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
import org.calretra.android.view.readingoptions.ReadingSizePrefObservable;
import org.calretra.android.view.util.OrientationDelegate;

public final class DailyReadingDetailActivity_MembersInjector implements MembersInjector<DailyReadingDetailActivity> {
  /**
   * The first six providers feed the members set through BaseActivity_MembersInjector. The last
   * five feed the fields assigned by this class's own static helpers.
   */
  private final Provider<ChromeDelegate> chromeDelegateProvider;

  private final Provider<OrientationDelegate> orientationDelegateProvider;

  private final Provider<NightModeDelegate> nightModeDelegateProvider;

  private final Provider<LanguageSelectionDelegate> languageSelectionDelegateProvider;

  private final Provider<WauAnalytics> analyticsProvider;

  private final Provider<DownloadIssue> downloadIssueProvider;

  private final Provider<ReadingSizePrefObservable> readingSizePrefObservableProvider;

  /**
   * Each injectMembers call asks this provider for a presenter. Whether that presenter is new or
   * shared depends on the provider's binding.
   */
  private final Provider<DailyReadingDetailPresenter> presenterProvider;

  private final Provider<LangUtil> langUtilProvider;

  private final Provider<SelectedReadingDispatcher> selectedReadingDispatcherProvider;

  private final Provider<AudioPlayerVisibilityPrefDataObservable> audioPrefObservableProvider;

  /**
   * Stores the eleven providers without calling any of them. The parameter order is the same as in
   * create().
   */
  public DailyReadingDetailActivity_MembersInjector(
      Provider<ChromeDelegate> chromeDelegateProvider,
      Provider<OrientationDelegate> orientationDelegateProvider,
      Provider<NightModeDelegate> nightModeDelegateProvider,
      Provider<LanguageSelectionDelegate> languageSelectionDelegateProvider,
      Provider<WauAnalytics> analyticsProvider, Provider<DownloadIssue> downloadIssueProvider,
      Provider<ReadingSizePrefObservable> readingSizePrefObservableProvider,
      Provider<DailyReadingDetailPresenter> presenterProvider,
      Provider<LangUtil> langUtilProvider,
      Provider<SelectedReadingDispatcher> selectedReadingDispatcherProvider,
      Provider<AudioPlayerVisibilityPrefDataObservable> audioPrefObservableProvider) {
    this.chromeDelegateProvider = chromeDelegateProvider;
    this.orientationDelegateProvider = orientationDelegateProvider;
    this.nightModeDelegateProvider = nightModeDelegateProvider;
    this.languageSelectionDelegateProvider = languageSelectionDelegateProvider;
    this.analyticsProvider = analyticsProvider;
    this.downloadIssueProvider = downloadIssueProvider;
    this.readingSizePrefObservableProvider = readingSizePrefObservableProvider;
    this.presenterProvider = presenterProvider;
    this.langUtilProvider = langUtilProvider;
    this.selectedReadingDispatcherProvider = selectedReadingDispatcherProvider;
    this.audioPrefObservableProvider = audioPrefObservableProvider;
  }

  public static MembersInjector<DailyReadingDetailActivity> create(
      Provider<ChromeDelegate> chromeDelegateProvider,
      Provider<OrientationDelegate> orientationDelegateProvider,
      Provider<NightModeDelegate> nightModeDelegateProvider,
      Provider<LanguageSelectionDelegate> languageSelectionDelegateProvider,
      Provider<WauAnalytics> analyticsProvider, Provider<DownloadIssue> downloadIssueProvider,
      Provider<ReadingSizePrefObservable> readingSizePrefObservableProvider,
      Provider<DailyReadingDetailPresenter> presenterProvider,
      Provider<LangUtil> langUtilProvider,
      Provider<SelectedReadingDispatcher> selectedReadingDispatcherProvider,
      Provider<AudioPlayerVisibilityPrefDataObservable> audioPrefObservableProvider) {
    return new DailyReadingDetailActivity_MembersInjector(chromeDelegateProvider, orientationDelegateProvider, nightModeDelegateProvider, languageSelectionDelegateProvider, analyticsProvider, downloadIssueProvider, readingSizePrefObservableProvider, presenterProvider, langUtilProvider, selectedReadingDispatcherProvider, audioPrefObservableProvider);
  }

  /**
   * Each provider is read once per call, in field order. If the same activity is injected twice,
   * every field is replaced with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(DailyReadingDetailActivity instance) {
    // The base-activity members are set first, through the static helpers on
    // BaseActivity_MembersInjector.
    BaseActivity_MembersInjector.injectChromeDelegate(instance, chromeDelegateProvider.get());
    BaseActivity_MembersInjector.injectOrientationDelegate(instance, orientationDelegateProvider.get());
    BaseActivity_MembersInjector.injectNightModeDelegate(instance, nightModeDelegateProvider.get());
    BaseActivity_MembersInjector.injectLanguageSelectionDelegate(instance, languageSelectionDelegateProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectDownloadIssue(instance, downloadIssueProvider.get());
    // From here on, values are written straight into fields of the activity instance by the
    // helpers below.
    injectReadingSizePrefObservable(instance, readingSizePrefObservableProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectLangUtil(instance, langUtilProvider.get());
    injectSelectedReadingDispatcher(instance, selectedReadingDispatcherProvider.get());
    injectAudioPrefObservable(instance, audioPrefObservableProvider.get());
  }

  /**
   * Assigns the field with no null check, so passing null leaves readingSizePrefObservable null.
   */
  public static void injectReadingSizePrefObservable(DailyReadingDetailActivity instance,
      ReadingSizePrefObservable readingSizePrefObservable) {
    instance.readingSizePrefObservable = readingSizePrefObservable;
  }

  /**
   * Overwrites any presenter already set. Code outside injectMembers can use this to supply a
   * presenter directly.
   */
  public static void injectPresenter(DailyReadingDetailActivity instance,
      DailyReadingDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Writes the LangUtil value into the activity's langUtil field.
   */
  public static void injectLangUtil(DailyReadingDetailActivity instance, LangUtil langUtil) {
    instance.langUtil = langUtil;
  }

  /**
   * Writes the dispatcher into the activity's selectedReadingDispatcher field, replacing any
   * earlier value.
   */
  public static void injectSelectedReadingDispatcher(DailyReadingDetailActivity instance,
      SelectedReadingDispatcher selectedReadingDispatcher) {
    instance.selectedReadingDispatcher = selectedReadingDispatcher;
  }

  /**
   * The provider named audioPrefObservableProvider feeds this field, which has the same name
   * without the suffix.
   */
  public static void injectAudioPrefObservable(DailyReadingDetailActivity instance,
      AudioPlayerVisibilityPrefDataObservable audioPrefObservable) {
    instance.audioPrefObservable = audioPrefObservable;
  }
}
