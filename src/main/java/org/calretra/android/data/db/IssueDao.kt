package org.calretra.android.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import org.calretra.android.data.entity.Issue

@Dao
public abstract class IssueDao() {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public abstract fun insertAll(issues: List<Issue>): List<Long>

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public abstract fun insert(issue: Issue): Long

  @Update
  public abstract fun update(issues: List<Issue>)

  @Update
  public abstract fun update(issue: Issue)

  /**
   * Issues in the given language dated before date, newest first, at most limit rows.
   */
  @Query("SELECT * FROM issue WHERE lang = :lang AND date < :date ORDER BY date DESC LIMIT :limit")
  public abstract fun getIssues(
    limit: Int,
    lang: String,
    date: Long,
  ): List<Issue>

  /**
   * Returns the newest issue dated before date. The return type is non-null, so an empty result
   * is not returned as null.
   */
  @Query("SELECT * FROM issue WHERE lang = :lang AND date < :date ORDER BY date DESC LIMIT 1")
  public abstract fun getLatestIssue(lang: String, date: Long): Issue
}
