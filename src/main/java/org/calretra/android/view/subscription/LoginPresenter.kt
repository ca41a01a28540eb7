/*
 * Runs a login request off the main thread and maps the returned status onto calls to an attached
 * View. attach supplies both the view and the coroutine scope, and submitLogin does nothing useful
 * until it has run. The work is launched in the given scope, so its lifetime follows that scope.
 * On ON_DESTROY, detach drops the view, so later results call nothing.
 */
package org.calretra.android.view.subscription

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.calretra.android.analytics.ReportException
import org.calretra.android.data.interactor.LoginUser
import org.calretra.android.data.repo.SubscriptionRepo
import timber.log.Timber

class LoginPresenter @Inject constructor(
    private val loginUser: LoginUser,
    private val reportException: ReportException
) : LifecycleObserver {

    private var coroutineScope: CoroutineScope? = null
    private var view: LoginPresenter.View? = null

    /**
     * Shows loading at once, then launches the request. hideLoading runs at the end of both the
     * status path and the exception path.
     */
    fun submitLogin(username: String, password: String) {
        view?.showLoading()

        coroutineScope?.launch {
            try {
                // The IO dispatcher keeps the blocking execute call off the caller's thread; the
                // view calls that follow resume on the scope's own dispatcher.
                val result = withContext(Dispatchers.IO) { loginUser.execute(username, password) }
                when (result) {
                    SubscriptionRepo.Status.LoginSubscribed -> {
                        view?.showLoginSuccess(true)
                    }
                    SubscriptionRepo.Status.LoginUnsubscribed -> {
                        view?.showLoginSuccess(false)
                    }
                    is SubscriptionRepo.Status.InvalidUserPass -> {
                        reportException(Exception("Login failed - ${result.loggingMessage}"))
                        Log.e("login", "Login failed - ${result.loggingMessage}")
                        view?.showLoginFailedInvalidCred()
                    }
                    else -> {
                        reportException(Exception("Login failed - $result"))
                        Log.e("login", "Login failed - $result")
                        view?.showError()
                    }
                }
            } catch (e: Exception) {
                Timber.e(e, "submitLogin failed")
                reportException(Exception("Login failed with exception", e))
                Log.e("login", "Login failed with exception", e)

                view?.showError()
            }

            view?.hideLoading()
        }
    }

    fun attach(view: LoginPresenter.View, coroutineScope: CoroutineScope) {
        this.view = view
        this.coroutineScope = coroutineScope
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun detach() {
        this.view = null
    }

    /**
     * Implemented by the activity. Every call goes through a nullable reference, so each one is
     * skipped after detach.
     */
    interface View {
        fun showLoading()
        fun hideLoading()
        fun showLoginSuccess(hasSubscription: Boolean)
        fun showLoginFailedInvalidCred()
        fun showError()
    }
}
