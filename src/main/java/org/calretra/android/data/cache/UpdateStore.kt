/*
 * Records when each content kind was last refreshed, as epoch millis under a fixed key in the
 * wrapped Store, and judges staleness in whole minutes. Each kind has an updated marker, a getter
 * returning the raw millis string, and an expiry check.
 */
package org.calretra.android.data.cache

import org.joda.time.DateTime
import org.joda.time.Minutes

class UpdateStore(private val store: Store) {
    private val dailyReadings = "daily_readings"
    private val dailyMasses = "daily_masses"
    private val articles = "articles"
    /**
     * Prefix joined with an issue id, so issue 42 is tracked under issue_42.
     */
    private val issue = "issue_"

    fun updatedDailyReading() { updated(dailyReadings) }

    fun updatedDailyMass() { updated(dailyMasses) }

    fun updatedArticle() { updated(articles) }

    fun updatedIssueArticles(id: String) { updated(issue + id) }

    private fun updated(key: String) {
        store.putString(key, DateTime.now().millis.toString())
    }

    fun getDailyReadingLastUpdated(): String? {
        return store.getString(dailyReadings)
    }

    fun getDailyMassLastUpdated(): String? {
        return store.getString(dailyMasses)
    }

    fun getArticleLastUpdated(): String? {
        return store.getString(articles)
    }

    fun getIssueArticlesLastUpdated(id: String): String? {
        return store.getString(issue + id)
    }

    fun isDailyReadingExpired(expiration: Int): Boolean {
        return isExpired(dailyReadings, expiration)
    }

    fun isDailyMassExpired(expiration: Int): Boolean {
        return isExpired(dailyMasses, expiration)
    }

    fun isArticleExpired(expiration: Int): Boolean {
        return isExpired(articles, expiration)
    }

    fun isIssueArticlesExpired(id: String, expiration: Int): Boolean {
        return isExpired(issue + id, expiration)
    }

    /**
     * A never-recorded key is expired; whole minutes are compared, so with expiration 30 a mark 31
     * minutes old is expired and one 30 minutes 59 seconds old is not.
     */
    private fun isExpired(key: String, expiration: Int): Boolean {
        store.getString(key)?.let {
            val ts = DateTime(it.toLong())
            val cacheTime = Minutes.minutesBetween(ts, DateTime.now())
            return cacheTime.minutes > expiration
        }
        return true
    }
}
