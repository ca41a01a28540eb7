/*
 * Builds SignupViewModel.Provider objects for Dagger from four dependencies: ReportException,
 * CreateAccountAndLogIn, ValidateCredentials and SetUserHasSeenSsoPromptSinceDigitalSubscription.
 * The constructor only stores the four providers, and nothing is resolved until get(). get() pulls
 * one value from each provider and hands them to newInstance. Because this happens on every call,
 * each get() yields a new SignupViewModel.Provider. Whether its dependencies are new or shared
 * depends on the providers passed to create.
 */
package org.calretra.android.view.subscription;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.calretra.android.analytics.ReportException;
import org.calretra.android.data.interactor.CreateAccountAndLogIn;
import org.calretra.android.data.interactor.SetUserHasSeenSsoPromptSinceDigitalSubscription;

@SuppressWarnings({"javadoc", "unchecked", "rawtypes"})
public final class SignupViewModel_Provider_Factory implements Factory<SignupViewModel.Provider> {
  private final Provider<ReportException> reportExceptionProvider;

  // Supplies the CreateAccountAndLogIn instance that newInstance receives as submitSignup and
  // passes as the second constructor argument.
  private final Provider<CreateAccountAndLogIn> submitSignupProvider;

  private final Provider<ValidateCredentials> validateCredentialsProvider;

  private final Provider<SetUserHasSeenSsoPromptSinceDigitalSubscription> setUserHasSeenSsoPromptProvider;

  public SignupViewModel_Provider_Factory(
      Provider<ReportException> reportExceptionProvider,
      Provider<CreateAccountAndLogIn> submitSignupProvider,
      Provider<ValidateCredentials> validateCredentialsProvider,
      Provider<SetUserHasSeenSsoPromptSinceDigitalSubscription> setUserHasSeenSsoPromptProvider) {
    this.reportExceptionProvider = reportExceptionProvider;
    this.submitSignupProvider = submitSignupProvider;
    this.validateCredentialsProvider = validateCredentialsProvider;
    this.setUserHasSeenSsoPromptProvider = setUserHasSeenSsoPromptProvider;
  }

  @Override
  public SignupViewModel.Provider get() {
    // Arguments follow the exact parameter order of the SignupViewModel.Provider constructor. The
    // providers are resolved left to right, so an exception from an earlier provider means the
    // later ones are never asked.
    return newInstance(reportExceptionProvider.get(), submitSignupProvider.get(), validateCredentialsProvider.get(), setUserHasSeenSsoPromptProvider.get());
  }

  public static SignupViewModel_Provider_Factory create(
      Provider<ReportException> reportExceptionProvider,
      Provider<CreateAccountAndLogIn> submitSignupProvider,
      Provider<ValidateCredentials> validateCredentialsProvider,
      Provider<SetUserHasSeenSsoPromptSinceDigitalSubscription> setUserHasSeenSsoPromptProvider) {
    return new SignupViewModel_Provider_Factory(reportExceptionProvider, submitSignupProvider, validateCredentialsProvider, setUserHasSeenSsoPromptProvider);
  }

  public static SignupViewModel.Provider newInstance(ReportException reportException,
      CreateAccountAndLogIn submitSignup, ValidateCredentials validateCredentials,
      SetUserHasSeenSsoPromptSinceDigitalSubscription setUserHasSeenSsoPrompt) {
    return new SignupViewModel.Provider(reportException, submitSignup, validateCredentials, setUserHasSeenSsoPrompt);
  }
}
