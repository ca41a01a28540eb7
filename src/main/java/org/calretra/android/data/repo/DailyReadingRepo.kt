/*
 * Keeps daily readings for a language in the database and returns them by date range, after each
 * read checks for cached rows and refreshes a fixed window. Unlike the mass calls, these readings
 * requests carry no token. A refresh fetches the whole window, then, once an earlier update time
 * is stored and the update TTL has passed, it fetches the changes since that time. TtlStore gates
 * each URL fetch. While no cached rows are known, any failure or a missing connection reaches the
 * caller; after that, failures are only logged.
 */
package org.calretra.android.data.repo

import android.accounts.NetworkErrorException
import android.content.Context

import org.joda.time.DateTime
import org.calretra.android.data.api.GetWauApiService
import org.calretra.android.data.cache.TtlStore
import org.calretra.android.data.cache.UpdateStore
import org.calretra.android.data.db.DailyReadingDao
import org.calretra.android.data.entity.DailyReading
import org.calretra.android.util.LangUtil
import org.calretra.android.util.NetworkUtil

import retrofit2.Call

import timber.log.Timber

class DailyReadingRepo(
    private val context: Context,
    private val dailyReadingDao: DailyReadingDao,
    private val getWauApiService: GetWauApiService,
    private val ttlStore: TtlStore,
    private val updateStore: UpdateStore,
    private val langUtil: LangUtil
) {

    /**
     * Once true, this flag is never reset, so later refresh errors are swallowed after being
     * logged.
     */
    private var hasData = false

    private val dailyReadingTtl = 20

    // Range kept locally: from eight days back to thirteen days ahead
    private val startDate = DateTime.now().withTime(9, 0, 0, 0).minusDays(8).millis
    /**
     * Computed once at construction: from 09:00 eight days back to 11:00 thirteen days ahead of
     * that moment.
     */
    private val endDate = DateTime.now().withTime(11, 0, 0, 0).plusDays(13).millis

    fun getLatestDailyReadings(lang: String = langUtil.getLanguage()): List<DailyReading> {
        checkData(lang)
        updateDailyReadingsInRange(startDate, endDate, lang)
        return dailyReadingDao.getDailyReadingsByDateRange(startDate, endDate, lang)
    }

    fun getDailyReadingsByRange(startDate: Long, endDate: Long, lang: String = langUtil.getLanguage()): List<DailyReading> {
        checkData(lang)
        // Both public reads refresh the same window held in the fields, through this call or the
        // direct one above.
        updateLatestDailyReadings(lang)
        return dailyReadingDao.getDailyReadingsByDateRange(startDate, endDate, lang)
    }

    private fun updateLatestDailyReadings(lang: String) {
        updateDailyReadingsInRange(startDate, endDate, lang)
    }

    private fun updateDailyReadingsInRange(startDate: Long, endDate: Long, lang: String) {
        if (NetworkUtil.hasValidConnection(context)) {
            try {
                // The API takes timestamps in seconds
                processRequest(
                    getWauApiService().getDailyReadings(
                        startDate / 1000, endDate / 1000
                    ),
                    lang
                )

                updateDailyReading(lang)

            } catch (t: Exception) {
                Timber.d(t, "updateDailyReadingsInRange Failed")
                // Rethrown only when there are no cached rows to return instead.
                if (!hasData) throw t
            }
        } else if (!hasData) throw NetworkErrorException()
    }

    private fun updateDailyReading(lang: String) {
        val lastUpdated = updateStore.getDailyReadingLastUpdated()

        // The first refresh just records the time, since the full window was fetched a moment
        // earlier.
        if (lastUpdated == null) {
            updateStore.updatedDailyReading()
        } else {
            if (updateStore.isDailyReadingExpired(dailyReadingTtl)) {
                processRequest(
                    getWauApiService().getDailyReadingUpdates(
                        ((lastUpdated.toLong() / 1000))
                    ),
                    lang
                )

                // This is skipped when the fetch throws, so the same changes are requested again
                // next time.
                updateStore.updatedDailyReading()
            }
        }
    }

    private fun processRequest(request: Call<List<DailyReading>>, lang: String) {
        val url = request.request().url().toString()

        if (ttlStore.isExpired(url, dailyReadingTtl)) {
            Timber.d("Fetch: $url")

            val dailyReadings = request.execute().body()

            // A null body stores nothing and does not refresh the TTL, so the URL is fetched again
            // on the next call.
            if (dailyReadings != null) {
                updateLang(dailyReadings, lang)
                // The rows carry the requested language so that the language-filtered queries
                // return them.
                dailyReadingDao.insertAll(dailyReadings)
                ttlStore.store(url)
            }
        }
    }

    private fun updateLang(dailyReadings: List<DailyReading>, lang: String) {
        dailyReadings.forEach {
            it.lang = lang
        }
    }

    private fun checkData(lang: String) {
        if (!hasData) {
            // This checks only the fixed window, so data outside it does not set hasData.
            hasData = dailyReadingDao.getDailyReadingsByDateRange(startDate, endDate, lang).isNotEmpty()
        }
    }
}
