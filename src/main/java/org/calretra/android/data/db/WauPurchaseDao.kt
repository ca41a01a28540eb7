/*
 * Declares the Room queries for the purchase table, addressed by sku. It covers reading all
 * purchases or one, inserts that replace on conflict, and deleting all rows or one sku.
 */
package org.calretra.android.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import org.calretra.android.data.entity.WauPurchase

@Dao
abstract class WauPurchaseDao {
    @Query("SELECT * FROM purchase")
    abstract fun getWauPurchases(): List<WauPurchase>

    /**
     * A sku with no stored purchase returns null.
     */
    @Query("SELECT * FROM purchase WHERE sku = :sku")
    abstract fun getWauPurchase(sku: String): WauPurchase?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(purchase: WauPurchase)

    /**
     * With REPLACE, storing a purchase that clashes with an existing row overwrites that row
     * instead of failing the whole list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(wauPurchase: List<WauPurchase>)

    @Query("DELETE FROM purchase")
    abstract fun deleteWauPurchases()

    /**
     * Deleting a sku with no stored purchase affects no rows and does not throw.
     */
    @Query("DELETE FROM purchase WHERE sku = :sku")
    abstract fun deleteWauPurchase(sku: String)
}
