/*
 * Builds SignupFeature.Factory objects from four providers. get reads each provider once, in
 * constructor order, and passes the values to newInstance, which calls SignupFeature.Factory's
 * constructor. create wraps this class's constructor, and newInstance lets callers pass the four
 * collaborators directly.
 */
package org.calretra.android.view.subscription;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.calretra.android.analytics.ReportException;
import org.calretra.android.data.interactor.CreateAccountAndLogIn;
import org.calretra.android.data.interactor.SetUserHasSeenSsoPromptSinceDigitalSubscription;

public final class SignupFeature_Factory_Factory implements Factory<SignupFeature.Factory> {
  private final Provider<ReportException> reportExceptionProvider;

  /**
   * Named after the submitSignup constructor parameter, but it supplies a CreateAccountAndLogIn.
   */
  private final Provider<CreateAccountAndLogIn> submitSignupProvider;

  /**
   * ValidateCredentials has no import, so it lives in this same package.
   */
  private final Provider<ValidateCredentials> validateCredentialsProvider;

  private final Provider<SetUserHasSeenSsoPromptSinceDigitalSubscription> setUserHasSeenSsoPromptProvider;

  public SignupFeature_Factory_Factory(Provider<ReportException> reportExceptionProvider,
      Provider<CreateAccountAndLogIn> submitSignupProvider,
      Provider<ValidateCredentials> validateCredentialsProvider,
      Provider<SetUserHasSeenSsoPromptSinceDigitalSubscription> setUserHasSeenSsoPromptProvider) {
    this.reportExceptionProvider = reportExceptionProvider;
    this.submitSignupProvider = submitSignupProvider;
    this.validateCredentialsProvider = validateCredentialsProvider;
    this.setUserHasSeenSsoPromptProvider = setUserHasSeenSsoPromptProvider;
  }

  @Override
  public SignupFeature.Factory get() {
    // A throwing provider stops the call before any SignupFeature.Factory is built, and the
    // providers after it are not asked.
    return newInstance(reportExceptionProvider.get(), submitSignupProvider.get(), validateCredentialsProvider.get(), setUserHasSeenSsoPromptProvider.get());
  }

  public static SignupFeature_Factory_Factory create(
      Provider<ReportException> reportExceptionProvider,
      Provider<CreateAccountAndLogIn> submitSignupProvider,
      Provider<ValidateCredentials> validateCredentialsProvider,
      Provider<SetUserHasSeenSsoPromptSinceDigitalSubscription> setUserHasSeenSsoPromptProvider) {
    return new SignupFeature_Factory_Factory(reportExceptionProvider, submitSignupProvider, validateCredentialsProvider, setUserHasSeenSsoPromptProvider);
  }

  public static SignupFeature.Factory newInstance(ReportException reportException,
      CreateAccountAndLogIn submitSignup, ValidateCredentials validateCredentials,
      SetUserHasSeenSsoPromptSinceDigitalSubscription setUserHasSeenSsoPrompt) {
    // The argument order is reporter, account creation, validation, then the prompt-seen setter,
    // and it must match the SignupFeature.Factory constructor.
    return new SignupFeature.Factory(reportException, submitSignup, validateCredentials, setUserHasSeenSsoPrompt);
  }
}
