/*
 * Declares the Retrofit endpoints of the content server, and GetWauApiService builds one
 * implementation for each language's base URL. Each method returns a Call that the caller must
 * execute or enqueue, except getFile, and Moshi turns responses into the entity types. Paths begin
 * with "/", so they resolve against the host root, and the version prefix differs per endpoint.
 * Some 1.4 calls take an Authorization header value that the caller supplies.
 */
package org.calretra.android.data.api

import com.github.samizerouta.retrofit2.adapter.download.Download
import org.calretra.android.data.entity.AccountResponse
import org.calretra.android.data.entity.Article
import org.calretra.android.data.entity.Category
import org.calretra.android.data.entity.DailyMass
import org.calretra.android.data.entity.DailyReading
import org.calretra.android.data.entity.DigitalExclusivesResponse
import org.calretra.android.data.entity.Issue
import org.calretra.android.data.entity.NotificationRegistration
import org.calretra.android.data.entity.TokenResponse
import org.calretra.android.data.entity.WauSubscription
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface WauApiService {
    /**
     * Form-encoded POST where grant_type defaults to client_credentials and the Authorization
     * value is sent exactly as passed.
     */
    @FormUrlEncoded
    @POST("/1.4/oauth2/token")
    fun getToken(@Header("Authorization") auth: String, @Field("grant_type") grantType: String = "client_credentials"): Call<TokenResponse>

    @GET("/1.4/resources/more")
    fun getDigitalExclusives(@Header("Authorization") auth: String): Call<DigitalExclusivesResponse>

    /**
     * Same path tail as getDailyMassUpdates but version 1.2, with no auth header; a null count is
     * left out of the query.
     */
    @GET("/1.2/daily_readings/updates")
    fun getDailyReadingUpdates(@Query("start_date") start_date: Long, @Query("count") count: Int? = null): Call<List<DailyReading>>

    @GET("/1.4/daily_readings/updates")
    fun getDailyMassUpdates(@Header("Authorization") auth: String, @Query("start_date") startDate: Long, @Query("count") count: Int? = null): Call<List<DailyMass>>

    /**
     * Without an explicit count, Kotlin callers send count=22, and passing null drops the
     * parameter.
     */
    @GET("/1.2/daily_readings")
    fun getDailyReadings(@Query("start_date") start_date: Long, @Query("end_date") end_date: Long, @Query("count") count: Int? = 22): Call<List<DailyReading>>

    @GET("/1.4/daily_readings")
    fun getDailyMasses(@Header("Authorization") auth: String, @Query("start_date") startDate: Long, @Query("end_date") endDate: Long, @Query("count") count: Int? = 22): Call<List<DailyMass>>

    @GET("/1.2/resources/articles/updates")
    fun getArticleUpdates(@Query("start_on") start_date: Long): Call<List<Article>>

    /**
     * categoryId fills the path segment, so 5 requests /1.2/resources/articles/5, and
     * current_entries is sent as the text "true".
     */
    @GET("/1.2/resources/articles/{categoryId}")
    fun getArticlesByCategoryFromLastId(
        @Path("categoryId") categoryId: Int,
        @Query("last_id") last_id: String,
        @Query("count") count: Int,
        @Query("current_entries") current_entries: String = "true"
    ): Call<List<Article>>

    @GET("/1.2/categories")
    fun getCategoriesByType(@Query("group") group: String): Call<List<Category>>

    /**
     * platform defaults to Android and isDigitalSubscriber to 0; userId and productionUser come
     * after those defaults, so callers pass them by name.
     */
    @FormUrlEncoded
    @POST("/1.2/user/notifications_registration")
    fun registerNotifications(
        @Field("deviceToken") deviceToken: String,
        @Field("osVersion") osVersion: String,
        @Field("deviceName") deviceName: String,
        @Field("deviceType") deviceType: String,
        @Field("appVersion") appVersion: String,
        @Field("platform") platform: String = "Android",
        @Field("isDigitalSubscriber") isDigitalSubscriber: Int = 0,
        @Field("userId") userId: String,
        @Field("productionUser") productionUser: Int
    ): Call<NotificationRegistration>

    @FormUrlEncoded
    @POST("/1.2/user/subscription_status")
    fun getSubscriptionStatus(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("deviceToken") deviceToken: String,
        @Field("iosVersion") iosVersion: String,
        @Field("deviceName") deviceName: String,
        @Field("deviceType") deviceType: String,
        @Field("appVersion") appVersion: String
    ): Call<WauSubscription>

    @FormUrlEncoded
    @POST("/1.4/user/create?auth=true")
    fun postCreateAccount(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("transactionIdentifier") transactionIdentifier: String,
        @Field("platform") platform: String
    ): Call<AccountResponse>

    @Streaming
    @GET
    fun getFile(@Url url: String): Download.Builder

    @GET("/1.2/issues/issue_list")
    fun getIssueList(@Query("count") count: Int): Call<List<Issue>>

    @GET("/1.2/issues/articles/updates")
    fun getIssueUpdates(@Query("issue") issue: String, @Query("start_on") start_date: Long, @Query("count") count: Int? = null): Call<List<Article>>
}
