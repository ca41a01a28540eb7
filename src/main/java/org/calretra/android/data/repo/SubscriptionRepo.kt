package org.calretra.android.data.repo

import android.accounts.NetworkErrorException
import android.content.Context
import android.os.Build

import com.github.leonardoxh.keystore.CipherStorage

import org.calretra.android.analytics.WauAnalytics
import org.calretra.android.data.api.GetWauApiService
import org.calretra.android.data.cache.KeyValueStore
import org.calretra.android.data.db.SubscriptionDao
import org.calretra.android.data.db.WauPurchaseDao
import org.calretra.android.data.entity.WauSubscription
import org.calretra.android.util.EnvironmentUtil
import org.calretra.android.util.NetworkUtil

import retrofit2.HttpException

import timber.log.Timber

/**
 * Who may open subscriber content. A user is a subscriber only through a stored store purchase
 * that has not expired (digital) or through the server's answer for the account logged in with
 * (print or partner). The credentials are kept encrypted so the answer can be asked for again.
 */
class SubscriptionRepo(
    private val context: Context,
    private val subscriptionDao: SubscriptionDao,
    private val wauPurchaseDao: WauPurchaseDao,
    private val getWauApiService: GetWauApiService,
    private val cipherStorage: CipherStorage,
    private val keyValueStore: KeyValueStore,
    private val analytics: WauAnalytics
) {

    /**
     * InvalidUserPass carries the server's error message.
     */
    sealed class Status {
        object LoginSubscribed : Status()
        object LoginUnsubscribed : Status()
        data class InvalidUserPass(val loggingMessage: String) : Status()
    }

    /**
     * The server's last answer for the logged-in account; null when nobody is logged in.
     */
    val subscriptionStatus: WauSubscription?
        get() = subscriptionDao.getSubscriptionStatus()

    /**
     * Null when no user name is stored, which updateLogin takes as nobody logged in.
     */
    val userName: String?
        get() = cipherStorage.decrypt(USER_NAME)

    /**
     * A store purchase still running counts first, so a print subscriber who also bought in the
     * store is shown as digital.
     */
    val subscriberType: SubscriberType
        get() = if (hasRunningPurchase()) SubscriberType.DIGITAL else typeOf(subscriptionStatus)

    /**
     * PRINT_EXPIRED and NO_SUBSCRIPTION are not subscribers.
     */
    val isSubscriber: Boolean
        get() = subscriberType in SUBSCRIBED

    /**
     * Asks the server for the account's subscription. A refused user or password gives
     * InvalidUserPass and stores nothing; no connection or an HTTP error throws.
     */
    fun login(user: String, pass: String): Status {
        // Checked before any request, so being offline gives NetworkErrorException, not a failed
        // call.
        if (!NetworkUtil.hasValidConnection(context)) throw NetworkErrorException()
        val subscription = fetchStatus(user, pass)
        // Returns before anything is written, so a refused login leaves the earlier account's
        // credentials and status in place.
        subscription.error?.let { return Status.InvalidUserPass(it.message) }

        // The credentials are kept so updateLogin can ask the server again later.
        cipherStorage.encrypt(USER_NAME, user)
        cipherStorage.encrypt(PASSWORD, pass)
        saveStatus(subscription)
        analytics.eventLogin()
        updateAnalyticsSubscriber()
        // Uses the fresh answer, not subscriberType, so a running store purchase does not make
        // this LoginSubscribed.
        return if (typeOf(subscription) in SUBSCRIBED) Status.LoginSubscribed else Status.LoginUnsubscribed
    }

    fun logout() {
        clearLogin()
        analytics.eventLogout()
        updateAnalyticsSubscriber()
    }

    /**
     * Asks again for the stored account, so a lapsed or renewed subscription shows. Offline the
     * stored answer stays; credentials the server now refuses are dropped with it.
     */
    fun updateLogin() {
        // Missing credentials or no connection returns quietly and keeps the stored answer.
        val user = userName ?: return
        val pass = cipherStorage.decrypt(PASSWORD) ?: return
        if (!NetworkUtil.hasValidConnection(context)) return

        val subscription = fetchStatus(user, pass)
        val error = subscription.error
        if (error != null) {
            Timber.w("updateLogin: stored login refused - ${error.message}")
            // Also drops the stored status and user id, so print or partner access ends at once.
            clearLogin()
        } else {
            saveStatus(subscription)
        }
        // Runs after either branch so the analytics properties follow the new type.
        updateAnalyticsSubscriber()
    }

    fun updateAnalyticsSubscriber() {
        val type = subscriberType
        // Sent as "true" or "false". The type is sent as the enum name, e.g. "PRINT_EXPIRED".
        analytics.userPropertySubscriber((type in SUBSCRIBED).toString())
        analytics.userPropertySubscriptionType(type.name)
    }

    private fun fetchStatus(user: String, pass: String): WauSubscription {
        // With no stored instance id, the device token is sent as "".
        val request = getWauApiService().getSubscriptionStatus(
            username = user,
            password = pass,
            deviceToken = keyValueStore.getInstanceId() ?: "",
            iosVersion = EnvironmentUtil.getAndroidVersion(),
            deviceName = EnvironmentUtil.getDeviceName(),
            deviceType = Build.MODEL,
            appVersion = EnvironmentUtil.getAppVersionName(context)
        )
        Timber.d("Fetch: ${request.request().url()}")
        val response = request.execute()
        // An answer without a body, including any non-2xx response, throws HttpException.
        return response.body() ?: throw HttpException(response)
    }

    /**
     * One row only: the table is keyed by the status value, so the old row is removed first.
     */
    private fun saveStatus(subscription: WauSubscription) {
        subscriptionDao.deleteSubscriptions()
        subscriptionDao.insert(subscription)
        // An account number of null stores "" as the user id.
        keyValueStore.setUserId(subscription.accountNumber ?: "")
    }

    private fun clearLogin() {
        cipherStorage.removeKey(USER_NAME)
        cipherStorage.removeKey(PASSWORD)
        subscriptionDao.deleteSubscriptions()
        keyValueStore.setUserId()
    }

    private fun hasRunningPurchase(): Boolean {
        val now = System.currentTimeMillis()
        // Expired purchases stay stored but stop counting once expDate, in epoch milliseconds, is
        // not after now.
        return wauPurchaseDao.getWauPurchases().any { it.expDate > now }
    }

    private fun typeOf(subscription: WauSubscription?): SubscriberType = when {
        // An answer carrying an error counts as none, whatever status it holds.
        subscription == null || subscription.error != null -> SubscriberType.NO_SUBSCRIPTION
        // Case is ignored, so "Active" matches. The partners flag matters only for an active
        // subscription.
        subscription.subscriptionStatus.equals(STATUS_ACTIVE, ignoreCase = true) ->
            if (subscription.partners) SubscriberType.PARTNER else SubscriberType.PRINT
        subscription.subscriptionStatus.equals(STATUS_EXPIRED, ignoreCase = true) -> SubscriberType.PRINT_EXPIRED
        else -> SubscriberType.NO_SUBSCRIPTION
    }

    companion object {
        enum class SubscriberType { DIGITAL, PRINT, PARTNER, PRINT_EXPIRED, NO_SUBSCRIPTION }

        /**
         * Used by both isSubscriber and login, so the two agree on which types count.
         */
        private val SUBSCRIBED = setOf(SubscriberType.DIGITAL, SubscriberType.PRINT, SubscriberType.PARTNER)

        /** subscription_status of an account whose subscription is running; any other value is none. */
        const val STATUS_ACTIVE = "active"

        /** subscription_status of an account whose print subscription has ended. */
        const val STATUS_EXPIRED = "expired"

        /**
         * Key names in CipherStorage. Renaming one loses the credentials stored by existing
         * installs.
         */
        private const val USER_NAME = "username"
        private const val PASSWORD = "password"
    }
}
