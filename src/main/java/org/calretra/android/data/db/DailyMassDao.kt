/*
 * Declares the DailyMass operations Room builds from these annotations: inserts that replace
 * conflicting rows, and lookups filtered by date and language.
 */
package org.calretra.android.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import org.calretra.android.data.entity.DailyMass

/**
 * Data Access Object for DailyMass entities
 */
@Dao
abstract class DailyMassDao {

    /**
     * REPLACE overwrites any row that conflicts on a unique key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(dailyMass: DailyMass)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(dailyMasses: List<DailyMass>)

    /**
     * Returns null when no row matches; the range query below includes both end dates, because
     * BETWEEN is inclusive.
     */
    @Query("SELECT * FROM daily_mass WHERE date = :date AND lang = :lang")
    abstract fun getDailyMass(date: Long, lang: String): DailyMass?

    @Query("SELECT * FROM daily_mass WHERE date BETWEEN :startDate AND :endDate AND lang = :lang ORDER BY date")
    abstract fun getDailyMassesByDateRange(startDate: Long, endDate: Long, lang: String): List<DailyMass>
}
