package org.calretra.android.data.api

import com.github.samizerouta.retrofit2.adapter.download.DownloadCallAdapterFactory
import com.squareup.moshi.Moshi
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient
import org.calretra.android.util.LangUtil
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Singleton
class GetWauApiService @Inject constructor(moshi: Moshi, private val langUtil: LangUtil) {
    /**
     * Both language services share this client, so both use the 15-second read and connect
     * timeouts.
     */
    private val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .readTimeout(15, TimeUnit.SECONDS)
        .connectTimeout(15, TimeUnit.SECONDS)
        .build()

    /**
     * One builder is reused. Each build() takes the base URL set just before it, so the two
     * baseUrl calls must stay paired with their own build().
     */
    private val builder: Retrofit.Builder = Retrofit.Builder()
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(DownloadCallAdapterFactory.create())

    /**
     * The endpoint paths start with "/", so they resolve against the host root, not against any
     * path in these base URLs. The system properties calretra.api.es and calretra.api.en point
     * them at another server (the content server stand-in in stubs/server).
     */
    private val spanishRetrofit = builder.baseUrl(System.getProperty("calretra.api.es", "https://es.service.example/")!!).build()
    private val englishRetrofit = builder.baseUrl(System.getProperty("calretra.api.en", "https://en.service.example/")!!).build()

    private val spanishApiService = spanishRetrofit.create(WauApiService::class.java)
    private val englishApiService = englishRetrofit.create(WauApiService::class.java)

    /**
     * Language is checked on every call, so a language change takes effect on the next request
     * without rebuilding anything.
     */
    operator fun invoke(): WauApiService = if (langUtil.isEnglish()) englishApiService else spanishApiService
}
