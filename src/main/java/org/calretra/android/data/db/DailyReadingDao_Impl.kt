/*
 * Stores and loads DailyReading rows in the daily_reading table. The insert adapter flattens the
 * nested Meditation into three meditation_ columns and the optional MassReading into
 * massreading_bodyHtml. Both read methods rebuild those nested objects from the same columns. Only
 * date passes through the shared Converters instance; the other fields are bound and read as text.
 * Writes run in a transaction through performBlocking, reads run read-only, and both rely on the
 * db that init assigns.
 */
package org.calretra.android.data.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import org.joda.time.DateTime
import org.calretra.android.data.entity.DailyReading
import org.calretra.android.data.entity.MassReading
import org.calretra.android.data.entity.Meditation

@Suppress("KotlinRedundantDiagnosticSuppress", "LocalVariableName", "MayBeConstant",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "UnnecessaryOptInAnnotation", "ClassName",
    "REDUNDANT_PROJECTION", "DEPRECATION")
public class DailyReadingDao_Impl(
  __db: RoomDatabase,
) : DailyReadingDao() {
  private val db: RoomDatabase

  /**
   * Only the date converters are used here, in bind and in both read methods.
   */
  private val __converters: Converters = Converters()

  private val __insertAdapterOfDailyReading: EntityInsertAdapter<DailyReading>
  init {
    this.db = __db
    this.__insertAdapterOfDailyReading = object : EntityInsertAdapter<DailyReading>() {
      // Eight placeholders follow the listed column order, and OR REPLACE overwrites a row whose
      // key is already stored.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `daily_reading` (`date`,`title`,`verse`,`lang`,`meditation_quote`,`meditation_text`,`meditation_additionalVerses`,`massreading_bodyHtml`) VALUES (?,?,?,?,?,?,?,?)"

      // Positions must match createQuery: date=1, title=2, verse=3, lang=4, meditation quote=5,
      // text=6, additionalVerses=7, bodyHtml=8.
      protected override fun bind(statement: SQLiteStatement, entity: DailyReading) {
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
        // verse and lang are bound without null checks because the entity declares them non-null.
        statement.bindText(3, entity.verse)
        statement.bindText(4, entity.lang)
        // Meditation is always present, so quote and text are always bound; only additionalVerses
        // may be stored as NULL.
        val _tmpMeditation: Meditation = entity.meditation
        statement.bindText(5, _tmpMeditation.quote)
        statement.bindText(6, _tmpMeditation.text)
        val _tmpAdditionalVerses: String? = _tmpMeditation.additionalVerses
        if (_tmpAdditionalVerses == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpAdditionalVerses)
        }
        val _tmpMassReading: MassReading? = entity.massReading
        // A null MassReading is stored as NULL in massreading_bodyHtml, and both read methods map
        // that NULL back to a null massReading.
        if (_tmpMassReading != null) {
          statement.bindText(8, _tmpMassReading.bodyHtml)
        } else {
          statement.bindNull(8)
        }
      }
    }
  }

  /**
   * Runs with read-only false inside a transaction; insertAll below does the same, so its whole
   * list commits together.
   */
  public override fun insert(dailyReading: DailyReading): Unit = performBlocking(db, false, true) { _connection ->
    __insertAdapterOfDailyReading.insert(_connection, dailyReading)
  }

  public override fun insertAll(dailyReading: List<DailyReading>): Unit = performBlocking(db, false, true) { _connection ->
    __insertAdapterOfDailyReading.insert(_connection, dailyReading)
  }

  /**
   * Unlike DailyMassDao_Impl.getDailyMass, this throws when no row matches, because the declared
   * return type is non-null.
   */
  public override fun getDailyReading(date: Long, lang: String): DailyReading = performBlocking(db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM daily_reading WHERE date = ? AND lang = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, date)
      _argIndex = 2
      _stmt.bindText(_argIndex, lang)
      // The embedded fields are found under their prefixed column names. These names must match
      // the table's columns, or getColumnIndexOrThrow throws before any row is stepped.
      val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfVerse: Int = getColumnIndexOrThrow(_stmt, "verse")
      val _columnIndexOfLang: Int = getColumnIndexOrThrow(_stmt, "lang")
      val _columnIndexOfQuote: Int = getColumnIndexOrThrow(_stmt, "meditation_quote")
      val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "meditation_text")
      val _columnIndexOfAdditionalVerses: Int = getColumnIndexOrThrow(_stmt, "meditation_additionalVerses")
      val _columnIndexOfBodyHtml: Int = getColumnIndexOrThrow(_stmt, "massreading_bodyHtml")
      val _result: DailyReading
      // Only the first row is read. There is no ORDER BY, so if rows share this date and lang,
      // which one is chosen is not fixed.
      if (_stmt.step()) {
        val _tmpDate: DateTime
        val _tmp: Long?
        if (_stmt.isNull(_columnIndexOfDate)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(_columnIndexOfDate)
        }
        // A NULL date, or one the converter maps to null, throws IllegalStateException.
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
        val _tmpVerse: String
        // verse, lang, quote and text are read with getText and no isNull check, because the
        // entity types declare them non-null.
        _tmpVerse = _stmt.getText(_columnIndexOfVerse)
        val _tmpLang: String
        _tmpLang = _stmt.getText(_columnIndexOfLang)
        val _tmpMeditation: Meditation
        val _tmpQuote: String
        _tmpQuote = _stmt.getText(_columnIndexOfQuote)
        val _tmpText: String
        _tmpText = _stmt.getText(_columnIndexOfText)
        val _tmpAdditionalVerses: String?
        if (_stmt.isNull(_columnIndexOfAdditionalVerses)) {
          _tmpAdditionalVerses = null
        } else {
          _tmpAdditionalVerses = _stmt.getText(_columnIndexOfAdditionalVerses)
        }
        // Meditation is always built, even when additionalVerses is NULL.
        _tmpMeditation = Meditation(quote = _tmpQuote, text = _tmpText, additionalVerses =
            _tmpAdditionalVerses)
        val _tmpMassReading: MassReading?
        if (_stmt.isNull(_columnIndexOfBodyHtml)) {
          _tmpMassReading = null
        } else {
          val _tmpBodyHtml: String
          _tmpBodyHtml = _stmt.getText(_columnIndexOfBodyHtml)
          _tmpMassReading = MassReading(bodyHtml = _tmpBodyHtml)
        }
        _result = DailyReading(
          date = _tmpDate,
          title = _tmpTitle,
          verse = _tmpVerse,
          meditation = _tmpMeditation,
          massReading = _tmpMassReading,
          lang = _tmpLang,
        )
      } else {
        // Throws IllegalStateException when no row matches date and lang.
        error("The query result was empty, but expected a single row to return a NON-NULL object of type <org.calretra.android.`data`.entity.DailyReading>.")
      }
      _result
    }
  }

  public override fun getDailyReadingsByDateRange(
    startDate: Long,
    endDate: Long,
    lang: String,
  ): List<DailyReading> = performBlocking(db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM daily_reading WHERE date > ? AND date < ? AND lang = ? ORDER BY date"
    // Binds startDate, endDate and lang in that order. Because both bounds are exclusive,
    // startDate 100 and endDate 101 match no date.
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
      val _columnIndexOfLang: Int = getColumnIndexOrThrow(_stmt, "lang")
      val _columnIndexOfQuote: Int = getColumnIndexOrThrow(_stmt, "meditation_quote")
      val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "meditation_text")
      val _columnIndexOfAdditionalVerses: Int = getColumnIndexOrThrow(_stmt, "meditation_additionalVerses")
      val _columnIndexOfBodyHtml: Int = getColumnIndexOrThrow(_stmt, "massreading_bodyHtml")
      val _result: MutableList<DailyReading> = mutableListOf()
      // Rows arrive in ascending date order and are appended in that order; if nothing matches,
      // the list is empty.
      while (_stmt.step()) {
        val _item: DailyReading
        val _tmpDate: DateTime
        val _tmp: Long?
        if (_stmt.isNull(_columnIndexOfDate)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(_columnIndexOfDate)
        }
        val _tmp_1: DateTime? = __converters.fromTimestamp(_tmp)
        if (_tmp_1 == null) {
          // A single row with a NULL date throws and discards the whole list.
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
        val _tmpVerse: String
        _tmpVerse = _stmt.getText(_columnIndexOfVerse)
        val _tmpLang: String
        _tmpLang = _stmt.getText(_columnIndexOfLang)
        val _tmpMeditation: Meditation
        val _tmpQuote: String
        _tmpQuote = _stmt.getText(_columnIndexOfQuote)
        val _tmpText: String
        _tmpText = _stmt.getText(_columnIndexOfText)
        val _tmpAdditionalVerses: String?
        if (_stmt.isNull(_columnIndexOfAdditionalVerses)) {
          _tmpAdditionalVerses = null
        } else {
          _tmpAdditionalVerses = _stmt.getText(_columnIndexOfAdditionalVerses)
        }
        _tmpMeditation = Meditation(quote = _tmpQuote, text = _tmpText, additionalVerses =
            _tmpAdditionalVerses)
        val _tmpMassReading: MassReading?
        if (_stmt.isNull(_columnIndexOfBodyHtml)) {
          _tmpMassReading = null
        } else {
          val _tmpBodyHtml: String
          _tmpBodyHtml = _stmt.getText(_columnIndexOfBodyHtml)
          _tmpMassReading = MassReading(bodyHtml = _tmpBodyHtml)
        }
        _item = DailyReading(
          date = _tmpDate,
          title = _tmpTitle,
          verse = _tmpVerse,
          meditation = _tmpMeditation,
          massReading = _tmpMassReading,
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
