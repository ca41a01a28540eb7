/*
 * Creates an account on the remote API for a transaction and logs the user in when creation
 * succeeds. The whole outcome, including any exception, is wrapped in a Result.
 */
package org.calretra.android.data.interactor

import javax.inject.Inject

import org.calretra.android.data.api.GetWauApiService
import org.calretra.android.data.repo.SubscriptionRepo

import retrofit2.HttpException

class CreateAccountAndLogIn @Inject constructor(
    private val getWauApiService: GetWauApiService,
    private val subRepo: SubscriptionRepo,
    private val getStoreName: GetStoreName
) {
    operator fun invoke(
        email: String,
        password: String,
        transactionId: String
    ): Result<Boolean> {
        return runCatching {
            // execute() performs the HTTP call synchronously on the calling thread, so invoke
            // blocks until the response arrives.
            val response = getWauApiService().postCreateAccount(
                email,
                password,
                transactionId,
                getStoreName()
            ).execute()

            // true means the account already exists
            when(response.code()) {
                // A 200 logs in with the same credentials. If that login throws, runCatching turns
                // it into a failed Result, even though the account was created.
                200 -> {
                    subRepo.login(email, password)
                    false
                }
                // A 409 yields true without logging in. Any other status becomes a failed Result
                // carrying an HttpException.
                409 -> true
                else -> throw HttpException(response)
            }
        }
    }
}
