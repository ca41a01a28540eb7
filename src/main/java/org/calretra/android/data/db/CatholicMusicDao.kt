/*
 * Room access for music items, stored, read and deleted per language.
 */
package org.calretra.android.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import org.calretra.android.data.entity.CatholicMusicItem

@Dao
abstract class CatholicMusicDao {
    /**
     * Rows with an existing primary key are overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(items: List<CatholicMusicItem>)

    /**
     * IS acts like = for non-null values but also matches NULL to NULL; items come back by
     * sortOrder.
     */
    @Query("SELECT * FROM catholic_music_item WHERE lang IS :lang ORDER BY sortOrder")
    abstract fun getCatholicMusicItems(lang: String): List<CatholicMusicItem>

    @Query("SELECT * FROM catholic_music_item WHERE id IS :id AND lang IS :lang")
    abstract fun getCatholicMusicItemById(id: String, lang: String): CatholicMusicItem?

    @Query("DELETE FROM catholic_music_item WHERE lang IS :lang")
    abstract fun deleteByLang(lang: String)
}
