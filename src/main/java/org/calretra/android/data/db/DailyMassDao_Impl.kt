/*
 * Maps DailyMass objects to and from rows of the daily_mass table through Room's connection API.
 * Writes go through one insert adapter built in init. It binds seven entity fields by position and
 * uses the shared Converters instance to turn date, audio, content and orderOfMass into stored
 * values. Reads prepare SQL on the connection, find column indexes by name, and rebuild each
 * DailyMass with the reverse converters. Every method hands db to performBlocking, and init
 * assigns both db and the adapter before any call can run.
 */
package org.calretra.android.data.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import org.joda.time.DateTime
import org.calretra.android.data.entity.Audio
import org.calretra.android.data.entity.ContentItem
import org.calretra.android.data.entity.DailyMass
import org.calretra.android.data.entity.OrderOfMass

@Suppress("KotlinRedundantDiagnosticSuppress", "LocalVariableName", "MayBeConstant",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "UnnecessaryOptInAnnotation", "ClassName",
    "REDUNDANT_PROJECTION", "DEPRECATION")
public class DailyMassDao_Impl(
  __db: RoomDatabase,
) : DailyMassDao() {
  private val db: RoomDatabase

  /**
   * A single Converters instance serves both the adapter's bind and the two read methods, so
   * writes and reads convert through the same object.
   */
  private val __converters: Converters = Converters()

  /**
   * Built once in init and reused by insert and insertAll; it prepares the INSERT statement from
   * createQuery and calls bind once per entity.
   */
  private val __insertAdapterOfDailyMass: EntityInsertAdapter<DailyMass>
  init {
    this.db = __db
    this.__insertAdapterOfDailyMass = object : EntityInsertAdapter<DailyMass>() {
      // OR REPLACE means an entity whose key is already stored overwrites the old row instead of
      // failing the insert.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `daily_mass` (`date`,`title`,`verse`,`audio`,`content`,`orderOfMass`,`lang`) VALUES (?,?,?,?,?,?,?)"

      // Placeholders are 1-based and follow the column list in createQuery: date=1, title=2,
      // verse=3, audio=4, content=5, orderOfMass=6, lang=7. Reordering one side without the other
      // stores values in the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: DailyMass) {
        // The date is stored as the Long the converter returns; if the converter gives null, the
        // column gets SQL NULL.
        val _tmpDate: Long? = __converters.dateToTimestamp(entity.date)
        if (_tmpDate == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpDate)
        }
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpTitle)
        }
        val _tmpVerse: String? = entity.verse
        if (_tmpVerse == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpVerse)
        }
        val _tmpAudio: Audio? = entity.audio
        // Audio, the content list and orderOfMass are stored as converter text, and a null result
        // from any of these converters is bound as NULL rather than as a string.
        val _tmp: String? = __converters.audioToJson(_tmpAudio)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp)
        }
        val _tmpContent: List<ContentItem>? = entity.content
        val _tmp_1: String? = __converters.fromContentItemList(_tmpContent)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_1)
        }
        val _tmpOrderOfMass: OrderOfMass? = entity.orderOfMass
        val _tmp_2: String? = __converters.orderOfMassToJson(_tmpOrderOfMass)
        if (_tmp_2 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp_2)
        }
        // lang is bound with no null check because the entity declares it non-null.
        statement.bindText(7, entity.lang)
      }
    }
  }

  /**
   * Runs with read-only false and inside a transaction, so the single write commits as one unit.
   */
  public override fun insert(dailyMass: DailyMass): Unit = performBlocking(db, false, true) { _connection ->
    __insertAdapterOfDailyMass.insert(_connection, dailyMass)
  }

  /**
   * The whole list goes through the same adapter in one transaction, so its rows are committed
   * together; an empty list writes nothing.
   */
  public override fun insertAll(dailyMasses: List<DailyMass>): Unit = performBlocking(db, false, true) { _connection ->
    __insertAdapterOfDailyMass.insert(_connection, dailyMasses)
  }

  /**
   * Reads run with the first flag true and no transaction. This returns null when no row matches
   * date and lang.
   */
  public override fun getDailyMass(date: Long, lang: String): DailyMass? = performBlocking(db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM daily_mass WHERE date = ? AND lang = ?"
    // use closes the prepared statement when the block ends, including when a row fails to decode
    // and the block throws.
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      // Arguments bind in the order of the ? marks: date at 1, then lang at 2.
      _stmt.bindLong(_argIndex, date)
      _argIndex = 2
      _stmt.bindText(_argIndex, lang)
      // Columns are looked up by name because SELECT * returns them in table order; a column
      // missing from the result throws here, before any row is read.
      val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfVerse: Int = getColumnIndexOrThrow(_stmt, "verse")
      val _columnIndexOfAudio: Int = getColumnIndexOrThrow(_stmt, "audio")
      val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
      val _columnIndexOfOrderOfMass: Int = getColumnIndexOrThrow(_stmt, "orderOfMass")
      val _columnIndexOfLang: Int = getColumnIndexOrThrow(_stmt, "lang")
      val _result: DailyMass?
      if (_stmt.step()) {
        val _tmpDate: DateTime
        val _tmp: Long?
        if (_stmt.isNull(_columnIndexOfDate)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(_columnIndexOfDate)
        }
        // If the stored date is NULL, or the converter returns null for it, the read aborts with
        // IllegalStateException instead of building a partial object.
        val _tmp_1: DateTime? = __converters.fromTimestamp(_tmp)
        if (_tmp_1 == null) {
          error("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.")
        } else {
          _tmpDate = _tmp_1
        }
        val _tmpTitle: String?
        if (_stmt.isNull(_columnIndexOfTitle)) {
          _tmpTitle = null
        } else {
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
        }
        val _tmpVerse: String?
        if (_stmt.isNull(_columnIndexOfVerse)) {
          _tmpVerse = null
        } else {
          _tmpVerse = _stmt.getText(_columnIndexOfVerse)
        }
        val _tmpAudio: Audio?
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfAudio)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfAudio)
        }
        // NULL audio text is handed to the converter as null, and whatever it returns goes
        // straight into the entity.
        _tmpAudio = __converters.jsonToAudio(_tmp_2)
        val _tmpContent: List<ContentItem>?
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfContent)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfContent)
        }
        // A NULL column reads back as null content, as DailyMass.content allows.
        _tmpContent = __converters.toContentItemList(_tmp_3)
        val _tmpOrderOfMass: OrderOfMass?
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfOrderOfMass)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfOrderOfMass)
        }
        _tmpOrderOfMass = __converters.jsonToOrderOfMass(_tmp_4)
        val _tmpLang: String
        // lang is read with getText and no isNull check, which matches the non-null binding on
        // insert.
        _tmpLang = _stmt.getText(_columnIndexOfLang)
        _result = DailyMass(
          date = _tmpDate,
          title = _tmpTitle,
          verse = _tmpVerse,
          audio = _tmpAudio,
          content = _tmpContent,
          orderOfMass = _tmpOrderOfMass,
          lang = _tmpLang,
        )
      } else {
        _result = null
      }
      _result
    }
  }

  /**
   * Both bounds are inclusive. For example, startDate 100 and endDate 200 return dates 100 through
   * 200. Rows come back in ascending date order, and an empty match gives an
   * empty list.
   */
  public override fun getDailyMassesByDateRange(
    startDate: Long,
    endDate: Long,
    lang: String,
  ): List<DailyMass> = performBlocking(db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM daily_mass WHERE date BETWEEN ? AND ? AND lang = ? ORDER BY date"
    // Binds startDate, endDate, then lang. If startDate is greater than endDate, BETWEEN matches
    // nothing; for example, 200 and 100 give an empty list.
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, startDate)
      _argIndex = 2
      _stmt.bindLong(_argIndex, endDate)
      _argIndex = 3
      _stmt.bindText(_argIndex, lang)
      val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfVerse: Int = getColumnIndexOrThrow(_stmt, "verse")
      val _columnIndexOfAudio: Int = getColumnIndexOrThrow(_stmt, "audio")
      val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
      val _columnIndexOfOrderOfMass: Int = getColumnIndexOrThrow(_stmt, "orderOfMass")
      val _columnIndexOfLang: Int = getColumnIndexOrThrow(_stmt, "lang")
      val _result: MutableList<DailyMass> = mutableListOf()
      // Each step moves to the next row, and the loop ends when step returns false after the last
      // row.
      while (_stmt.step()) {
        val _item: DailyMass
        val _tmpDate: DateTime
        val _tmp: Long?
        if (_stmt.isNull(_columnIndexOfDate)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(_columnIndexOfDate)
        }
        // A single row with an unusable date throws and discards the whole list, not just that
        // row.
        val _tmp_1: DateTime? = __converters.fromTimestamp(_tmp)
        if (_tmp_1 == null) {
          error("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.")
        } else {
          _tmpDate = _tmp_1
        }
        val _tmpTitle: String?
        if (_stmt.isNull(_columnIndexOfTitle)) {
          _tmpTitle = null
        } else {
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
        }
        val _tmpVerse: String?
        if (_stmt.isNull(_columnIndexOfVerse)) {
          _tmpVerse = null
        } else {
          _tmpVerse = _stmt.getText(_columnIndexOfVerse)
        }
        val _tmpAudio: Audio?
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfAudio)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfAudio)
        }
        _tmpAudio = __converters.jsonToAudio(_tmp_2)
        val _tmpContent: List<ContentItem>?
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfContent)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfContent)
        }
        _tmpContent = __converters.toContentItemList(_tmp_3)
        val _tmpOrderOfMass: OrderOfMass?
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfOrderOfMass)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfOrderOfMass)
        }
        _tmpOrderOfMass = __converters.jsonToOrderOfMass(_tmp_4)
        val _tmpLang: String
        _tmpLang = _stmt.getText(_columnIndexOfLang)
        _item = DailyMass(
          date = _tmpDate,
          title = _tmpTitle,
          verse = _tmpVerse,
          audio = _tmpAudio,
          content = _tmpContent,
          orderOfMass = _tmpOrderOfMass,
          lang = _tmpLang,
        )
        _result.add(_item)
      }
      _result
    }
  }

  public companion object {
    /**
     * Returns no classes; this DAO creates its Converters in its own field initializer.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
