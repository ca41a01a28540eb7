package org.calretra.android.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import org.calretra.android.data.entity.Article

@Dao
abstract class ArticleDao {
    /**
     * REPLACE deletes and reinserts a row whose key already exists, so the new article overwrites
     * it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(article: Article)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(articles: List<Article>)

    /**
     * The articles of one issue (source), with their category name, in category order.
     */
    @Query("SELECT a.*, c.name AS categoryName FROM article a, category c WHERE a.categoryId = c.id AND a.lang = :lang AND c.lang = :lang AND a.source = :source AND enabled = 1 ORDER BY c.sortOrder ASC, a.uuid ASC LIMIT :limit")
    abstract fun getIssueArticles(source: String, lang: String, limit: Int): List<Article>

    /**
     * date is an exclusive upper bound; rows exactly at it are left out.
     */
    @Query("SELECT a.*, c.name AS categoryName FROM article a, category c WHERE a.categoryId = :catId AND a.categoryId = c.id AND a.lang = :lang AND c.lang = :lang AND a.date < :date AND enabled = 1 ORDER BY a.date DESC LIMIT :limit")
    abstract fun getArticlesByCategory(catId: Int, lang: String, limit: Int, date: Long): List<Article>

    /**
     * Returns null when no row matches both uuid and language.
     */
    @Query("SELECT * FROM article WHERE uuid = :uuid AND lang = :lang AND enabled = 1")
    abstract fun getArticle(uuid: String, lang: String): Article?

    @Query("SELECT MAX(uuid) FROM article WHERE categoryId = :catId AND date < :date AND enabled = 1")
    abstract fun getMaxArticleIdInCat(catId: Int, date: Long): String?


    @Query("SELECT a.*, c.name AS categoryName FROM article a, category c WHERE a.categoryId IN (:catIds) AND a.categoryId = c.id AND a.lang = :lang AND c.lang = :lang AND a.date < :date AND enabled = 1 ORDER BY a.date DESC LIMIT :limit")
    abstract fun getArticlesByCategories(catIds: List<Int>, lang: String, limit: Int, date: Long): List<Article>
}
