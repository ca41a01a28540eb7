/*
 * Room access for categories: upserts on primary-key conflict and lookups by type and language.
 */
package org.calretra.android.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import org.calretra.android.data.entity.Category

@Dao
abstract class CategoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(category: Category)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(categories: List<Category>)

    /**
     * Ordered by id rather than sortOrder; rows with a NULL type never match the = test.
     */
    @Query("SELECT * FROM category WHERE type = :type AND lang = :lang ORDER BY id")
    abstract fun getCategoriesByType(type: String, lang: String): List<Category>
}
