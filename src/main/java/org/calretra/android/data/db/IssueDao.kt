/*
 * Declares Room access to Issue rows in the node table: inserts that return new row ids, updates
 * by primary key, and two date-filtered reads limited to parentId 1001, static 0 and one language.
 */
package org.calretra.android.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import org.calretra.android.data.entity.Issue

@Dao
public abstract class IssueDao() {
  @Insert
  public abstract fun insertAll(issues: List<Issue>): List<Long>

  @Insert
  public abstract fun insert(issue: Issue): Long

  /**
   * Rows are matched by primary key, and an Issue with no stored row is skipped.
   */
  @Update
  public abstract fun update(issues: List<Issue>)

  @Update
  public abstract fun update(issue: Issue)

  /**
   * Returns at most limit issues created at or after date, newest first.
   */
  @Query("SELECT * FROM node WHERE parentId = 1001 AND static = 0 AND lang = :lang AND create_date >= :date ORDER BY create_date DESC LIMIT :limit")
  public abstract fun getIssues(
    limit: Int,
    lang: String,
    date: Long,
  ): List<Issue>

  /**
   * Picks the single newest issue whose create_date is at or before date.
   */
  @Query("SELECT * FROM node WHERE parentId = 1001 AND static = 0 AND lang = :lang AND create_date <= :date ORDER BY create_date DESC LIMIT 1")
  public abstract fun getLatestIssue(lang: String, date: Long): Issue
}
