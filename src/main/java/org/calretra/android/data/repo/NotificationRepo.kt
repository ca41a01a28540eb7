/*
 * Registers this device for push notifications with a remote service, sending device, app, store,
 * subscription and user details in one blocking call. Registration is skipped without a valid
 * connection or when the isAmazon resource is true. Every exception is logged and swallowed, so
 * callers never see a failure. bodyToString only serves the debug log of the outgoing request.
 */
package org.calretra.android.data.repo

import android.content.Context
import android.os.Build
import java.io.IOException
import okhttp3.RequestBody
import okio.Buffer
import org.calretra.android.R
import org.calretra.android.data.api.GetWauApiService
import org.calretra.android.data.cache.KeyValueStore
import org.calretra.android.data.interactor.GetStoreName
import org.calretra.android.util.EnvironmentUtil
import org.calretra.android.util.NetworkUtil
import timber.log.Timber

class NotificationRepo(
    private val context: Context,
    private val getWauApiService: GetWauApiService,
    private val keyValueStore: KeyValueStore,
    private val subscriptionRepo: SubscriptionRepo,
    private val getStoreName: GetStoreName
) {
    fun registerNotifications() {
        try {
            if (NetworkUtil.hasValidConnection(context)
                && !context.resources.getBoolean(R.bool.isAmazon)) {
                // A missing instance id or user id is sent as an empty string, and subscription
                // state is sent as 1 or 0.
                val request = getWauApiService().registerNotifications(
                    deviceToken = keyValueStore.getInstanceId() ?: "",
                    osVersion = EnvironmentUtil.getAndroidVersion(),
                    deviceName = EnvironmentUtil.getDeviceName(),
                    deviceType = Build.MODEL,
                    appVersion = EnvironmentUtil.getAppVersionName(context),
                    platform = getStoreName(),
                    isDigitalSubscriber = if (subscriptionRepo.isSubscriber) 1 else 0,
                    userId = keyValueStore.getUserId() ?: "",
                    productionUser = 1
                )
                Timber.d("Fetch: ${request.request().url()} ${bodyToString(request.request().body())}")
                // execute() blocks the calling thread until the reply arrives.
                val response = request.execute().body()
                if (response != null) {
                    Timber.d("Response: $response")
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to registerNotifications")
        }
    }

    /**
     * A null body writes nothing and yields an empty string; an IOException returns a fixed text
     * instead.
     */
    private fun bodyToString(body: RequestBody?): String {

        return try {
            val buffer = Buffer()
            body?.writeTo(buffer)
            buffer.readUtf8()

        } catch (e: IOException) {
            "did not work"
        }
    }
}
