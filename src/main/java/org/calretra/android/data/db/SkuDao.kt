/*
 * Declares the Room queries for the sku table: read all rows or one by id, insert with overwrite,
 * and delete all rows or one by id.
 */
package org.calretra.android.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import org.calretra.android.data.entity.Sku

@Dao
abstract class SkuDao {
    @Query("SELECT * From sku")
    abstract fun getSkus(): List<Sku>

    @Query("SELECT * From sku WHERE id = :id")
    abstract fun getSku(id: String): Sku

    /**
     * With REPLACE, a stored row whose key clashes is overwritten instead of making the insert
     * fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(sku: Sku)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(skus: List<Sku>)

    @Query("DELETE From sku")
    abstract fun deleteSkus()

    @Query("DELETE From sku WHERE id = :id")
    abstract fun deleteSku(id: String)
}
