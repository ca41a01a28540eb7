package org.calretra.android.view.subscription

import android.util.Patterns
import javax.inject.Inject

/**
 * Checks sign-up credentials before they are sent: the email must look like an address and the
 * password must have at least 8 characters (the rule the password_pattern string shows).
 */
class ValidateCredentials @Inject constructor() {

    operator fun invoke(
        credentials: SignupFeature.Credentials,
        onSuccess: () -> Unit,
        onFailure: (emailIsValid: Boolean, passwordIsValid: Boolean) -> Unit,
    ) {
        // Both checks always run so onFailure can report each field; an empty email fails the
        // pattern and an empty password fails the length.
        val emailIsValid = Patterns.EMAIL_ADDRESS.matcher(credentials.email).matches()
        val passwordIsValid = credentials.password.length >= MIN_PASSWORD_LENGTH
        if (emailIsValid && passwordIsValid) onSuccess() else onFailure(emailIsValid, passwordIsValid)
    }

    private companion object {
        const val MIN_PASSWORD_LENGTH = 8
    }
}
