/*
 * Fills an OomActivity's fields from ten providers. injectMembers asks each provider for a value
 * and stores it: first the six shared base-activity fields through BaseActivity_MembersInjector,
 * then the four OomActivity fields through this class's static setters. The providers are kept for
 * the injector's lifetime and queried on every injectMembers call. So whether two activities share
 * an object depends on how each provider behaves.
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
import org.calretra.android.view.readingoptions.ReadingSizePrefObservable;
import org.calretra.android.view.readingoptions.ReadingSizePrefStore;
import org.calretra.android.view.util.OrientationDelegate;

public final class OomActivity_MembersInjector implements MembersInjector<OomActivity> {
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

  private final Provider<ReadingSizePrefObservable> readingSizePrefObservableProvider;

  private final Provider<ReadingSizePrefStore> readingPrefStoreProvider;

  private final Provider<OomPresenter> presenterProvider;

  private final Provider<LangUtil> langUtilProvider;

  /**
   * Only stores the providers; no value is requested until injectMembers runs. A null provider is
   * not rejected here but fails with NullPointerException at injection time.
   */
  public OomActivity_MembersInjector(Provider<ChromeDelegate> chromeDelegateProvider,
      Provider<OrientationDelegate> orientationDelegateProvider,
      Provider<NightModeDelegate> nightModeDelegateProvider,
      Provider<LanguageSelectionDelegate> languageSelectionDelegateProvider,
      Provider<WauAnalytics> analyticsProvider, Provider<DownloadIssue> downloadIssueProvider,
      Provider<ReadingSizePrefObservable> readingSizePrefObservableProvider,
      Provider<ReadingSizePrefStore> readingPrefStoreProvider,
      Provider<OomPresenter> presenterProvider, Provider<LangUtil> langUtilProvider) {
    this.chromeDelegateProvider = chromeDelegateProvider;
    this.orientationDelegateProvider = orientationDelegateProvider;
    this.nightModeDelegateProvider = nightModeDelegateProvider;
    this.languageSelectionDelegateProvider = languageSelectionDelegateProvider;
    this.analyticsProvider = analyticsProvider;
    this.downloadIssueProvider = downloadIssueProvider;
    this.readingSizePrefObservableProvider = readingSizePrefObservableProvider;
    this.readingPrefStoreProvider = readingPrefStoreProvider;
    this.presenterProvider = presenterProvider;
    this.langUtilProvider = langUtilProvider;
  }

  /**
   * Only forwards to the constructor. All ten parameter types differ, so passing providers in the
   * wrong order fails to compile rather than wiring a field to the wrong value.
   */
  public static MembersInjector<OomActivity> create(
      Provider<ChromeDelegate> chromeDelegateProvider,
      Provider<OrientationDelegate> orientationDelegateProvider,
      Provider<NightModeDelegate> nightModeDelegateProvider,
      Provider<LanguageSelectionDelegate> languageSelectionDelegateProvider,
      Provider<WauAnalytics> analyticsProvider, Provider<DownloadIssue> downloadIssueProvider,
      Provider<ReadingSizePrefObservable> readingSizePrefObservableProvider,
      Provider<ReadingSizePrefStore> readingPrefStoreProvider,
      Provider<OomPresenter> presenterProvider, Provider<LangUtil> langUtilProvider) {
    return new OomActivity_MembersInjector(chromeDelegateProvider, orientationDelegateProvider, nightModeDelegateProvider, languageSelectionDelegateProvider, analyticsProvider, downloadIssueProvider, readingSizePrefObservableProvider, readingPrefStoreProvider, presenterProvider, langUtilProvider);
  }

  @Override
  public void injectMembers(OomActivity instance) {
    // Each get() call happens at this moment, once per injection. A provider that builds new
    // objects therefore gives this activity its own instance.
    BaseActivity_MembersInjector.injectChromeDelegate(instance, chromeDelegateProvider.get());
    BaseActivity_MembersInjector.injectOrientationDelegate(instance, orientationDelegateProvider.get());
    BaseActivity_MembersInjector.injectNightModeDelegate(instance, nightModeDelegateProvider.get());
    BaseActivity_MembersInjector.injectLanguageSelectionDelegate(instance, languageSelectionDelegateProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectDownloadIssue(instance, downloadIssueProvider.get());
    // The activity-specific fields are set after all base fields. These setters write
    // package-visible fields directly, so OomActivity must keep them non-private within this
    // package.
    injectReadingSizePrefObservable(instance, readingSizePrefObservableProvider.get());
    injectReadingPrefStore(instance, readingPrefStoreProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectLangUtil(instance, langUtilProvider.get());
  }

  /**
   * Public and static, so this one field can be set on an activity without building an injector.
   * The value, even null, is stored as given.
   */
  public static void injectReadingSizePrefObservable(OomActivity instance,
      ReadingSizePrefObservable readingSizePrefObservable) {
    instance.readingSizePrefObservable = readingSizePrefObservable;
  }

  public static void injectReadingPrefStore(OomActivity instance,
      ReadingSizePrefStore readingPrefStore) {
    instance.readingPrefStore = readingPrefStore;
  }

  /**
   * If presenterProvider is OomPresenter_Factory, each injection builds a new OomPresenter. For
   * example, two OomActivity instances would hold two separate presenters.
   */
  public static void injectPresenter(OomActivity instance, OomPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Stores the value as given, null included; the caller supplies it from langUtilProvider.get().
   */
  public static void injectLangUtil(OomActivity instance, LangUtil langUtil) {
    instance.langUtil = langUtil;
  }
}
