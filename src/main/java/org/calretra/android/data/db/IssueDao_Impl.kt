/*
 * Implements IssueDao on Room: it writes Issue rows into the issue table and reads them back,
 * spreading each Issue's Content over two content_ columns and its Cover over eleven cover_
 * columns of the same row. Writes go through two statement adapters built once in init. One runs
 * INSERT OR REPLACE and the other an UPDATE matched on uuid and lang, and performBlocking runs
 * each of them inside a write transaction. The two queries run read-only with no transaction: they
 * bind their arguments, look up every column index by name and rebuild Issue objects field by
 * field. A shared Converters instance turns the date into a Long on write and back into a DateTime
 * on read.
 */
package org.calretra.android.data.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import org.joda.time.DateTime
import org.calretra.android.data.entity.Content
import org.calretra.android.data.entity.Cover
import org.calretra.android.data.entity.Issue

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class IssueDao_Impl(
  __db: RoomDatabase,
) : IssueDao() {
  /**
   * Database that every operation runs through, set once in init from the constructor argument of
   * the same name.
   */
  private val __db: RoomDatabase

  /**
   * A single Converters instance, used by both adapters and both queries for the date column.
   */
  private val __converters: Converters = Converters()

  /**
   * Prepared insert for Issue; its bind must fill the 22 placeholders in the same order as the
   * column list in createQuery.
   */
  private val __insertAdapterOfIssue: EntityInsertAdapter<Issue>

  /**
   * Prepared update; it binds the same 22 values as the insert adapter, then uuid and lang for the
   * WHERE clause, 24 in all.
   */
  private val __updateAdapterOfIssue: EntityDeleteOrUpdateAdapter<Issue>
  init {
    this.__db = __db
    this.__insertAdapterOfIssue = object : EntityInsertAdapter<Issue>() {
      // OR REPLACE: when the new row clashes with a uniqueness constraint on the table, SQLite
      // deletes the clashing row and inserts this one, so a repeated insert overwrites instead of
      // failing.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `issue` (`date`,`name`,`title`,`subtitle`,`coverLine`,`backgroundColor`,`uuid`,`lang`,`downloaded`,`content_ios`,`content_android`,`cover_s100x153`,`cover_s130x200`,`cover_s136x209`,`cover_s200x308`,`cover_s204x313`,`cover_s260x400`,`cover_s272x417`,`cover_s400x615`,`cover_s408x626`,`cover_s768x1179`,`cover_s1613x2475`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Issue) {
        // The converter can yield null, which is stored as SQL NULL; both queries throw when they
        // read such a row because they require a non-null DateTime.
        val _tmp: Long? = __converters.dateToTimestamp(entity.date)
        if (_tmp == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmp)
        }
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.title)
        // subtitle is the only nullable text column; every other bindText here receives a non-null
        // String.
        val _tmpSubtitle: String? = entity.subtitle
        if (_tmpSubtitle == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpSubtitle)
        }
        statement.bindText(5, entity.coverLine)
        statement.bindText(6, entity.backgroundColor)
        statement.bindText(7, entity.uuid)
        statement.bindText(8, entity.lang)
        // SQLite has no boolean type, so downloaded is stored as 1 or 0, and the readers treat any
        // nonzero value as true.
        val _tmp_1: Int = if (entity.downloaded) 1 else 0
        statement.bindLong(9, _tmp_1.toLong())
        // Content and Cover have no tables of their own: their fields are flattened into
        // content_ios, content_android and the cover_ columns of this row.
        val _tmpContent: Content = entity.content
        statement.bindText(10, _tmpContent.ios)
        statement.bindText(11, _tmpContent.android)
        val _tmpCover: Cover = entity.cover
        statement.bindText(12, _tmpCover.s100x153)
        statement.bindText(13, _tmpCover.s130x200)
        statement.bindText(14, _tmpCover.s136x209)
        statement.bindText(15, _tmpCover.s200x308)
        statement.bindText(16, _tmpCover.s204x313)
        statement.bindText(17, _tmpCover.s260x400)
        statement.bindText(18, _tmpCover.s272x417)
        statement.bindText(19, _tmpCover.s400x615)
        statement.bindText(20, _tmpCover.s408x626)
        statement.bindText(21, _tmpCover.s768x1179)
        statement.bindText(22, _tmpCover.s1613x2475)
      }
    }
    this.__updateAdapterOfIssue = object : EntityDeleteOrUpdateAdapter<Issue>() {
      // The row is matched by the uuid and lang of the entity being passed in, so an Issue whose
      // pair matches no stored row changes nothing; OR ABORT makes a constraint violation undo
      // this statement and raise an error.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `issue` SET `date` = ?,`name` = ?,`title` = ?,`subtitle` = ?,`coverLine` = ?,`backgroundColor` = ?,`uuid` = ?,`lang` = ?,`downloaded` = ?,`content_ios` = ?,`content_android` = ?,`cover_s100x153` = ?,`cover_s130x200` = ?,`cover_s136x209` = ?,`cover_s200x308` = ?,`cover_s204x313` = ?,`cover_s260x400` = ?,`cover_s272x417` = ?,`cover_s400x615` = ?,`cover_s408x626` = ?,`cover_s768x1179` = ?,`cover_s1613x2475` = ? WHERE `uuid` = ? AND `lang` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Issue) {
        val _tmp: Long? = __converters.dateToTimestamp(entity.date)
        if (_tmp == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmp)
        }
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.title)
        val _tmpSubtitle: String? = entity.subtitle
        if (_tmpSubtitle == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpSubtitle)
        }
        statement.bindText(5, entity.coverLine)
        statement.bindText(6, entity.backgroundColor)
        statement.bindText(7, entity.uuid)
        statement.bindText(8, entity.lang)
        val _tmp_1: Int = if (entity.downloaded) 1 else 0
        statement.bindLong(9, _tmp_1.toLong())
        val _tmpContent: Content = entity.content
        statement.bindText(10, _tmpContent.ios)
        statement.bindText(11, _tmpContent.android)
        val _tmpCover: Cover = entity.cover
        statement.bindText(12, _tmpCover.s100x153)
        statement.bindText(13, _tmpCover.s130x200)
        statement.bindText(14, _tmpCover.s136x209)
        statement.bindText(15, _tmpCover.s200x308)
        statement.bindText(16, _tmpCover.s204x313)
        statement.bindText(17, _tmpCover.s260x400)
        statement.bindText(18, _tmpCover.s272x417)
        statement.bindText(19, _tmpCover.s400x615)
        statement.bindText(20, _tmpCover.s408x626)
        statement.bindText(21, _tmpCover.s768x1179)
        statement.bindText(22, _tmpCover.s1613x2475)
        // Positions 23 and 24 feed the WHERE clause, while 7 and 8 set the same values again, so a
        // matched row keeps its uuid and lang.
        statement.bindText(23, entity.uuid)
        statement.bindText(24, entity.lang)
      }
    }
  }

  /**
   * Runs with read-only false and transaction true, and returns the rowid that SQLite assigned to
   * the inserted row.
   */
  public override fun insert(issue: Issue): Long = performBlocking(__db, false, true) { _connection
      ->
    val _result: Long = __insertAdapterOfIssue.insertAndReturnId(_connection, issue)
    _result
  }

  /**
   * All inserts share one transaction, so an exception on any item rolls back the whole list; the
   * returned ids follow the input order.
   */
  public override fun insertAll(issues: List<Issue>): List<Long> = performBlocking(__db, false,
      true) { _connection ->
    val _result: List<Long> = __insertAdapterOfIssue.insertAndReturnIdsList(_connection, issues)
    _result
  }

  /**
   * The count of matched rows from handle is discarded, so the caller cannot tell whether any row
   * was changed.
   */
  public override fun update(issue: Issue): Unit = performBlocking(__db, false, true) { _connection
      ->
    __updateAdapterOfIssue.handle(_connection, issue)
  }

  /**
   * Each Issue is updated by its own uuid and lang within one transaction; a failure on one rolls
   * back the updates already made in this call.
   */
  public override fun update(issues: List<Issue>): Unit = performBlocking(__db, false, true) {
      _connection ->
    __updateAdapterOfIssue.handleMultiple(_connection, issues)
  }

  public override fun getIssues(
    limit: Int,
    lang: String,
    date: Long,
  ): List<Issue> {
    // Only rows strictly earlier than date, newest first, at most limit of them: with stored dates
    // 100, 200 and 300, date 300 and limit 2 return the rows dated 200 and 100. date is compared
    // with the Long produced by dateToTimestamp, so it must use the same unit. A limit of 0 gives
    // an empty list, and a negative limit removes the cap in SQLite.
    val _sql: String = "SELECT * FROM issue WHERE lang = ? AND date < ? ORDER BY date DESC LIMIT ?"
    // Read-only and without a transaction; the finally block closes the statement whether mapping
    // succeeds or throws.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Argument indexes start at 1 and follow the placeholder order: lang, date, limit.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, lang)
        _argIndex = 2
        _stmt.bindLong(_argIndex, date)
        _argIndex = 3
        _stmt.bindLong(_argIndex, limit.toLong())
        // Indexes are looked up by name once, before the row loop; a column missing from the
        // result throws instead of reading the wrong slot.
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfSubtitle: Int = getColumnIndexOrThrow(_stmt, "subtitle")
        val _columnIndexOfCoverLine: Int = getColumnIndexOrThrow(_stmt, "coverLine")
        val _columnIndexOfBackgroundColor: Int = getColumnIndexOrThrow(_stmt, "backgroundColor")
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfLang: Int = getColumnIndexOrThrow(_stmt, "lang")
        val _columnIndexOfDownloaded: Int = getColumnIndexOrThrow(_stmt, "downloaded")
        val _columnIndexOfIos: Int = getColumnIndexOrThrow(_stmt, "content_ios")
        val _columnIndexOfAndroid: Int = getColumnIndexOrThrow(_stmt, "content_android")
        val _columnIndexOfS100x153: Int = getColumnIndexOrThrow(_stmt, "cover_s100x153")
        val _columnIndexOfS130x200: Int = getColumnIndexOrThrow(_stmt, "cover_s130x200")
        val _columnIndexOfS136x209: Int = getColumnIndexOrThrow(_stmt, "cover_s136x209")
        val _columnIndexOfS200x308: Int = getColumnIndexOrThrow(_stmt, "cover_s200x308")
        val _columnIndexOfS204x313: Int = getColumnIndexOrThrow(_stmt, "cover_s204x313")
        val _columnIndexOfS260x400: Int = getColumnIndexOrThrow(_stmt, "cover_s260x400")
        val _columnIndexOfS272x417: Int = getColumnIndexOrThrow(_stmt, "cover_s272x417")
        val _columnIndexOfS400x615: Int = getColumnIndexOrThrow(_stmt, "cover_s400x615")
        val _columnIndexOfS408x626: Int = getColumnIndexOrThrow(_stmt, "cover_s408x626")
        val _columnIndexOfS768x1179: Int = getColumnIndexOrThrow(_stmt, "cover_s768x1179")
        val _columnIndexOfS16132475: Int = getColumnIndexOrThrow(_stmt, "cover_s1613x2475")
        val _result: MutableList<Issue> = mutableListOf()
        // Each step advances one row; a query with no rows leaves the list empty and does not
        // throw.
        while (_stmt.step()) {
          val _item: Issue
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfDate)
          }
          // A NULL date column, or a null converter result, throws IllegalStateException and
          // aborts the whole query, including rows already mapped.
          val _tmpDate: DateTime = __converters.fromTimestamp(_tmp)
              ?: error("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.")
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpSubtitle: String?
          if (_stmt.isNull(_columnIndexOfSubtitle)) {
            _tmpSubtitle = null
          } else {
            _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle)
          }
          val _tmpCoverLine: String
          _tmpCoverLine = _stmt.getText(_columnIndexOfCoverLine)
          val _tmpBackgroundColor: String
          _tmpBackgroundColor = _stmt.getText(_columnIndexOfBackgroundColor)
          val _tmpUuid: String
          _tmpUuid = _stmt.getText(_columnIndexOfUuid)
          val _tmpLang: String
          _tmpLang = _stmt.getText(_columnIndexOfLang)
          val _tmpDownloaded: Boolean
          val _tmp_1: Int
          // Read as a long and narrowed to Int; any nonzero value maps to true, so 1 and 2 both
          // give true and 0 gives false.
          _tmp_1 = _stmt.getLong(_columnIndexOfDownloaded).toInt()
          _tmpDownloaded = _tmp_1 != 0
          val _tmpContent: Content
          val _tmpIos: String
          _tmpIos = _stmt.getText(_columnIndexOfIos)
          val _tmpAndroid: String
          _tmpAndroid = _stmt.getText(_columnIndexOfAndroid)
          _tmpContent = Content(_tmpIos, _tmpAndroid)
          val _tmpCover: Cover
          val _tmpS100x153: String
          _tmpS100x153 = _stmt.getText(_columnIndexOfS100x153)
          val _tmpS130x200: String
          _tmpS130x200 = _stmt.getText(_columnIndexOfS130x200)
          val _tmpS136x209: String
          _tmpS136x209 = _stmt.getText(_columnIndexOfS136x209)
          val _tmpS200x308: String
          _tmpS200x308 = _stmt.getText(_columnIndexOfS200x308)
          val _tmpS204x313: String
          _tmpS204x313 = _stmt.getText(_columnIndexOfS204x313)
          val _tmpS260x400: String
          _tmpS260x400 = _stmt.getText(_columnIndexOfS260x400)
          val _tmpS272x417: String
          _tmpS272x417 = _stmt.getText(_columnIndexOfS272x417)
          val _tmpS400x615: String
          _tmpS400x615 = _stmt.getText(_columnIndexOfS400x615)
          val _tmpS408x626: String
          _tmpS408x626 = _stmt.getText(_columnIndexOfS408x626)
          val _tmpS768x1179: String
          _tmpS768x1179 = _stmt.getText(_columnIndexOfS768x1179)
          val _tmpS1613x2475: String
          _tmpS1613x2475 = _stmt.getText(_columnIndexOfS16132475)
          _tmpCover = Cover(_tmpS100x153, _tmpS130x200, _tmpS136x209, _tmpS200x308, _tmpS204x313,
              _tmpS260x400, _tmpS272x417, _tmpS400x615, _tmpS408x626, _tmpS768x1179, _tmpS1613x2475)
          // The Issue constructor takes content, cover and date first, an order that differs from
          // the table's columns; the arguments are positional and must follow the constructor.
          _item =
              Issue(_tmpContent, _tmpCover, _tmpDate, _tmpName, _tmpTitle, _tmpSubtitle, _tmpCoverLine,
              _tmpBackgroundColor, _tmpUuid, _tmpLang, _tmpDownloaded)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same filter and order as getIssues with a fixed LIMIT 1, so the result is the newest issue in
   * lang dated strictly before date.
   */
  public override fun getLatestIssue(lang: String, date: Long): Issue {
    val _sql: String =
        "SELECT * FROM issue WHERE lang = ? AND date < ? ORDER BY date DESC LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, lang)
        _argIndex = 2
        _stmt.bindLong(_argIndex, date)
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfSubtitle: Int = getColumnIndexOrThrow(_stmt, "subtitle")
        val _columnIndexOfCoverLine: Int = getColumnIndexOrThrow(_stmt, "coverLine")
        val _columnIndexOfBackgroundColor: Int = getColumnIndexOrThrow(_stmt, "backgroundColor")
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfLang: Int = getColumnIndexOrThrow(_stmt, "lang")
        val _columnIndexOfDownloaded: Int = getColumnIndexOrThrow(_stmt, "downloaded")
        val _columnIndexOfIos: Int = getColumnIndexOrThrow(_stmt, "content_ios")
        val _columnIndexOfAndroid: Int = getColumnIndexOrThrow(_stmt, "content_android")
        val _columnIndexOfS100x153: Int = getColumnIndexOrThrow(_stmt, "cover_s100x153")
        val _columnIndexOfS130x200: Int = getColumnIndexOrThrow(_stmt, "cover_s130x200")
        val _columnIndexOfS136x209: Int = getColumnIndexOrThrow(_stmt, "cover_s136x209")
        val _columnIndexOfS200x308: Int = getColumnIndexOrThrow(_stmt, "cover_s200x308")
        val _columnIndexOfS204x313: Int = getColumnIndexOrThrow(_stmt, "cover_s204x313")
        val _columnIndexOfS260x400: Int = getColumnIndexOrThrow(_stmt, "cover_s260x400")
        val _columnIndexOfS272x417: Int = getColumnIndexOrThrow(_stmt, "cover_s272x417")
        val _columnIndexOfS400x615: Int = getColumnIndexOrThrow(_stmt, "cover_s400x615")
        val _columnIndexOfS408x626: Int = getColumnIndexOrThrow(_stmt, "cover_s408x626")
        val _columnIndexOfS768x1179: Int = getColumnIndexOrThrow(_stmt, "cover_s768x1179")
        val _columnIndexOfS16132475: Int = getColumnIndexOrThrow(_stmt, "cover_s1613x2475")
        val _result: Issue
        // Only the first row is read; LIMIT 1 guarantees there is at most one.
        if (_stmt.step()) {
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfDate)
          }
          val _tmpDate: DateTime = __converters.fromTimestamp(_tmp)
              ?: error("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.")
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpSubtitle: String?
          if (_stmt.isNull(_columnIndexOfSubtitle)) {
            _tmpSubtitle = null
          } else {
            _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle)
          }
          val _tmpCoverLine: String
          _tmpCoverLine = _stmt.getText(_columnIndexOfCoverLine)
          val _tmpBackgroundColor: String
          _tmpBackgroundColor = _stmt.getText(_columnIndexOfBackgroundColor)
          val _tmpUuid: String
          _tmpUuid = _stmt.getText(_columnIndexOfUuid)
          val _tmpLang: String
          _tmpLang = _stmt.getText(_columnIndexOfLang)
          val _tmpDownloaded: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfDownloaded).toInt()
          _tmpDownloaded = _tmp_1 != 0
          val _tmpContent: Content
          val _tmpIos: String
          _tmpIos = _stmt.getText(_columnIndexOfIos)
          val _tmpAndroid: String
          _tmpAndroid = _stmt.getText(_columnIndexOfAndroid)
          _tmpContent = Content(_tmpIos, _tmpAndroid)
          val _tmpCover: Cover
          val _tmpS100x153: String
          _tmpS100x153 = _stmt.getText(_columnIndexOfS100x153)
          val _tmpS130x200: String
          _tmpS130x200 = _stmt.getText(_columnIndexOfS130x200)
          val _tmpS136x209: String
          _tmpS136x209 = _stmt.getText(_columnIndexOfS136x209)
          val _tmpS200x308: String
          _tmpS200x308 = _stmt.getText(_columnIndexOfS200x308)
          val _tmpS204x313: String
          _tmpS204x313 = _stmt.getText(_columnIndexOfS204x313)
          val _tmpS260x400: String
          _tmpS260x400 = _stmt.getText(_columnIndexOfS260x400)
          val _tmpS272x417: String
          _tmpS272x417 = _stmt.getText(_columnIndexOfS272x417)
          val _tmpS400x615: String
          _tmpS400x615 = _stmt.getText(_columnIndexOfS400x615)
          val _tmpS408x626: String
          _tmpS408x626 = _stmt.getText(_columnIndexOfS408x626)
          val _tmpS768x1179: String
          _tmpS768x1179 = _stmt.getText(_columnIndexOfS768x1179)
          val _tmpS1613x2475: String
          _tmpS1613x2475 = _stmt.getText(_columnIndexOfS16132475)
          _tmpCover = Cover(_tmpS100x153, _tmpS130x200, _tmpS136x209, _tmpS200x308, _tmpS204x313,
              _tmpS260x400, _tmpS272x417, _tmpS400x615, _tmpS408x626, _tmpS768x1179, _tmpS1613x2475)
          _result =
              Issue(_tmpContent, _tmpCover, _tmpDate, _tmpName, _tmpTitle, _tmpSubtitle, _tmpCoverLine,
              _tmpBackgroundColor, _tmpUuid, _tmpLang, _tmpDownloaded)
        } else {
          // The return type is non-null, so an empty result throws IllegalStateException instead
          // of returning null; this happens whenever no earlier issue exists for the language.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <org.calretra.android.`data`.entity.Issue>.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because this class creates its own Converters instead of getting one from the
     * database.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
