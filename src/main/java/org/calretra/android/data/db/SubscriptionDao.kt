package org.calretra.android.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import org.calretra.android.data.entity.WauSubscription

@Dao
abstract class SubscriptionDao {
    /**
     * Only one row is mapped; if several rows are stored, one is returned without any order, and
     * an empty table returns null.
     */
    @Query("SELECT * From subscription_status")
    abstract fun getSubscriptionStatus(): WauSubscription?

    /**
     * REPLACE overwrites a stored row with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(wauSubscription: WauSubscription)

    @Query("DELETE FROM subscription_status")
    abstract fun deleteSubscriptions()
}
