/*
 * Serves categories of one type and language from the local database after trying to refresh them
 * from the API. A read first notes whether any cached rows exist, then refreshes, then queries the
 * DAO. The refresh is throttled by a URL-keyed TTL and raises errors only while no cached data has
 * been seen.
 */
package org.calretra.android.data.repo

import android.accounts.NetworkErrorException
import android.content.Context

import retrofit2.Call

import timber.log.Timber

import org.calretra.android.data.api.GetWauApiService
import org.calretra.android.data.cache.TtlStore
import org.calretra.android.data.db.CategoryDao
import org.calretra.android.data.entity.Category
import org.calretra.android.util.LangUtil
import org.calretra.android.util.NetworkUtil

class CategoryRepo(
    private val context: Context,
    private val categoryDao: CategoryDao,
    private val getWauApiService: GetWauApiService,
    private val ttlStore: TtlStore,
    private val langUtil: LangUtil
) {
    companion object {
        const val ARTICLE = "articles"
        const val RESOURCE = "resources"
    }

    /**
     * Once true it is never reset, and it spans every type and language, so cache found for one
     * type also silences errors for another.
     */
    private var hasData = false
    private val categoryTtl = 20

    fun getCategoriesByType(type: String, lang: String=langUtil.getLanguage()): List<Category> {
        checkData(type, lang)
        updateCategories(type, lang)
        return categoryDao.getCategoriesByType(type, lang)
    }

    private fun updateCategories(type: String, lang: String) {
        if (!NetworkUtil.hasValidConnection(context)) {
            if (!hasData)
                throw NetworkErrorException()
            return
        }
        try {
            processRequest(type, lang, getWauApiService().getCategoriesByType(type))
        } catch (e: Exception) {
            // With cached data the error is only logged at debug level and the cached rows are
            // returned.
            Timber.d(e, "updateCategories Failed")
            if (!hasData)
                throw e
        }
    }

    private fun checkData(type: String, lang: String) {
        if (!hasData) {
            hasData = categoryDao.getCategoriesByType(type, lang)
                .isNotEmpty()
        }
    }

    private fun processRequest(type: String, lang: String, request: Call<List<Category>>) {
        with(request) {
            val path = request().url().toString()
            if (ttlStore.isExpired(path, categoryTtl)) {
                Timber.d("Fetch: $path")
                // Each fetched category gets the requested type and lang before insert; the TTL
                // key is stored only after a non-null body.
                request.execute().body()?.let {
                    updateType(it, type)
                    updateLang(it, lang)
                    categoryDao.insertAll(it)
                    ttlStore.store(path)
                }
            }
        }
    }

    private fun updateType(categories: List<Category>, type: String) {
        categories.map { it.type = type }
    }

    private fun updateLang(categories: List<Category>, lang: String) {
        categories.map { it.lang = lang }
    }
}
