/*
 * Builds LoginPresenter objects. get takes one LoginUser and one ReportException from its
 * providers and passes them to newInstance, which calls the presenter's constructor, so each get
 * yields a new presenter. create wraps the constructor, and newInstance lets callers supply both
 * collaborators directly.
 */
package org.calretra.android.view.subscription;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.calretra.android.analytics.ReportException;
import org.calretra.android.data.interactor.LoginUser;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginUser> loginUserProvider;

  private final Provider<ReportException> reportExceptionProvider;

  public LoginPresenter_Factory(Provider<LoginUser> loginUserProvider,
      Provider<ReportException> reportExceptionProvider) {
    this.loginUserProvider = loginUserProvider;
    this.reportExceptionProvider = reportExceptionProvider;
  }

  @Override
  public LoginPresenter get() {
    // Arguments go in constructor order: the login interactor first, then the exception reporter.
    return newInstance(loginUserProvider.get(), reportExceptionProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<LoginUser> loginUserProvider,
      Provider<ReportException> reportExceptionProvider) {
    return new LoginPresenter_Factory(loginUserProvider, reportExceptionProvider);
  }

  public static LoginPresenter newInstance(LoginUser loginUser,
      ReportException reportException) {
    return new LoginPresenter(loginUser, reportException);
  }
}
