/*
 * Serves the Catholic music collection for a language from the local database, first refreshing it
 * from the API when a connection exists and the cached request URL has outlived its TTL. A read
 * runs checkData, then updateCatholicMusic, then the DAO query, so newly fetched rows are stored
 * before they are read. The hasData flag decides whether a failed or impossible refresh is fatal:
 * errors reach the caller only while no rows for the language are known, and otherwise the stored
 * rows are returned. A successful fetch replaces every row of the language and marks the URL as
 * fresh in TtlStore.
 */
package org.calretra.android.data.repo

import android.accounts.NetworkErrorException
import android.content.Context

import org.calretra.android.data.api.GetWauApiService
import org.calretra.android.data.cache.TtlStore
import org.calretra.android.data.db.CatholicMusicDao
import org.calretra.android.data.entity.CatholicMusicItem
import org.calretra.android.data.entity.DigitalExclusivesResponse
import org.calretra.android.data.interactor.CatholicMusicResponse
import org.calretra.android.data.interactor.CatholicMusicSong
import org.calretra.android.util.LangUtil
import org.calretra.android.util.NetworkUtil

import retrofit2.Call

import timber.log.Timber

class CatholicMusicRepo(
    private val context: Context,
    private val catholicMusicDao: CatholicMusicDao,
    private val getWauApiService: GetWauApiService,
    private val ttlStore: TtlStore,
    private val langUtil: LangUtil,
    private val tokenRepo: TokenRepo
) {
    /**
     * Never set back to false in this class, so once rows have been seen, every later refresh
     * failure is only logged.
     */
    private var hasData = false

    /**
     * Passed to ttlStore.isExpired together with the request URL, in whatever unit TtlStore
     * applies.
     */
    private val catholicMusicTtl = 20

    fun getCatholicMusic(lang: String = langUtil.getLanguage()): CatholicMusicResponse {
        checkData(lang)
        updateCatholicMusic(lang)

        val musicItems = catholicMusicDao.getCatholicMusicItems(lang)

        val items = musicItems.map {
            CatholicMusicSong(
                it.id, it.title, it.url, it.trackLength, it.subtitle, it.icon
            )
        }

        // With no stored rows, both the title and the heading fall back to an empty string and the
        // song list is empty.
        val title = musicItems.firstOrNull()?.collectionTitle ?: ""
        val heading = musicItems.firstOrNull()?.collectionSubtitle ?: ""

        return CatholicMusicResponse(title, heading, items)
    }

    private fun updateCatholicMusic(lang: String) {
        if (NetworkUtil.hasValidConnection(context)) {
            try {
                val request = getWauApiService().getDigitalExclusives("Bearer ${tokenRepo.token}")
                processRequest(lang, request)
            } catch (t: Exception) {
                Timber.d(t, "updateCatholicMusic Failed")
                // Rethrown only when there are no cached rows to fall back on.
                if (!hasData) throw t
            }
        } else if (!hasData) throw NetworkErrorException()
    }

    private fun checkData(lang: String) {
        if (!hasData) {
            hasData = catholicMusicDao.getCatholicMusicItems(lang).isNotEmpty()
        }
    }

    private fun processRequest(lang: String, request: Call<*>) {
        // The full URL is the TTL key, and the call is executed only when that key has expired;
        // otherwise the stored rows stand.
        val url = request.request().url().toString()

        if (ttlStore.isExpired(url, catholicMusicTtl)) {
            Timber.d("Fetch: $url")

            val response = request.execute().body() as? DigitalExclusivesResponse

            // The music collection id differs by app language
            val collection = response?.collections?.firstOrNull {
                val langCode = if (langUtil.isEnglish()) "catholic-music" else "musica-catolica"
                it.id == langCode
            }

            if (collection != null) {
                // Rows are ordered by sortOrder. A missing name or URL becomes an empty string and
                // a missing length becomes 0f. Every row copies the collection title and heading,
                // so getCatholicMusic can read them from the first row.
                val items = collection.items.sortedBy { it.sortOrder }
                    .map {
                        CatholicMusicItem(
                            it.id,
                            it.name ?: "",
                            it.url ?: "",
                            it.length ?: 0f,
                            it.sortOrder,
                            collection.title ?: "",
                            collection.heading ?: "",
                            it.subtitle,
                            it.icon,
                            lang
                        )
                    }

                // An empty result leaves the old rows and the TTL untouched, so the next call
                // fetches again. Otherwise the old rows for the language are deleted before the
                // new set is inserted.
                if (items.isNotEmpty()) {
                    catholicMusicDao.deleteByLang(lang)
                    catholicMusicDao.insertAll(items)
                    ttlStore.store(url)
                }
            }
        }
    }
}
