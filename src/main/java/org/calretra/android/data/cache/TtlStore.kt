/*
 * Marks a key with the current epoch millis and later tells whether that mark is older than a
 * given number of minutes.
 */
package org.calretra.android.data.cache

import org.joda.time.DateTime
import org.joda.time.Minutes

class TtlStore(private val store: Store) {

    fun store(url: String) {
        store.putString(url, DateTime.now().millis.toString())
    }

    /**
     * An absent key means expired; minutes truncate, so 10m59s against expiration 10 is not
     * expired.
     */
    fun isExpired(key: String, expiration: Int): Boolean {
        readCache(key)?.let {
            val ts = DateTime(it.toLong())
            val cacheTime = Minutes.minutesBetween(ts, DateTime.now())
            return cacheTime.minutes > expiration
        }
        return true
    }

    private fun readCache(key: String): String? = store.getString(key)
}
