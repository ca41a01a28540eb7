/*
 * Keeps daily masses for a language in the database and returns them by date range after a refresh
 * attempt against the API. Each public read runs checkData, then refreshes the window held in
 * startDate and endDate, then queries the DAO. A refresh fetches the whole window first. Once an
 * earlier update time is stored and the update TTL has run out, it also fetches the changes since
 * that time. Each fetch is skipped while its URL is still fresh in TtlStore, and hasData makes
 * failures fatal only while no rows for the window are known.
 */
package org.calretra.android.data.repo

import android.accounts.NetworkErrorException
import android.content.Context

import org.joda.time.DateTime
import org.calretra.android.data.api.GetWauApiService
import org.calretra.android.data.cache.KeyValueStore
import org.calretra.android.data.cache.TtlStore
import org.calretra.android.data.cache.UpdateStore
import org.calretra.android.data.db.DailyMassDao
import org.calretra.android.data.entity.DailyMass
import org.calretra.android.util.LangUtil
import org.calretra.android.util.NetworkUtil

import retrofit2.Call

import timber.log.Timber

class DailyMassRepo(
    private val context: Context,
    private val dailyMassDao: DailyMassDao,
    private val getWauApiService: GetWauApiService,
    private val ttlStore: TtlStore,
    private val updateStore: UpdateStore,
    private val langUtil: LangUtil,
    private val keyValueStore: KeyValueStore,
    private val tokenRepo: TokenRepo
) {
    /**
     * Never reset to false; once rows are found, refresh errors are logged instead of thrown.
     */
    private var hasData = false

    private val dailyMassTtl = 20

    // Range kept locally: from eight days back to thirteen days ahead
    private val startDate = DateTime.now().withTime(9, 0, 0, 0).minusDays(8).millis
    /**
     * Both bounds are computed once, when the repo is constructed, so the window does not move for
     * as long as this instance lives.
     */
    private val endDate = DateTime.now().withTime(11, 0, 0, 0).plusDays(13).millis

    fun getLatestDailyMasses(lang: String = langUtil.getLanguage()): List<DailyMass> {
        checkData(lang)
        updateLatestDailyMasses(lang)
        return dailyMassDao.getDailyMassesByDateRange(startDate, endDate, lang)
    }

    fun getDailyMassesByRange(startDate: Long, endDate: Long, lang: String = langUtil.getLanguage()): List<DailyMass> {
        checkData(lang)
        updateLatestDailyMasses(lang)
        return dailyMassDao.getDailyMassesByDateRange(startDate, endDate, lang)
    }

    private fun updateLatestDailyMasses(lang: String) {
        updateDailyMassesInRange(startDate, endDate, lang)
    }

    private fun updateDailyMassesInRange(startDate: Long, endDate: Long, lang: String) {
        if (NetworkUtil.hasValidConnection(context)) {
            try {
                val token = tokenRepo.token
                // Without a token nothing is fetched. The throw below is caught by the catch,
                // logged, and rethrown only when no cached data exists.
                if (token != null) {
                    // The API takes timestamps in seconds
                    processRequest(
                        getWauApiService().getDailyMasses(
                            "Bearer $token", startDate / 1000, endDate / 1000
                        ), lang
                    )

                    updateDailyMass(lang)
                } else {
                    if (!hasData) throw NetworkErrorException()
                }
            } catch (t: Exception) {
                Timber.d(t, "updateDailyMassesInRange Failed")
                if (!hasData) throw t
            }
        } else if (!hasData) throw NetworkErrorException()
    }

    private fun updateDailyMass(lang: String) {
        val lastUpdated = updateStore.getDailyMassLastUpdated()

        // After the first successful window fetch, only a timestamp is recorded, since the whole
        // window was just loaded; the changes call starts on later refreshes.
        if (lastUpdated == null) {
            updateStore.updatedDailyMass()
        } else {
            if (updateStore.isDailyMassExpired(dailyMassTtl)) {
                // Integer division drops the milliseconds, so a lastUpdated of 1_500_999 ms is
                // sent as 1_500 seconds.
                processRequest(
                    getWauApiService().getDailyMassUpdates(
                        "Bearer ${tokenRepo.token}", lastUpdated.toLong() / 1000
                    ), lang
                )

                // This is reached only when processRequest returns without throwing, so a failed
                // changes fetch is retried on the next call.
                updateStore.updatedDailyMass()
            }
        }
    }

    private fun processRequest(request: Call<List<DailyMass>>, lang: String) {
        val url = request.request().url().toString()

        if (ttlStore.isExpired(url, dailyMassTtl)) {
            Timber.d("Fetch: $url")

            val dailyMasses = request.execute().body()

            // A null body stores nothing and leaves the URL expired.
            if (dailyMasses != null) {
                // Each row is stamped with the requested language so that the DAO's language
                // filter finds it. Rows are inserted without first deleting older ones.
                updateLang(dailyMasses, lang)
                dailyMassDao.insertAll(dailyMasses)
                ttlStore.store(url)
            }
        }
    }

    private fun updateLang(dailyMasses: List<DailyMass>, lang: String) {
        dailyMasses.forEach {
            it.lang = lang
        }
    }

    private fun checkData(lang: String) {
        if (!hasData) {
            // Presence is checked over the fixed window, whatever range the caller later reads.
            hasData = dailyMassDao.getDailyMassesByDateRange(startDate, endDate, lang).isNotEmpty()
        }
    }
}
