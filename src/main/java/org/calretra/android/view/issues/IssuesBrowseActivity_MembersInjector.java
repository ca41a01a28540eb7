/*
 * Fills an existing IssuesBrowseActivity with its dependencies. Six values go to base-class fields
 * through BaseActivity_MembersInjector, in the same order IssueDetailActivity_MembersInjector
 * uses. Two go to fields declared on the activity itself: the presenter and the
 * IssueCardViewAdapter. Each injectMembers call asks all eight providers once, so injecting again
 * replaces every field with freshly provided values.
 */
package org.calretra.android.view.issues;

import dagger.MembersInjector;
import dagger.internal.Provider;

import org.calretra.android.analytics.WauAnalytics;
import org.calretra.android.data.interactor.DownloadIssue;
import org.calretra.android.view.BaseActivity_MembersInjector;
import org.calretra.android.view.chrome.ChromeDelegate;
import org.calretra.android.view.readingoptions.LanguageSelectionDelegate;
import org.calretra.android.view.readingoptions.NightModeDelegate;
import org.calretra.android.view.util.OrientationDelegate;

public final class IssuesBrowseActivity_MembersInjector implements MembersInjector<IssuesBrowseActivity> {
  private final Provider<ChromeDelegate> chromeDelegateProvider;

  private final Provider<OrientationDelegate> orientationDelegateProvider;

  private final Provider<NightModeDelegate> nightModeDelegateProvider;

  private final Provider<LanguageSelectionDelegate> languageSelectionDelegateProvider;

  private final Provider<WauAnalytics> analyticsProvider;

  private final Provider<DownloadIssue> downloadIssueProvider;

  /**
   * The presenter and adapter providers serve fields on IssuesBrowseActivity itself, while the six
   * providers above feed fields of the base class.
   */
  private final Provider<IssuesBrowsePresenter> presenterProvider;

  private final Provider<IssueCardViewAdapter> issueCardViewAdapterProvider;

  /**
   * Only stores the providers and resolves nothing, so an unbound or failing dependency shows up
   * at injection time rather than here.
   */
  public IssuesBrowseActivity_MembersInjector(Provider<ChromeDelegate> chromeDelegateProvider,
      Provider<OrientationDelegate> orientationDelegateProvider,
      Provider<NightModeDelegate> nightModeDelegateProvider,
      Provider<LanguageSelectionDelegate> languageSelectionDelegateProvider,
      Provider<WauAnalytics> analyticsProvider, Provider<DownloadIssue> downloadIssueProvider,
      Provider<IssuesBrowsePresenter> presenterProvider,
      Provider<IssueCardViewAdapter> issueCardViewAdapterProvider) {
    this.chromeDelegateProvider = chromeDelegateProvider;
    this.orientationDelegateProvider = orientationDelegateProvider;
    this.nightModeDelegateProvider = nightModeDelegateProvider;
    this.languageSelectionDelegateProvider = languageSelectionDelegateProvider;
    this.analyticsProvider = analyticsProvider;
    this.downloadIssueProvider = downloadIssueProvider;
    this.presenterProvider = presenterProvider;
    this.issueCardViewAdapterProvider = issueCardViewAdapterProvider;
  }

  public static MembersInjector<IssuesBrowseActivity> create(
      Provider<ChromeDelegate> chromeDelegateProvider,
      Provider<OrientationDelegate> orientationDelegateProvider,
      Provider<NightModeDelegate> nightModeDelegateProvider,
      Provider<LanguageSelectionDelegate> languageSelectionDelegateProvider,
      Provider<WauAnalytics> analyticsProvider, Provider<DownloadIssue> downloadIssueProvider,
      Provider<IssuesBrowsePresenter> presenterProvider,
      Provider<IssueCardViewAdapter> issueCardViewAdapterProvider) {
    return new IssuesBrowseActivity_MembersInjector(chromeDelegateProvider, orientationDelegateProvider, nightModeDelegateProvider, languageSelectionDelegateProvider, analyticsProvider, downloadIssueProvider, presenterProvider, issueCardViewAdapterProvider);
  }

  @Override
  public void injectMembers(IssuesBrowseActivity instance) {
    // Base-class fields are set first, then the presenter, then the adapter. A provider that
    // throws stops the sequence, leaving earlier fields set and later ones as they were before the
    // call.
    BaseActivity_MembersInjector.injectChromeDelegate(instance, chromeDelegateProvider.get());
    BaseActivity_MembersInjector.injectOrientationDelegate(instance, orientationDelegateProvider.get());
    BaseActivity_MembersInjector.injectNightModeDelegate(instance, nightModeDelegateProvider.get());
    BaseActivity_MembersInjector.injectLanguageSelectionDelegate(instance, languageSelectionDelegateProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectDownloadIssue(instance, downloadIssueProvider.get());
    // Presenter and adapter come from separate providers into separate fields, so this injector
    // does not link one to the other.
    injectPresenter(instance, presenterProvider.get());
    injectIssueCardViewAdapter(instance, issueCardViewAdapterProvider.get());
  }

  /**
   * This is a direct field write, so the activity's presenter field must be visible within this
   * package for this to compile.
   */
  public static void injectPresenter(IssuesBrowseActivity instance,
      IssuesBrowsePresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Makes the same kind of direct write for the adapter, and can be called on its own to set any
   * adapter without running the other injections.
   */
  public static void injectIssueCardViewAdapter(IssuesBrowseActivity instance,
      IssueCardViewAdapter issueCardViewAdapter) {
    instance.issueCardViewAdapter = issueCardViewAdapter;
  }
}
