/*
 * Drives a signup screen's state through a StateFlow. Typing updates one of the unsubmitted
 * states, and submitting validates the credentials before creating an account tied to the order
 * id. Every state change is emitted from a coroutine launched in the supplied scope on the
 * supplied dispatcher, which the Factory sets to Dispatchers.IO. A valid submission passes through
 * SubmissionLoading and ends in AccountExists, AccountCreated or SubmissionError. Constructing an
 * instance marks the SSO prompt as seen straight away.
 */
package org.calretra.android.view.subscription

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import org.calretra.android.analytics.ReportException
import org.calretra.android.data.interactor.CreateAccountAndLogIn
import org.calretra.android.data.interactor.SetUserHasSeenSsoPromptSinceDigitalSubscription

import timber.log.Timber

class SignupFeature(
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
    private val reportException: ReportException,
    private val createAccountAndLogIn: CreateAccountAndLogIn,
    private val validateCredentials: ValidateCredentials,
    initialState: State,
    private val orderId: String,
    setUserHasSeenSsoPrompt: SetUserHasSeenSsoPromptSinceDigitalSubscription
) {
    /**
     * Only this class writes states; observers get the read-only view below.
     */
    private val statePublisher = MutableStateFlow(initialState)
    val state: StateFlow<State> = statePublisher.asStateFlow()

    /**
     * Runs once per instance, at construction, before any credentials arrive.
     */
    init {
        setUserHasSeenSsoPrompt()
    }

    sealed interface State {
        /**
         * Only these states accept credentialsUpdated without it being reported as an error.
         */
        sealed interface Unsubmiited : State
        object Idle : Unsubmiited
        data class UnvalidatedCredentials(val credentials: Credentials) : Unsubmiited
        /**
         * The two flags hold the email and password results from the last failed validation.
         */
        data class InvalidCredentials(
            val credentials: Credentials,
            val validationPassedOnPreviousEmail: Boolean,
            val validationPassedOnPreviousPassword: Boolean,
        ) : Unsubmiited

        data class AccountExists(val credentials: Credentials) : State
        data class AccountCreated(val credentials: Credentials) : State
        data class SubmissionError(val credentials: Credentials) : State
        data class SubmissionLoading(val credentials: Credentials) : State
    }

    data class Credentials(val email: String, val password: String)

    fun credentialsUpdated(email: String, password: String) {
        scope.launch(dispatcher) {
            // The previous state is read inside the coroutine, so it reflects whatever was
            // published when the coroutine runs, not when the call was made. For example,
            // InvalidCredentials(old, true, false) becomes InvalidCredentials(new, true, false).
            val updatedState = when (val previousState = state.value) {
                is State.Unsubmiited -> {
                    when (previousState) {
                        is State.Idle,
                        is State.UnvalidatedCredentials -> {
                            State.UnvalidatedCredentials(Credentials(email, password))
                        }
                        is State.InvalidCredentials -> {
                            // Keep the previous validation flags, only replace the entered credentials
                            previousState.copy(
                                credentials = Credentials(email, password),
                            )
                        }
                    }
                }

                else -> {
                    // Any submitted state (loading, created, exists or error) lands here. The
                    // exception is logged and reported, and the state moves to SubmissionError
                    // carrying the newly typed credentials.
                    onException(IllegalStateException("Expecting to be in an Unsubmitted state, but was in ${state.value}"))
                    State.SubmissionError(Credentials(email, password))
                }
            }
            statePublisher.emit(updatedState)
        }
    }

    fun submitCredentials(email: String, password: String) {
        val credentials = Credentials(email, password)
        // A second submit is ignored only while the current state is SubmissionLoading; any other
        // state, including SubmissionError, lets the submission run again.
        if (state.value is State.SubmissionLoading) return

        validateCredentials(
            credentials,
            onSuccess = {
                scope.launch(dispatcher) {
                    // Published before the account call, so observers see loading while
                    // createAccountAndLogIn runs.
                    statePublisher.emit(State.SubmissionLoading(credentials))

                    val outcome = createAccountAndLogIn(credentials.email, credentials.password, orderId)
                    // A successful result of true maps to AccountExists and false maps to
                    // AccountCreated. A failure is logged, reported and turned into
                    // SubmissionError.
                    val updatedState = outcome.fold(
                        onSuccess = {
                            if (it) {
                                State.AccountExists(credentials)
                            } else {
                                State.AccountCreated(credentials)
                            }
                        },
                        onFailure = {
                            Timber.e(it)
                            reportException(it)
                            State.SubmissionError(Credentials(email, password))
                        },
                    )

                    statePublisher.emit(updatedState)
                }
            },
            onFailure = { emailIsValid, passwordIsValid ->
                scope.launch(dispatcher) {
                    // A failed validation never reaches createAccountAndLogIn; the state keeps the
                    // submitted credentials along with each field's result.
                    statePublisher.emit(State.InvalidCredentials(credentials, emailIsValid, passwordIsValid))
                }
            },
        )
    }

    /**
     * Used by credentialsUpdated for unexpected states: logs through Timber, then reports the
     * exception.
     */
    private fun onException(e: Exception) = e.run {
        Timber.e(this)
        reportException(this)
    }

    class Factory @Inject constructor(
        private val reportException: ReportException,
        private val submitSignup: CreateAccountAndLogIn,
        private val validateCredentials: ValidateCredentials,
        private val setUserHasSeenSsoPrompt: SetUserHasSeenSsoPromptSinceDigitalSubscription,
    ) {
        /**
         * Each call builds a new instance, which also sets the SSO prompt flag in init. The caller
         * owns the scope and so decides how long launched work lives.
         */
        fun create(scope: CoroutineScope, orderId: String) = SignupFeature(
            scope = scope,
            dispatcher = Dispatchers.IO,
            reportException = reportException,
            createAccountAndLogIn = submitSignup,
            validateCredentials = validateCredentials,
            setUserHasSeenSsoPrompt = setUserHasSeenSsoPrompt,
            initialState = State.Idle,
            orderId = orderId,
        )
    }
}
