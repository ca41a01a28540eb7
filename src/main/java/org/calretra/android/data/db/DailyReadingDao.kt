/*
 * Declares the Room inserts and queries for daily_reading rows, which DailyReadingDao_Impl carries
 * out on a RoomDatabase.
 */
package org.calretra.android.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import org.calretra.android.data.entity.DailyReading

@Dao
public abstract class DailyReadingDao() {
  /**
   * REPLACE overwrites a stored row whose key clashes instead of failing.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public abstract fun insert(dailyReading: DailyReading)

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public abstract fun insertAll(dailyReading: List<DailyReading>)

  /**
   * The return type is non-null, so an empty result throws rather than returning null.
   */
  @Query("SELECT * FROM daily_reading WHERE date = :date AND lang = :lang")
  public abstract fun getDailyReading(date: Long, lang: String): DailyReading

  /**
   * Both bounds are exclusive: startDate 100 and endDate 200 return dates 101 through 199.
   */
  @Query("SELECT * FROM daily_reading WHERE date > :startDate AND date < :endDate AND lang = :lang ORDER BY date")
  public abstract fun getDailyReadingsByDateRange(
    startDate: Long,
    endDate: Long,
    lang: String,
  ): List<DailyReading>
}
