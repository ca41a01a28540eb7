package org.calretra.android.data.repo

import javax.inject.Inject

import okhttp3.Credentials

import org.calretra.android.data.api.GetWauApiService

import retrofit2.HttpException

import timber.log.Timber

/**
 * The OAuth token for the 1.4 endpoints, got with the app's client credentials. Each injection
 * makes a new TokenRepo, so the token itself is kept in the companion and shared by all of them.
 */
class TokenRepo @Inject constructor(
    private val getWauApiService: GetWauApiService
) {
    /**
     * Null until the first refresh succeeds.
     */
    val token: String?
        get() = sharedToken

    /**
     * Blocks on the network, so it must not run on the main thread. A failed request throws and
     * leaves the previous token in place.
     */
    fun refresh() {
        // Sends the client id and secret as an HTTP Basic Authorization value.
        val request = getWauApiService().getToken(Credentials.basic(CLIENT_ID, CLIENT_SECRET))
        Timber.d("Fetch: ${request.request().url()}")
        val response = request.execute()
        // sharedToken is assigned only when an access token came back. An error response or a
        // missing token throws first.
        sharedToken = response.body()?.accessToken ?: throw HttpException(response)
    }

    companion object {
        // Placeholders: the app's real client credentials are not part of this source.
        private const val CLIENT_ID = "client-id-placeholder"
        private const val CLIENT_SECRET = "client-secret-placeholder"

        /**
         * Volatile, so a token set by a refresh on one thread is seen by readers on others.
         */
        @Volatile
        private var sharedToken: String? = null
    }
}
