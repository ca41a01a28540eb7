/*
 * Keeps a local article database in step with the remote API and serves reads from it. The
 * category and issue reads first run an update step and then query the DAO, so fetched rows land
 * before the query. Fetches go through processRequest, which throttles by request URL, while
 * update-store timestamps throttle the delta fetches. Offline or failing category updates raise
 * only when the category has nothing cached.
 */
package org.calretra.android.data.repo

import android.accounts.NetworkErrorException
import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import org.joda.time.DateTime
import org.calretra.android.analytics.ReportException
import org.calretra.android.data.api.GetWauApiService
import org.calretra.android.data.cache.TtlStore
import org.calretra.android.data.cache.UpdateStore
import org.calretra.android.data.db.ArticleDao
import org.calretra.android.data.entity.Article
import org.calretra.android.data.entity.Issue
import org.calretra.android.util.LangUtil
import org.calretra.android.util.NetworkUtil

import retrofit2.Call

import timber.log.Timber

class ArticleRepo @Inject constructor(
    @ApplicationContext private val context: Context,
    private val articleDao: ArticleDao,
    private val categoryRepo: CategoryRepo,
    private val getWauApiService: GetWauApiService,
    private val ttlStore: TtlStore,
    private val updateStore: UpdateStore,
    private val langUtil: LangUtil,
    private val reportException: ReportException
) {

    /**
     * Age limit shared by the URL TTL store and the update-timestamp checks; its unit is set by
     * those stores.
     */
    private val articleTtl = 20

    fun getArticleById(id: String, lang: String=langUtil.getLanguage()): Article? {
        return articleDao.getArticle(id, lang)
    }

    fun getArticlesByCategoryId(
        catId: Int,
        lang: String="en",
        count: Int=10
    ): List<Article> {
        // Runs before the query so fetched rows are included; it throws when offline or failing
        // with no cached article for the category.
        updateArticlesByCategoryId(catId, lang, count)
        return articleDao.getArticlesByCategory(catId, lang, count, getDate())
    }

    fun getIssueArticles(issue: Issue, count: Int=10): List<Article> {
        updateIssueArticles(issue.uuid, issue.lang)
        return articleDao.getIssueArticles(issue.uuid, issue.lang, count)
    }

    private fun updateIssueArticles(issueId: String, lang: String) {
        val issueArticlesLastUpdated = updateStore.getIssueArticlesLastUpdated(issueId)
        // The first call only records a timestamp and fetches nothing, so deltas are requested on
        // a later, expired call.
        if (issueArticlesLastUpdated == null) {
            updateStore.updatedIssueArticles(issueId)
            return
        }
        if (updateStore.isIssueArticlesExpired(issueId, articleTtl)) {
            try {
                // The stored time is divided by 1000 for the API, e.g. 5000 becomes 5, and the
                // issue id becomes the articles' source.
                processRequest(
                    getWauApiService().getIssueUpdates(issueId, issueArticlesLastUpdated.toLong()/1000),
                    lang, issueId
                )
                updateStore.updatedIssueArticles(issueId)
            } catch (e: Exception) {
                Timber.e(e, "updateIssueArticles Failed: issueId =$issueId")
                reportException(e)
            }
        }
    }

    fun getFeaturedDigitalExclusives(
        lang: String="en",
        count: Int=4
    ): List<Article> {
        // A category update that throws stops this loop and the query, so one uncached failing
        // category fails the whole call.
        val categories = categoryRepo.getCategoriesByType(CategoryRepo.RESOURCE)
        val categoryIds: MutableList<Int> = ArrayList()
        categories.forEach {
            categoryIds.add(it.id)
            updateArticlesByCategoryId(
                it.id,
                lang
            )
        }
        return articleDao.getArticlesByCategories(
            categoryIds,
            lang,
            count,
            getDate()
        )
    }

    // Errors are only propagated when there are no cached articles for the category
    fun updateArticlesByCategoryId(
        catId: Int,
        lang: String="en",
        count: Int=10
    ) {
        // The newest cached id acts as both the fetch cursor and the sign that cached data exists;
        // null becomes an empty cursor.
        val maxArticleIdInCat = articleDao.getMaxArticleIdInCat(catId, getDate())
        if (!NetworkUtil.hasValidConnection(context)) {
            if (maxArticleIdInCat.isNullOrBlank())
                throw NetworkErrorException()
            return
        }
        try {
            processRequest(
                getWauApiService().getArticlesByCategoryFromLastId(
                    catId, maxArticleIdInCat ?: "", count
                ), lang
            )
            // The global delta refresh runs only after a successful category fetch, and its errors
            // also fall into the catch below.
            updateArticles(lang)
        } catch (e: Exception) {
            Timber.e(e, "updateArticlesByCategoryId Failed: catId = $catId")
            if (maxArticleIdInCat.isNullOrBlank())
                throw e
            reportException(e)
        }
    }

    private fun updateArticles(lang: String) {
        val articleLastUpdated = updateStore.getArticleLastUpdated()
        // As with issues, the first call only stamps the time without fetching.
        if (articleLastUpdated == null) {
            updateStore.updatedArticle()
            return
        }
        if (updateStore.isArticleExpired(articleTtl)) {
            processRequest(
                getWauApiService().getArticleUpdates(articleLastUpdated.toLong()/1000), lang
            )
            updateStore.updatedArticle()
            return
        }
    }

    /**
     * Call.execute blocks the calling thread, so callers must stay off the main thread. A null
     * body, which Retrofit gives for non-success responses, skips both insert and TTL store, so
     * the URL is fetched again next time.
     */
    private fun processRequest(request: Call<List<Article>>, lang: String, source: String="resource") {
        with(request) {
            val path = request().url().toString()
            if (ttlStore.isExpired(path, articleTtl)) {
                Timber.d("Fetch: $path")
                val articles = execute().body()
                articles?.let {
                    insertArticles(it, lang, source)
                    ttlStore.store(path)
                }
            }
        }
    }

    /**
     * Sets source and lang on each article object in place before inserting, so the caller's list
     * is changed too.
     */
    fun insertArticles(articles: List<Article>, lang: String, source: String) {
        articles.let {
            updateSource(it, source)
            updateLang(it, lang)
            articleDao.insertAll(it)
        }
    }

    private fun updateSource(articles: List<Article>, source: String) {
        articles.map { it.source = source }
    }

    private fun updateLang(articles: List<Article>, lang: String) {
        articles.map { it.lang = lang }
    }

    private fun getDate() = DateTime.now().millis
}
