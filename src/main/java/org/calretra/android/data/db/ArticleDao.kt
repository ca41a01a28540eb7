/*
 * Room data access for cached articles, all filtered by language except the max-id lookup.
 */
package org.calretra.android.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import org.calretra.android.data.entity.Article

@Dao
abstract class ArticleDao {
    /**
     * REPLACE overwrites a row whose primary key already exists instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(article: Article)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(articles: List<Article>)

    /**
     * Only rows with a positive issueId, newest issue first and by descending issueOrder within
     * one, capped at limit.
     */
    @Query("SELECT * FROM article WHERE type = :source AND lang = :lang AND issueId > 0 ORDER BY issue DESC, issueOrder DESC LIMIT :limit")
    abstract fun getIssueArticles(source: String, lang: String, limit: Int): List<Article>

    /**
     * date is an exclusive lower bound; results run newest first, up to limit.
     */
    @Query("SELECT * FROM article WHERE categoryId = :catId AND lang = :lang AND date > :date ORDER BY date DESC LIMIT :limit")
    abstract fun getArticlesByCategory(catId: Int, lang: String, limit: Int, date: Long): List<Article>

    /**
     * Null when no row has both this uuid and language.
     */
    @Query("SELECT * FROM article WHERE uuid = :uuid AND lang = :lang")
    abstract fun getArticle(uuid: String, lang: String): Article?

    @Query("SELECT MAX(uuid) FROM article WHERE categoryId = :catId AND date > :date")
    abstract fun getMaxArticleIdInCat(catId: Int, date: Long): String?


    @Query("SELECT * FROM article WHERE categoryId IN (:catIds) AND lang = :lang AND date > :date ORDER BY date DESC LIMIT :limit")
    abstract fun getArticlesByCategories(catIds: List<Int>, lang: String, limit: Int, date: Long): List<Article>
}
