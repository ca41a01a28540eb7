/*
 * Builds the signup screen's view model, which holds one SignupFeature that starts Idle and runs
 * its work on the IO dispatcher within viewModelScope. Provider gets its dependencies by
 * injection, takes the order id per call, and hands both to a private factory. ViewModelProvider
 * stores the instance in the given owner, so later calls for the same owner reuse it and their
 * order id is ignored.
 */
package org.calretra.android.view.subscription

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import org.calretra.android.analytics.ReportException
import org.calretra.android.data.interactor.CreateAccountAndLogIn
import org.calretra.android.data.interactor.SetUserHasSeenSsoPromptSinceDigitalSubscription

class SignupViewModel(
    reportException: ReportException,
    submitSignup: CreateAccountAndLogIn,
    validateCredentials: ValidateCredentials,
    orderId: String,
    setUserHasSeenSsoPrompt: SetUserHasSeenSsoPromptSinceDigitalSubscription
) : ViewModel() {

    /**
     * Created once per view model instance; because it gets viewModelScope, coroutines it launches
     * there are cancelled when the view model is cleared.
     */
    val feature: SignupFeature = SignupFeature(
        viewModelScope,
        Dispatchers.IO,
        reportException,
        submitSignup,
        validateCredentials,
        SignupFeature.State.Idle,
        orderId,
        setUserHasSeenSsoPrompt
    )

    class Provider @Inject constructor(
        private val reportException: ReportException,
        private val submitSignup: CreateAccountAndLogIn,
        private val validateCredentials: ValidateCredentials,
        private val setUserHasSeenSsoPrompt: SetUserHasSeenSsoPromptSinceDigitalSubscription
    ) {

        fun provide(vmStoreOwner: ViewModelStoreOwner, orderId: String): SignupViewModel {
            val factory =
                SignupViewModelFactory(
                    reportException,
                    submitSignup,
                    validateCredentials,
                    orderId,
                    setUserHasSeenSsoPrompt
                )
            // An existing SignupViewModel in the owner's store is returned as is; the factory, and
            // so the orderId passed here, is only used when none exists yet.
            return ViewModelProvider(vmStoreOwner, factory).get(SignupViewModel::class)
        }
    }

    private class SignupViewModelFactory(
        private val reportException: ReportException,
        private val submitSignup: CreateAccountAndLogIn,
        private val validateCredentials: ValidateCredentials,
        private val orderId: String,
        private val setUserHasSeenSsoPromptSinceDigitalSubscription: SetUserHasSeenSsoPromptSinceDigitalSubscription
    ) : ViewModelProvider.Factory {

        /**
         * modelClass is not checked; the unchecked cast matches because Provider only asks for
         * SignupViewModel.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return SignupViewModel(
                reportException,
                submitSignup,
                validateCredentials,
                orderId,
                setUserHasSeenSsoPromptSinceDigitalSubscription,
            ) as T
        }
    }
}
