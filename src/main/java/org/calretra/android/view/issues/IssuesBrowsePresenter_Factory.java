/*
 * Builds IssuesBrowsePresenter objects from a GetIssues provider and a ReportException provider.
 * get() resolves both providers on every call and hands the values to newInstance, which calls the
 * constructor, so each get() returns a new presenter.
 */
package org.calretra.android.view.issues;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.calretra.android.analytics.ReportException;
import org.calretra.android.data.interactor.GetIssues;

public final class IssuesBrowsePresenter_Factory implements Factory<IssuesBrowsePresenter> {
  private final Provider<GetIssues> getIssuesProvider;

  private final Provider<ReportException> reportExceptionProvider;

  public IssuesBrowsePresenter_Factory(Provider<GetIssues> getIssuesProvider,
      Provider<ReportException> reportExceptionProvider) {
    this.getIssuesProvider = getIssuesProvider;
    this.reportExceptionProvider = reportExceptionProvider;
  }

  @Override
  public IssuesBrowsePresenter get() {
    return newInstance(getIssuesProvider.get(), reportExceptionProvider.get());
  }

  public static IssuesBrowsePresenter_Factory create(Provider<GetIssues> getIssuesProvider,
      Provider<ReportException> reportExceptionProvider) {
    return new IssuesBrowsePresenter_Factory(getIssuesProvider, reportExceptionProvider);
  }

  /**
   * Arguments go straight to the constructor in the same order. newInstance needs no providers, so
   * it also works with collaborators built directly.
   */
  public static IssuesBrowsePresenter newInstance(GetIssues getIssues,
      ReportException reportException) {
    return new IssuesBrowsePresenter(getIssues, reportException);
  }
}
