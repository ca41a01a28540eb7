/*
 * Stores and reads CatholicMusicItem rows in a Room database by running SQLite statements on
 * connections obtained through performBlocking. Writes go through one insert adapter that binds
 * each item's ten fields to an INSERT OR REPLACE statement. Reads prepare a SELECT, look up column
 * indices by name, then step through rows to build items. Icons are kept as JSON text by a shared
 * Converters instance, so the same converter must be able to read what it wrote. Every prepared
 * statement is closed in a finally block, whether the query succeeds or throws.
 */
package org.calretra.android.data.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import org.calretra.android.data.entity.CatholicMusicItem
import org.calretra.android.data.entity.Icon

/**
 * Keeps the database from the constructor and reaches it only through performBlocking, so no
 * connection is held between calls.
 */
@Suppress("ktlint:standard:no-empty-file")
internal class CatholicMusicDao_Impl(
    private val db: RoomDatabase,
) : CatholicMusicDao() {
    /**
     * One Converters per DAO; bind uses it to turn an Icon into JSON, and both reads use it to
     * parse the JSON back.
     */
    private val converters: Converters = Converters()

    /**
     * Holds both the SQL and the binding logic; insertAll hands it the whole list to write.
     */
    private val insertAdapterOfCatholicMusicItem: EntityInsertAdapter<CatholicMusicItem> =
        object : EntityInsertAdapter<CatholicMusicItem>() {
            // With OR REPLACE, a row that clashes with an existing row on a unique key replaces
            // the old row instead of failing, so inserting an item again updates it.
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `catholic_music_item` (`id`,`title`,`url`,`trackLength`,`sortOrder`,`collectionTitle`,`collectionSubtitle`,`subtitle`,`icon`,`lang`) VALUES (?,?,?,?,?,?,?,?,?,?)"

            protected override fun bind(
                statement: SQLiteStatement,
                entity: CatholicMusicItem,
            ) {
                // Parameter indices start at 1 and must match the column order in the query text
                // above; moving a column there means renumbering every bind below it.
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.title)
                statement.bindText(3, entity.url)
                // The Float is widened to Double for binding and narrowed back with toFloat on
                // read, so 3.5f comes back as exactly 3.5f.
                statement.bindDouble(4, entity.trackLength.toDouble())
                // The Int is stored as a 64-bit integer, and reads call toInt; any value written
                // from an Int fits, so the round trip is exact.
                statement.bindLong(5, entity.sortOrder.toLong())
                statement.bindText(6, entity.collectionTitle)
                statement.bindText(7, entity.collectionSubtitle)
                // bindText takes a non-null String, so a null subtitle has to be written with
                // bindNull to store SQL NULL.
                val _tmpSubtitle: String? = entity.subtitle
                if (_tmpSubtitle == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, _tmpSubtitle)
                }
                val _tmpIcon: Icon? = entity.icon
                // A null icon converts to null and is stored as NULL; otherwise the Icon is stored
                // as Moshi JSON text.
                val _tmp: String? = converters.iconToJson(icon = _tmpIcon)
                if (_tmp == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, _tmp)
                }
                // The queries below filter on this column, so every language keeps its own set of
                // rows.
                statement.bindText(10, entity.lang)
            }
        }

    public override fun insertAll(items: List<CatholicMusicItem>) {
        // Runs as a write (not read-only) inside a transaction, so a failure partway through the
        // list leaves none of its items written; an empty list writes nothing.
        performBlocking(db, false, true) { _connection ->
            insertAdapterOfCatholicMusicItem.insert(_connection, items)
        }
    }

    /**
     * Returns one language's items in ascending sortOrder; items with equal sortOrder come back in
     * no set order, and a language with no rows gives an empty list.
     */
    public override fun getCatholicMusicItems(lang: String): List<CatholicMusicItem> {
        val _sql: String = "SELECT * FROM catholic_music_item WHERE lang = ? ORDER BY sortOrder"
        // Read-only and outside a transaction, unlike the write paths.
        return performBlocking(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, lang)
                // Indices are found by column name once, before any row is read, so the column
                // order of SELECT * does not matter; a missing column throws here.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
                val _columnIndexOfTrackLength: Int = getColumnIndexOrThrow(_stmt, "trackLength")
                val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
                val _columnIndexOfCollectionTitle: Int = getColumnIndexOrThrow(_stmt, "collectionTitle")
                val _columnIndexOfCollectionSubtitle: Int = getColumnIndexOrThrow(_stmt, "collectionSubtitle")
                val _columnIndexOfSubtitle: Int = getColumnIndexOrThrow(_stmt, "subtitle")
                val _columnIndexOfIcon: Int = getColumnIndexOrThrow(_stmt, "icon")
                val _columnIndexOfLang: Int = getColumnIndexOrThrow(_stmt, "lang")
                val _result: MutableList<CatholicMusicItem> = mutableListOf()
                // step moves to the next row and returns false after the last one, which ends the
                // loop.
                while (_stmt.step()) {
                    val _item: CatholicMusicItem =
                        CatholicMusicItem(
                            id = _stmt.getText(_columnIndexOfId),
                            title = _stmt.getText(_columnIndexOfTitle),
                            url = _stmt.getText(_columnIndexOfUrl),
                            trackLength = _stmt.getDouble(_columnIndexOfTrackLength).toFloat(),
                            sortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt(),
                            collectionTitle = _stmt.getText(_columnIndexOfCollectionTitle),
                            collectionSubtitle = _stmt.getText(_columnIndexOfCollectionSubtitle),
                            subtitle = if (_stmt.isNull(_columnIndexOfSubtitle)) null else _stmt.getText(_columnIndexOfSubtitle),
                            icon =
                                if (_stmt.isNull(_columnIndexOfIcon)) {
                                    // A NULL column passes null into jsonToIcon, which returns
                                    // null right away, so no JSON parsing is attempted.
                                    null
                                } else {
                                    _stmt.getText(_columnIndexOfIcon)
                                }.let { converters.jsonToIcon(json = it) },
                            lang = _stmt.getText(_columnIndexOfLang),
                        )
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Matches on id and lang together; only the first matching row is read, and null is returned
     * when none matches.
     */
    public override fun getCatholicMusicItemById(id: String, lang: String): CatholicMusicItem? {
        val _sql: String = "SELECT * FROM catholic_music_item WHERE id = ? AND lang = ?"
        return performBlocking(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, id)
                _stmt.bindText(2, lang)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
                val _columnIndexOfTrackLength: Int = getColumnIndexOrThrow(_stmt, "trackLength")
                val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
                val _columnIndexOfCollectionTitle: Int = getColumnIndexOrThrow(_stmt, "collectionTitle")
                val _columnIndexOfCollectionSubtitle: Int = getColumnIndexOrThrow(_stmt, "collectionSubtitle")
                val _columnIndexOfSubtitle: Int = getColumnIndexOrThrow(_stmt, "subtitle")
                val _columnIndexOfIcon: Int = getColumnIndexOrThrow(_stmt, "icon")
                val _columnIndexOfLang: Int = getColumnIndexOrThrow(_stmt, "lang")
                val _result: CatholicMusicItem?
                if (_stmt.step()) {
                    _result =
                        CatholicMusicItem(
                            id = _stmt.getText(_columnIndexOfId),
                            title = _stmt.getText(_columnIndexOfTitle),
                            url = _stmt.getText(_columnIndexOfUrl),
                            trackLength = _stmt.getDouble(_columnIndexOfTrackLength).toFloat(),
                            sortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt(),
                            collectionTitle = _stmt.getText(_columnIndexOfCollectionTitle),
                            collectionSubtitle = _stmt.getText(_columnIndexOfCollectionSubtitle),
                            subtitle = if (_stmt.isNull(_columnIndexOfSubtitle)) null else _stmt.getText(_columnIndexOfSubtitle),
                            icon =
                                if (_stmt.isNull(_columnIndexOfIcon)) {
                                    null
                                } else {
                                    _stmt.getText(_columnIndexOfIcon)
                                }.let { converters.jsonToIcon(json = it) },
                            lang = _stmt.getText(_columnIndexOfLang),
                        )
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Removes every row for one language in a write transaction; a single step runs the DELETE,
     * and matching no rows is not an error.
     */
    public override fun deleteByLang(lang: String) {
        val _sql: String = "DELETE FROM catholic_music_item WHERE lang = ?"
        return performBlocking(db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, lang)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        /**
         * Empty because this class creates its own Converters instead of taking one from the
         * database.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
