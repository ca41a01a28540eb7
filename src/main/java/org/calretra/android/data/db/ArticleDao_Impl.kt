/*
 * Stores and loads Article rows in the article table through a RoomDatabase, and turns each SQLite
 * row back into an Article object. Writes go through one shared insert adapter. Its INSERT OR
 * REPLACE statement takes 30 positional parameters from an Article and from its optional Thumbnail
 * and Image parts. Each read builds its SQL, binds arguments by 1-based index and finds every
 * column index by name before the first row. It then steps through the rows and rebuilds each
 * Article, folding the thumbnail_ and image_ column groups back into nested objects or null. Every
 * method gets its own connection through performBlocking. Reads are read-only and close their
 * statement in finally, while both writes run inside a transaction. One Converters instance turns
 * the date into a timestamp on the way in and back into a DateTime on the way out.
 */
package org.calretra.android.data.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import org.joda.time.DateTime
import org.calretra.android.data.entity.Article
import org.calretra.android.data.entity.Image
import org.calretra.android.data.entity.Thumbnail

/**
 * Implements the abstract ArticleDao on top of one RoomDatabase. Each method blocks the calling
 * thread inside performBlocking until its statement has run, so no statement or connection is held
 * between calls.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION")
public class ArticleDao_Impl(
  __db: RoomDatabase,
) : ArticleDao() {
  /**
   * Database that every call in this class goes through. It is assigned in init from the
   * constructor parameter of the same name, which the parameter shadows inside init.
   */
  private val __db: RoomDatabase

  /**
   * Shared by the insert adapter and all readers, so the date is encoded and decoded by the same
   * pair of conversions.
   */
  private val __converters: Converters = Converters()

  /**
   * Built once in init and reused by both insert and insertAll. It owns the INSERT text and the
   * mapping from Article properties to its 30 placeholders.
   */
  private val __insertAdapterOfArticle: EntityInsertAdapter<Article>
  /**
   * Assigns the two vals declared above. The adapter's bind uses __converters, which its property
   * initializer has already set by the time init runs.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfArticle = object : EntityInsertAdapter<Article>() {
      // OR REPLACE makes a row that clashes on a primary or unique key overwrite the stored row
      // instead of failing. The column order in this list fixes the parameter numbers that bind
      // uses: thumbnail_ columns are 14 to 23 and image_ columns are 24 to 30. Adding or moving a
      // column means renumbering every bind call below.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `article` (`author`,`body`,`summary`,`title`,`subtitle`,`categoryId`,`categoryName`,`date`,`uuid`,`locked`,`lang`,`source`,`enabled`,`thumbnail_s50x50`,`thumbnail_s72x72`,`thumbnail_s100x100`,`thumbnail_s108x108`,`thumbnail_s144x144`,`thumbnail_s216x216`,`thumbnail_s256x256`,`thumbnail_s384x384`,`thumbnail_s512x512`,`thumbnail_s768x768`,`image_height`,`image_s280xAuto`,`image_s420x280`,`image_s560xAuto`,`image_s720x480`,`image_s1080x720`,`image_s2040x1360`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Fills parameters 1 to 30 in the column order of createQuery. Nullable text goes through
      // bindNull so the column holds SQL NULL. Booleans become 0 or 1, and the date becomes a Long
      // timestamp.
      protected override fun bind(statement: SQLiteStatement, entity: Article) {
        // Nullable properties (author, summary, categoryName, source) each get an explicit null
        // branch, because bindText only accepts a non-null String.
        if (entity.author == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, entity.author)
        }
        // Bound with no null branch, so body, title, subtitle, uuid and lang must be non-null
        // Strings for these calls to compile.
        statement.bindText(2, entity.body)
        if (entity.summary == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, entity.summary)
        }
        statement.bindText(4, entity.title)
        statement.bindText(5, entity.subtitle)
        // The Int is widened to Long because bindLong is the only integer binder. Readers narrow
        // it back with toInt.
        statement.bindLong(6, entity.categoryId.toLong())
        if (entity.categoryName == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, entity.categoryName)
        }
        // A null timestamp is stored as NULL. Every reader below throws on a date that converts to
        // null, so each row written here needs a timestamp for the readers to load it.
        val _tmp: Long? = __converters.dateToTimestamp(entity.date)
        if (_tmp == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmp)
        }
        statement.bindText(9, entity.uuid)
        // locked is stored as 1 for true and 0 for false. Readers treat any non-zero value as
        // true.
        val _tmp_1: Int = if (entity.locked) 1 else 0
        statement.bindLong(10, _tmp_1.toLong())
        statement.bindText(11, entity.lang)
        if (entity.source == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, entity.source!!)
        }
        // Same 1/0 encoding as locked. The readers' WHERE clauses compare this column with enabled
        // = 1, so only rows written with true are returned.
        val _tmp_2: Int = if (entity.enabled) 1 else 0
        statement.bindLong(13, _tmp_2.toLong())
        // The embedded Thumbnail spans the ten columns 14 to 23. A null thumbnail writes NULL to
        // all ten, and that all-NULL state is exactly what the readers map back to a null
        // Thumbnail.
        val _tmpThumbnail: Thumbnail? = entity.thumbnail
        if (_tmpThumbnail != null) {
          statement.bindText(14, _tmpThumbnail.s50x50)
          statement.bindText(15, _tmpThumbnail.s72x72)
          statement.bindText(16, _tmpThumbnail.s100x100)
          statement.bindText(17, _tmpThumbnail.s108x108)
          statement.bindText(18, _tmpThumbnail.s144x144)
          statement.bindText(19, _tmpThumbnail.s216x216)
          statement.bindText(20, _tmpThumbnail.s256x256)
          statement.bindText(21, _tmpThumbnail.s384x384)
          statement.bindText(22, _tmpThumbnail.s512x512)
          statement.bindText(23, _tmpThumbnail.s768x768)
        } else {
          statement.bindNull(14)
          statement.bindNull(15)
          statement.bindNull(16)
          statement.bindNull(17)
          statement.bindNull(18)
          statement.bindNull(19)
          statement.bindNull(20)
          statement.bindNull(21)
          statement.bindNull(22)
          statement.bindNull(23)
        }
        // The embedded Image spans the seven columns 24 to 30, with the same rule: a null image
        // writes NULL to all seven, and readers turn all-NULL back into null.
        val _tmpImage: Image? = entity.image
        if (_tmpImage != null) {
          // height is bound as text like the other image columns, so it is read back with getText.
          statement.bindText(24, _tmpImage.height)
          statement.bindText(25, _tmpImage.s280xAuto)
          statement.bindText(26, _tmpImage.s420x280)
          statement.bindText(27, _tmpImage.s560xAuto)
          statement.bindText(28, _tmpImage.s720x480)
          statement.bindText(29, _tmpImage.s1080x720)
          statement.bindText(30, _tmpImage.s2040x1360)
        } else {
          statement.bindNull(24)
          statement.bindNull(25)
          statement.bindNull(26)
          statement.bindNull(27)
          statement.bindNull(28)
          statement.bindNull(29)
          statement.bindNull(30)
        }
      }
    }
  }

  /**
   * Runs the adapter for one article inside a transaction. Because of OR REPLACE, inserting an
   * article whose key already exists overwrites the stored row instead of throwing.
   */
  public override fun insert(article: Article): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfArticle.insert(_connection, article)
  }

  /**
   * The adapter inserts the whole list inside a single transaction rather than one transaction per
   * article. An empty list runs the transaction with nothing to insert.
   */
  public override fun insertAll(articles: List<Article>) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfArticle.insert(_connection, articles)
    }
  }

  /**
   * Returns one enabled article for the uuid and lang pair, or null if no row matches, including
   * when the row exists but enabled is 0.
   */
  public override fun getArticle(uuid: String, lang: String): Article? {
    // No ORDER BY or LIMIT. If several rows matched, only the first one that step() yields is
    // returned and the rest are ignored.
    val _sql: String = "SELECT * FROM article WHERE uuid = ? AND lang = ? AND enabled = 1"
    // The first flag marks the connection as read-only and the second runs the block without a
    // transaction. The block's last expression becomes the return value.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // Closing in finally releases the prepared statement even when a column lookup or the date
      // check throws.
      try {
        // Parameters are numbered from 1 in the order the ? marks appear in _sql: first uuid, then
        // lang.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uuid)
        _argIndex = 2
        _stmt.bindText(_argIndex, lang)
        // Indexes are found by name once, before the first step, so the column order produced by
        // SELECT * does not matter. A missing column throws here, before any row is read.
        val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author")
        val _columnIndexOfBody: Int = getColumnIndexOrThrow(_stmt, "body")
        val _columnIndexOfSummary: Int = getColumnIndexOrThrow(_stmt, "summary")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfSubtitle: Int = getColumnIndexOrThrow(_stmt, "subtitle")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
        val _columnIndexOfCategoryName: Int = getColumnIndexOrThrow(_stmt, "categoryName")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfLocked: Int = getColumnIndexOrThrow(_stmt, "locked")
        val _columnIndexOfLang: Int = getColumnIndexOrThrow(_stmt, "lang")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfEnabled: Int = getColumnIndexOrThrow(_stmt, "enabled")
        val _columnIndexOfThumbnailS5050: Int = getColumnIndexOrThrow(_stmt, "thumbnail_s50x50")
        val _columnIndexOfThumbnailS7272: Int = getColumnIndexOrThrow(_stmt, "thumbnail_s72x72")
        val _columnIndexOfThumbnailS100100: Int = getColumnIndexOrThrow(_stmt, "thumbnail_s100x100")
        val _columnIndexOfThumbnailS108108: Int = getColumnIndexOrThrow(_stmt, "thumbnail_s108x108")
        val _columnIndexOfThumbnailS144144: Int = getColumnIndexOrThrow(_stmt, "thumbnail_s144x144")
        val _columnIndexOfThumbnailS216216: Int = getColumnIndexOrThrow(_stmt, "thumbnail_s216x216")
        val _columnIndexOfThumbnailS256256: Int = getColumnIndexOrThrow(_stmt, "thumbnail_s256x256")
        val _columnIndexOfThumbnailS384384: Int = getColumnIndexOrThrow(_stmt, "thumbnail_s384x384")
        val _columnIndexOfThumbnailS512512: Int = getColumnIndexOrThrow(_stmt, "thumbnail_s512x512")
        val _columnIndexOfThumbnailS768768: Int = getColumnIndexOrThrow(_stmt, "thumbnail_s768x768")
        val _columnIndexOfImageHeight: Int = getColumnIndexOrThrow(_stmt, "image_height")
        val _columnIndexOfImageS280xAuto: Int = getColumnIndexOrThrow(_stmt, "image_s280xAuto")
        val _columnIndexOfImageS420x280: Int = getColumnIndexOrThrow(_stmt, "image_s420x280")
        val _columnIndexOfImageS560xAuto: Int = getColumnIndexOrThrow(_stmt, "image_s560xAuto")
        val _columnIndexOfImageS720x480: Int = getColumnIndexOrThrow(_stmt, "image_s720x480")
        val _columnIndexOfImageS1080x720: Int = getColumnIndexOrThrow(_stmt, "image_s1080x720")
        val _columnIndexOfImageS2040x1360: Int = getColumnIndexOrThrow(_stmt, "image_s2040x1360")
        // Declared without a value and assigned exactly once in each branch below, so the compiler
        // checks that every path sets it.
        val _result: Article?
        // step() returning false means an empty result, which gives null below.
        if (_stmt.step()) {
          // For each nullable column, isNull is checked before getText so that SQL NULL becomes
          // Kotlin null rather than being read as text.
          val _tmpAuthor: String?
          if (_stmt.isNull(_columnIndexOfAuthor)) {
            _tmpAuthor = null
          } else {
            _tmpAuthor = _stmt.getText(_columnIndexOfAuthor)
          }
          val _tmpBody: String
          _tmpBody = _stmt.getText(_columnIndexOfBody)
          val _tmpSummary: String?
          if (_stmt.isNull(_columnIndexOfSummary)) {
            _tmpSummary = null
          } else {
            _tmpSummary = _stmt.getText(_columnIndexOfSummary)
          }
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpSubtitle: String
          _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle)
          val _tmpCategoryId: Int
          // The stored 64-bit value is narrowed with toInt, which keeps only the low 32 bits. For
          // example, 4294967297 becomes 1.
          _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId).toInt()
          val _tmpCategoryName: String?
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategoryName = null
          } else {
            _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName)
          }
          // A NULL date column becomes a null Long before it is passed to the converter, so the
          // converter decides what a missing timestamp turns into.
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfDate)
          }
          // If the converter returns null, error() throws IllegalStateException and the read ends.
          // No partial Article is returned.
          val _tmpDate: DateTime? = __converters.fromTimestamp(_tmp)
          if (_tmpDate == null) {
            error("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.")
          }
          val _tmpUuid: String
          _tmpUuid = _stmt.getText(_columnIndexOfUuid)
          val _tmpLocked: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfLocked).toInt()
          // Any non-zero integer counts as true: a stored 2 gives locked = true, and only 0 gives
          // false.
          _tmpLocked = _tmp_1 != 0
          val _tmpLang: String
          _tmpLang = _stmt.getText(_columnIndexOfLang)
          val _tmpSource: String?
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmpSource = null
          } else {
            _tmpSource = _stmt.getText(_columnIndexOfSource)
          }
          val _tmpEnabled: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfEnabled).toInt()
          _tmpEnabled = _tmp_2 != 0
          // A Thumbnail is built unless all ten thumbnail_ columns are NULL. If even one column,
          // say thumbnail_s50x50, holds text, all ten are read with getText and passed to the
          // constructor.
          val _tmpThumbnail: Thumbnail?
          if (
            !(_stmt.isNull(_columnIndexOfThumbnailS5050) &&
                _stmt.isNull(_columnIndexOfThumbnailS7272) &&
                _stmt.isNull(_columnIndexOfThumbnailS100100) &&
                _stmt.isNull(_columnIndexOfThumbnailS108108) &&
                _stmt.isNull(_columnIndexOfThumbnailS144144) &&
                _stmt.isNull(_columnIndexOfThumbnailS216216) &&
                _stmt.isNull(_columnIndexOfThumbnailS256256) &&
                _stmt.isNull(_columnIndexOfThumbnailS384384) &&
                _stmt.isNull(_columnIndexOfThumbnailS512512) &&
                _stmt.isNull(_columnIndexOfThumbnailS768768))
          ) {
            val _tmpS50x50: String
            _tmpS50x50 = _stmt.getText(_columnIndexOfThumbnailS5050)
            val _tmpS72x72: String
            _tmpS72x72 = _stmt.getText(_columnIndexOfThumbnailS7272)
            val _tmpS100x100: String
            _tmpS100x100 = _stmt.getText(_columnIndexOfThumbnailS100100)
            val _tmpS108x108: String
            _tmpS108x108 = _stmt.getText(_columnIndexOfThumbnailS108108)
            val _tmpS144x144: String
            _tmpS144x144 = _stmt.getText(_columnIndexOfThumbnailS144144)
            val _tmpS216x216: String
            _tmpS216x216 = _stmt.getText(_columnIndexOfThumbnailS216216)
            val _tmpS256x256: String
            _tmpS256x256 = _stmt.getText(_columnIndexOfThumbnailS256256)
            val _tmpS384x384: String
            _tmpS384x384 = _stmt.getText(_columnIndexOfThumbnailS384384)
            val _tmpS512x512: String
            _tmpS512x512 = _stmt.getText(_columnIndexOfThumbnailS512512)
            val _tmpS768x768: String
            _tmpS768x768 = _stmt.getText(_columnIndexOfThumbnailS768768)
            // Constructor arguments follow the same order as the columns, smallest size first.
            _tmpThumbnail =
                Thumbnail(_tmpS50x50,_tmpS72x72,_tmpS100x100,_tmpS108x108,_tmpS144x144,_tmpS216x216,_tmpS256x256,_tmpS384x384,_tmpS512x512,_tmpS768x768)
          } else {
            _tmpThumbnail = null
          }
          // The same rule applies to the seven image_ columns: all NULL gives a null Image, and
          // anything else reads all seven, including height.
          val _tmpImage: Image?
          if (
            !(_stmt.isNull(_columnIndexOfImageHeight) &&
                _stmt.isNull(_columnIndexOfImageS280xAuto) &&
                _stmt.isNull(_columnIndexOfImageS420x280) &&
                _stmt.isNull(_columnIndexOfImageS560xAuto) &&
                _stmt.isNull(_columnIndexOfImageS720x480) &&
                _stmt.isNull(_columnIndexOfImageS1080x720) &&
                _stmt.isNull(_columnIndexOfImageS2040x1360))
          ) {
            val _tmpHeight: String
            _tmpHeight = _stmt.getText(_columnIndexOfImageHeight)
            val _tmpS280xAuto: String
            _tmpS280xAuto = _stmt.getText(_columnIndexOfImageS280xAuto)
            val _tmpS420x280: String
            _tmpS420x280 = _stmt.getText(_columnIndexOfImageS420x280)
            val _tmpS560xAuto: String
            _tmpS560xAuto = _stmt.getText(_columnIndexOfImageS560xAuto)
            val _tmpS720x480: String
            _tmpS720x480 = _stmt.getText(_columnIndexOfImageS720x480)
            val _tmpS1080x720: String
            _tmpS1080x720 = _stmt.getText(_columnIndexOfImageS1080x720)
            val _tmpS2040x1360: String
            _tmpS2040x1360 = _stmt.getText(_columnIndexOfImageS2040x1360)
            _tmpImage =
                Image(_tmpHeight,_tmpS280xAuto,_tmpS420x280,_tmpS560xAuto,_tmpS720x480,_tmpS1080x720,_tmpS2040x1360)
          } else {
            _tmpImage = null
          }
          // The argument order differs from the column order. thumbnail and image come straight
          // after subtitle, and categoryId follows them, so a new Article property has to be
          // placed by position here as well.
          _result =
              Article(_tmpAuthor,_tmpBody,_tmpSummary,_tmpTitle,_tmpSubtitle,_tmpThumbnail,_tmpImage,_tmpCategoryId,_tmpCategoryName,_tmpDate,_tmpUuid,_tmpLocked,_tmpLang,_tmpSource,_tmpEnabled)
        } else {
          _result = null
        }
        // The try block's value. It is returned through performBlocking after finally has closed
        // the statement.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns up to limit enabled articles for one source and language, joined to the category
   * table. They are sorted by the category's sortOrder and then by uuid, so articles in the same
   * category come back in uuid order.
   */
  public override fun getIssueArticles(
    source: String,
    lang: String,
    limit: Int,
  ): List<Article> {
    // The comma join acts as an inner join: an article is returned only if a category row has its
    // categoryId as id and the same lang. SQLite treats a negative LIMIT as no upper bound, and
    // LIMIT 0 gives an empty list.
    val _sql: String = "SELECT a.*, c.name AS categoryName FROM article a, category c WHERE a.categoryId = c.id AND a.lang = ? " + " AND c.lang = ? AND a.source = ? AND enabled = 1 ORDER BY c.sortOrder ASC, a.uuid ASC LIMIT ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // lang is bound twice, at 1 for a.lang and at 2 for c.lang. source goes to 3 and limit to
        // 4, matching the order of the ? marks rather than the parameter list.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, lang)
        _argIndex = 2
        _stmt.bindText(_argIndex, lang)
        _argIndex = 3
        _stmt.bindText(_argIndex, source)
        _argIndex = 4
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author")
        val _columnIndexOfBody: Int = getColumnIndexOrThrow(_stmt, "body")
        val _columnIndexOfSummary: Int = getColumnIndexOrThrow(_stmt, "summary")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfSubtitle: Int = getColumnIndexOrThrow(_stmt, "subtitle")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
        val _columnIndexOfCategoryName: Int = getColumnIndexOrThrow(_stmt, "categoryName")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfLocked: Int = getColumnIndexOrThrow(_stmt, "locked")
        val _columnIndexOfLang: Int = getColumnIndexOrThrow(_stmt, "lang")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfEnabled: Int = getColumnIndexOrThrow(_stmt, "enabled")
        val _columnIndexOfThumbnailS5050: Int = getColumnIndexOrThrow(_stmt, "thumbnail_s50x50")
        val _columnIndexOfThumbnailS7272: Int = getColumnIndexOrThrow(_stmt, "thumbnail_s72x72")
        val _columnIndexOfThumbnailS100100: Int = getColumnIndexOrThrow(_stmt, "thumbnail_s100x100")
        val _columnIndexOfThumbnailS108108: Int = getColumnIndexOrThrow(_stmt, "thumbnail_s108x108")
        val _columnIndexOfThumbnailS144144: Int = getColumnIndexOrThrow(_stmt, "thumbnail_s144x144")
        val _columnIndexOfThumbnailS216216: Int = getColumnIndexOrThrow(_stmt, "thumbnail_s216x216")
        val _columnIndexOfThumbnailS256256: Int = getColumnIndexOrThrow(_stmt, "thumbnail_s256x256")
        val _columnIndexOfThumbnailS384384: Int = getColumnIndexOrThrow(_stmt, "thumbnail_s384x384")
        val _columnIndexOfThumbnailS512512: Int = getColumnIndexOrThrow(_stmt, "thumbnail_s512x512")
        val _columnIndexOfThumbnailS768768: Int = getColumnIndexOrThrow(_stmt, "thumbnail_s768x768")
        val _columnIndexOfImageHeight: Int = getColumnIndexOrThrow(_stmt, "image_height")
        val _columnIndexOfImageS280xAuto: Int = getColumnIndexOrThrow(_stmt, "image_s280xAuto")
        val _columnIndexOfImageS420x280: Int = getColumnIndexOrThrow(_stmt, "image_s420x280")
        val _columnIndexOfImageS560xAuto: Int = getColumnIndexOrThrow(_stmt, "image_s560xAuto")
        val _columnIndexOfImageS720x480: Int = getColumnIndexOrThrow(_stmt, "image_s720x480")
        val _columnIndexOfImageS1080x720: Int = getColumnIndexOrThrow(_stmt, "image_s1080x720")
        val _columnIndexOfImageS2040x1360: Int = getColumnIndexOrThrow(_stmt, "image_s2040x1360")
        // Rows are appended in query order. If nothing matches, the method returns an empty list,
        // never null.
        val _result: MutableList<Article> = mutableListOf()
        // Each step() moves to the next row and returns false after the last one. Each row is
        // mapped to an Article in the same way as in getArticle.
        while (_stmt.step()) {
          val _item: Article
          val _tmpAuthor: String?
          if (_stmt.isNull(_columnIndexOfAuthor)) {
            _tmpAuthor = null
          } else {
            _tmpAuthor = _stmt.getText(_columnIndexOfAuthor)
          }
          val _tmpBody: String
          _tmpBody = _stmt.getText(_columnIndexOfBody)
          val _tmpSummary: String?
          if (_stmt.isNull(_columnIndexOfSummary)) {
            _tmpSummary = null
          } else {
            _tmpSummary = _stmt.getText(_columnIndexOfSummary)
          }
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpSubtitle: String
          _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle)
          val _tmpCategoryId: Int
          _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId).toInt()
          val _tmpCategoryName: String?
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategoryName = null
          } else {
            _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName)
          }
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfDate)
          }
          // Inside a list query, a single row whose date converts to null throws and ends the
          // whole call, and the articles already collected are discarded.
          val _tmpDate: DateTime? = __converters.fromTimestamp(_tmp)
          if (_tmpDate == null) {
            error("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.")
          }
          val _tmpUuid: String
          _tmpUuid = _stmt.getText(_columnIndexOfUuid)
          val _tmpLocked: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfLocked).toInt()
          _tmpLocked = _tmp_1 != 0
          val _tmpLang: String
          _tmpLang = _stmt.getText(_columnIndexOfLang)
          val _tmpSource: String?
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmpSource = null
          } else {
            _tmpSource = _stmt.getText(_columnIndexOfSource)
          }
          val _tmpEnabled: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfEnabled).toInt()
          _tmpEnabled = _tmp_2 != 0
          // This check runs separately for every row, so one article in the list can have a
          // Thumbnail while the next has null.
          val _tmpThumbnail: Thumbnail?
          if (
            !(_stmt.isNull(_columnIndexOfThumbnailS5050) &&
                _stmt.isNull(_columnIndexOfThumbnailS7272) &&
                _stmt.isNull(_columnIndexOfThumbnailS100100) &&
                _stmt.isNull(_columnIndexOfThumbnailS108108) &&
                _stmt.isNull(_columnIndexOfThumbnailS144144) &&
                _stmt.isNull(_columnIndexOfThumbnailS216216) &&
                _stmt.isNull(_columnIndexOfThumbnailS256256) &&
                _stmt.isNull(_columnIndexOfThumbnailS384384) &&
                _stmt.isNull(_columnIndexOfThumbnailS512512) &&
                _stmt.isNull(_columnIndexOfThumbnailS768768))
          ) {
            val _tmpS50x50: String
            _tmpS50x50 = _stmt.getText(_columnIndexOfThumbnailS5050)
            val _tmpS72x72: String
            _tmpS72x72 = _stmt.getText(_columnIndexOfThumbnailS7272)
            val _tmpS100x100: String
            _tmpS100x100 = _stmt.getText(_columnIndexOfThumbnailS100100)
            val _tmpS108x108: String
            _tmpS108x108 = _stmt.getText(_columnIndexOfThumbnailS108108)
            val _tmpS144x144: String
            _tmpS144x144 = _stmt.getText(_columnIndexOfThumbnailS144144)
            val _tmpS216x216: String
            _tmpS216x216 = _stmt.getText(_columnIndexOfThumbnailS216216)
            val _tmpS256x256: String
            _tmpS256x256 = _stmt.getText(_columnIndexOfThumbnailS256256)
            val _tmpS384x384: String
            _tmpS384x384 = _stmt.getText(_columnIndexOfThumbnailS384384)
            val _tmpS512x512: String
            _tmpS512x512 = _stmt.getText(_columnIndexOfThumbnailS512512)
            val _tmpS768x768: String
            _tmpS768x768 = _stmt.getText(_columnIndexOfThumbnailS768768)
            _tmpThumbnail =
                Thumbnail(_tmpS50x50,_tmpS72x72,_tmpS100x100,_tmpS108x108,_tmpS144x144,_tmpS216x216,_tmpS256x256,_tmpS384x384,_tmpS512x512,_tmpS768x768)
          } else {
            _tmpThumbnail = null
          }
          val _tmpImage: Image?
          if (
            !(_stmt.isNull(_columnIndexOfImageHeight) &&
                _stmt.isNull(_columnIndexOfImageS280xAuto) &&
                _stmt.isNull(_columnIndexOfImageS420x280) &&
                _stmt.isNull(_columnIndexOfImageS560xAuto) &&
                _stmt.isNull(_columnIndexOfImageS720x480) &&
                _stmt.isNull(_columnIndexOfImageS1080x720) &&
                _stmt.isNull(_columnIndexOfImageS2040x1360))
          ) {
            val _tmpHeight: String
            _tmpHeight = _stmt.getText(_columnIndexOfImageHeight)
            val _tmpS280xAuto: String
            _tmpS280xAuto = _stmt.getText(_columnIndexOfImageS280xAuto)
            val _tmpS420x280: String
            _tmpS420x280 = _stmt.getText(_columnIndexOfImageS420x280)
            val _tmpS560xAuto: String
            _tmpS560xAuto = _stmt.getText(_columnIndexOfImageS560xAuto)
            val _tmpS720x480: String
            _tmpS720x480 = _stmt.getText(_columnIndexOfImageS720x480)
            val _tmpS1080x720: String
            _tmpS1080x720 = _stmt.getText(_columnIndexOfImageS1080x720)
            val _tmpS2040x1360: String
            _tmpS2040x1360 = _stmt.getText(_columnIndexOfImageS2040x1360)
            _tmpImage =
                Image(_tmpHeight,_tmpS280xAuto,_tmpS420x280,_tmpS560xAuto,_tmpS720x480,_tmpS1080x720,_tmpS2040x1360)
          } else {
            _tmpImage = null
          }
          _item =
              Article(_tmpAuthor,_tmpBody,_tmpSummary,_tmpTitle,_tmpSubtitle,_tmpThumbnail,_tmpImage,_tmpCategoryId,_tmpCategoryName,_tmpDate,_tmpUuid,_tmpLocked,_tmpLang,_tmpSource,_tmpEnabled)
          // The list keeps the ORDER BY sequence from the SQL.
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns enabled articles in one category and language whose stored date is strictly below the
   * date argument, newest first, at most limit of them.
   */
  public override fun getArticlesByCategory(
    catId: Int,
    lang: String,
    limit: Int,
    date: Long,
  ): List<Article> {
    // The comparison is strict: with date = 1000, an article stored with timestamp 1000 is left
    // out and one with 999 is included. The date argument must use the same units as the stored
    // timestamp.
    val _sql: String = "SELECT a.*, c.name AS categoryName FROM article a, category c WHERE a.categoryId = ? AND a.categoryId = c.id AND a.lang = ? AND c.lang = ? AND a.date < ? AND enabled = 1 ORDER BY a.date DESC LIMIT ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The binding order is catId, lang, lang, date, limit, which follows the SQL. limit is
        // bound last even though it comes third in the method's parameters.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, catId.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, lang)
        _argIndex = 3
        _stmt.bindText(_argIndex, lang)
        _argIndex = 4
        // The raw Long is compared directly with the stored value. The converter is not applied to
        // this argument.
        _stmt.bindLong(_argIndex, date)
        _argIndex = 5
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author")
        val _columnIndexOfBody: Int = getColumnIndexOrThrow(_stmt, "body")
        val _columnIndexOfSummary: Int = getColumnIndexOrThrow(_stmt, "summary")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfSubtitle: Int = getColumnIndexOrThrow(_stmt, "subtitle")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
        val _columnIndexOfCategoryName: Int = getColumnIndexOrThrow(_stmt, "categoryName")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfLocked: Int = getColumnIndexOrThrow(_stmt, "locked")
        val _columnIndexOfLang: Int = getColumnIndexOrThrow(_stmt, "lang")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfEnabled: Int = getColumnIndexOrThrow(_stmt, "enabled")
        val _columnIndexOfThumbnailS5050: Int = getColumnIndexOrThrow(_stmt, "thumbnail_s50x50")
        val _columnIndexOfThumbnailS7272: Int = getColumnIndexOrThrow(_stmt, "thumbnail_s72x72")
        val _columnIndexOfThumbnailS100100: Int = getColumnIndexOrThrow(_stmt, "thumbnail_s100x100")
        val _columnIndexOfThumbnailS108108: Int = getColumnIndexOrThrow(_stmt, "thumbnail_s108x108")
        val _columnIndexOfThumbnailS144144: Int = getColumnIndexOrThrow(_stmt, "thumbnail_s144x144")
        val _columnIndexOfThumbnailS216216: Int = getColumnIndexOrThrow(_stmt, "thumbnail_s216x216")
        val _columnIndexOfThumbnailS256256: Int = getColumnIndexOrThrow(_stmt, "thumbnail_s256x256")
        val _columnIndexOfThumbnailS384384: Int = getColumnIndexOrThrow(_stmt, "thumbnail_s384x384")
        val _columnIndexOfThumbnailS512512: Int = getColumnIndexOrThrow(_stmt, "thumbnail_s512x512")
        val _columnIndexOfThumbnailS768768: Int = getColumnIndexOrThrow(_stmt, "thumbnail_s768x768")
        val _columnIndexOfImageHeight: Int = getColumnIndexOrThrow(_stmt, "image_height")
        val _columnIndexOfImageS280xAuto: Int = getColumnIndexOrThrow(_stmt, "image_s280xAuto")
        val _columnIndexOfImageS420x280: Int = getColumnIndexOrThrow(_stmt, "image_s420x280")
        val _columnIndexOfImageS560xAuto: Int = getColumnIndexOrThrow(_stmt, "image_s560xAuto")
        val _columnIndexOfImageS720x480: Int = getColumnIndexOrThrow(_stmt, "image_s720x480")
        val _columnIndexOfImageS1080x720: Int = getColumnIndexOrThrow(_stmt, "image_s1080x720")
        val _columnIndexOfImageS2040x1360: Int = getColumnIndexOrThrow(_stmt, "image_s2040x1360")
        val _result: MutableList<Article> = mutableListOf()
        // One row at a time is mapped to an Article and appended, so the list never holds more
        // than limit items.
        while (_stmt.step()) {
          val _item: Article
          val _tmpAuthor: String?
          if (_stmt.isNull(_columnIndexOfAuthor)) {
            _tmpAuthor = null
          } else {
            _tmpAuthor = _stmt.getText(_columnIndexOfAuthor)
          }
          val _tmpBody: String
          _tmpBody = _stmt.getText(_columnIndexOfBody)
          val _tmpSummary: String?
          if (_stmt.isNull(_columnIndexOfSummary)) {
            _tmpSummary = null
          } else {
            _tmpSummary = _stmt.getText(_columnIndexOfSummary)
          }
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpSubtitle: String
          _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle)
          val _tmpCategoryId: Int
          _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId).toInt()
          val _tmpCategoryName: String?
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategoryName = null
          } else {
            _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName)
          }
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfDate)
          }
          // If this throws, the statement is still closed by the finally below before the
          // exception leaves performBlocking.
          val _tmpDate: DateTime? = __converters.fromTimestamp(_tmp)
          if (_tmpDate == null) {
            error("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.")
          }
          val _tmpUuid: String
          _tmpUuid = _stmt.getText(_columnIndexOfUuid)
          val _tmpLocked: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfLocked).toInt()
          _tmpLocked = _tmp_1 != 0
          val _tmpLang: String
          _tmpLang = _stmt.getText(_columnIndexOfLang)
          val _tmpSource: String?
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmpSource = null
          } else {
            _tmpSource = _stmt.getText(_columnIndexOfSource)
          }
          val _tmpEnabled: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfEnabled).toInt()
          _tmpEnabled = _tmp_2 != 0
          val _tmpThumbnail: Thumbnail?
          if (
            !(_stmt.isNull(_columnIndexOfThumbnailS5050) &&
                _stmt.isNull(_columnIndexOfThumbnailS7272) &&
                _stmt.isNull(_columnIndexOfThumbnailS100100) &&
                _stmt.isNull(_columnIndexOfThumbnailS108108) &&
                _stmt.isNull(_columnIndexOfThumbnailS144144) &&
                _stmt.isNull(_columnIndexOfThumbnailS216216) &&
                _stmt.isNull(_columnIndexOfThumbnailS256256) &&
                _stmt.isNull(_columnIndexOfThumbnailS384384) &&
                _stmt.isNull(_columnIndexOfThumbnailS512512) &&
                _stmt.isNull(_columnIndexOfThumbnailS768768))
          ) {
            val _tmpS50x50: String
            _tmpS50x50 = _stmt.getText(_columnIndexOfThumbnailS5050)
            val _tmpS72x72: String
            _tmpS72x72 = _stmt.getText(_columnIndexOfThumbnailS7272)
            val _tmpS100x100: String
            _tmpS100x100 = _stmt.getText(_columnIndexOfThumbnailS100100)
            val _tmpS108x108: String
            _tmpS108x108 = _stmt.getText(_columnIndexOfThumbnailS108108)
            val _tmpS144x144: String
            _tmpS144x144 = _stmt.getText(_columnIndexOfThumbnailS144144)
            val _tmpS216x216: String
            _tmpS216x216 = _stmt.getText(_columnIndexOfThumbnailS216216)
            val _tmpS256x256: String
            _tmpS256x256 = _stmt.getText(_columnIndexOfThumbnailS256256)
            val _tmpS384x384: String
            _tmpS384x384 = _stmt.getText(_columnIndexOfThumbnailS384384)
            val _tmpS512x512: String
            _tmpS512x512 = _stmt.getText(_columnIndexOfThumbnailS512512)
            val _tmpS768x768: String
            _tmpS768x768 = _stmt.getText(_columnIndexOfThumbnailS768768)
            _tmpThumbnail =
                Thumbnail(_tmpS50x50,_tmpS72x72,_tmpS100x100,_tmpS108x108,_tmpS144x144,_tmpS216x216,_tmpS256x256,_tmpS384x384,_tmpS512x512,_tmpS768x768)
          } else {
            _tmpThumbnail = null
          }
          val _tmpImage: Image?
          if (
            !(_stmt.isNull(_columnIndexOfImageHeight) &&
                _stmt.isNull(_columnIndexOfImageS280xAuto) &&
                _stmt.isNull(_columnIndexOfImageS420x280) &&
                _stmt.isNull(_columnIndexOfImageS560xAuto) &&
                _stmt.isNull(_columnIndexOfImageS720x480) &&
                _stmt.isNull(_columnIndexOfImageS1080x720) &&
                _stmt.isNull(_columnIndexOfImageS2040x1360))
          ) {
            val _tmpHeight: String
            _tmpHeight = _stmt.getText(_columnIndexOfImageHeight)
            val _tmpS280xAuto: String
            _tmpS280xAuto = _stmt.getText(_columnIndexOfImageS280xAuto)
            val _tmpS420x280: String
            _tmpS420x280 = _stmt.getText(_columnIndexOfImageS420x280)
            val _tmpS560xAuto: String
            _tmpS560xAuto = _stmt.getText(_columnIndexOfImageS560xAuto)
            val _tmpS720x480: String
            _tmpS720x480 = _stmt.getText(_columnIndexOfImageS720x480)
            val _tmpS1080x720: String
            _tmpS1080x720 = _stmt.getText(_columnIndexOfImageS1080x720)
            val _tmpS2040x1360: String
            _tmpS2040x1360 = _stmt.getText(_columnIndexOfImageS2040x1360)
            _tmpImage =
                Image(_tmpHeight,_tmpS280xAuto,_tmpS420x280,_tmpS560xAuto,_tmpS720x480,_tmpS1080x720,_tmpS2040x1360)
          } else {
            _tmpImage = null
          }
          _item =
              Article(_tmpAuthor,_tmpBody,_tmpSummary,_tmpTitle,_tmpSubtitle,_tmpThumbnail,_tmpImage,_tmpCategoryId,_tmpCategoryName,_tmpDate,_tmpUuid,_tmpLocked,_tmpLang,_tmpSource,_tmpEnabled)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Works like getArticlesByCategory but accepts any of several category ids. Because the number
   * of ids varies, the SQL text is built on each call.
   */
  public override fun getArticlesByCategories(
    catIds: List<Int>,
    lang: String,
    limit: Int,
    date: Long,
  ): List<Article> {
    val _stringBuilder: StringBuilder = StringBuilder()
    // The SQL is assembled before performBlocking, so it exists before a connection is acquired.
    _stringBuilder.append("SELECT a.*, c.name AS categoryName FROM article a, category c WHERE a.categoryId IN (")
    val _inputSize: Int = catIds.size
    // Writes _inputSize placeholders separated by commas, for example ?,?,? for three ids. An
    // empty list writes none, and the four fixed parameters then start at index 1.
    appendPlaceholders(_stringBuilder, _inputSize)
    // The four fixed placeholders come after the IN list, so their indexes depend on how many ids
    // come before them.
    _stringBuilder.append(") AND a.categoryId = c.id AND a.lang = ").append("?").append(" AND c.lang = ").append("?").append(" AND a.date < ").append("?").append(" AND enabled = 1 ORDER BY a.date DESC LIMIT ").append("?")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Ids are bound at indexes 1 to _inputSize in list order. A repeated id is bound twice but
        // does not duplicate any rows, because IN only tests membership.
        for (_item: Int in catIds) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        // The offsets are reset explicitly from _inputSize. With 3 ids, lang goes to 4 and 5, date
        // to 6 and limit to 7.
        _argIndex = 1 + _inputSize
        _stmt.bindText(_argIndex, lang)
        _argIndex = 2 + _inputSize
        _stmt.bindText(_argIndex, lang)
        _argIndex = 3 + _inputSize
        _stmt.bindLong(_argIndex, date)
        _argIndex = 4 + _inputSize
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author")
        val _columnIndexOfBody: Int = getColumnIndexOrThrow(_stmt, "body")
        val _columnIndexOfSummary: Int = getColumnIndexOrThrow(_stmt, "summary")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfSubtitle: Int = getColumnIndexOrThrow(_stmt, "subtitle")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
        val _columnIndexOfCategoryName: Int = getColumnIndexOrThrow(_stmt, "categoryName")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfLocked: Int = getColumnIndexOrThrow(_stmt, "locked")
        val _columnIndexOfLang: Int = getColumnIndexOrThrow(_stmt, "lang")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfEnabled: Int = getColumnIndexOrThrow(_stmt, "enabled")
        val _columnIndexOfThumbnailS5050: Int = getColumnIndexOrThrow(_stmt, "thumbnail_s50x50")
        val _columnIndexOfThumbnailS7272: Int = getColumnIndexOrThrow(_stmt, "thumbnail_s72x72")
        val _columnIndexOfThumbnailS100100: Int = getColumnIndexOrThrow(_stmt, "thumbnail_s100x100")
        val _columnIndexOfThumbnailS108108: Int = getColumnIndexOrThrow(_stmt, "thumbnail_s108x108")
        val _columnIndexOfThumbnailS144144: Int = getColumnIndexOrThrow(_stmt, "thumbnail_s144x144")
        val _columnIndexOfThumbnailS216216: Int = getColumnIndexOrThrow(_stmt, "thumbnail_s216x216")
        val _columnIndexOfThumbnailS256256: Int = getColumnIndexOrThrow(_stmt, "thumbnail_s256x256")
        val _columnIndexOfThumbnailS384384: Int = getColumnIndexOrThrow(_stmt, "thumbnail_s384x384")
        val _columnIndexOfThumbnailS512512: Int = getColumnIndexOrThrow(_stmt, "thumbnail_s512x512")
        val _columnIndexOfThumbnailS768768: Int = getColumnIndexOrThrow(_stmt, "thumbnail_s768x768")
        val _columnIndexOfImageHeight: Int = getColumnIndexOrThrow(_stmt, "image_height")
        val _columnIndexOfImageS280xAuto: Int = getColumnIndexOrThrow(_stmt, "image_s280xAuto")
        val _columnIndexOfImageS420x280: Int = getColumnIndexOrThrow(_stmt, "image_s420x280")
        val _columnIndexOfImageS560xAuto: Int = getColumnIndexOrThrow(_stmt, "image_s560xAuto")
        val _columnIndexOfImageS720x480: Int = getColumnIndexOrThrow(_stmt, "image_s720x480")
        val _columnIndexOfImageS1080x720: Int = getColumnIndexOrThrow(_stmt, "image_s1080x720")
        val _columnIndexOfImageS2040x1360: Int = getColumnIndexOrThrow(_stmt, "image_s2040x1360")
        val _result: MutableList<Article> = mutableListOf()
        while (_stmt.step()) {
          // Given a different name from the loop variable _item used when binding the ids.
          val _item_1: Article
          val _tmpAuthor: String?
          if (_stmt.isNull(_columnIndexOfAuthor)) {
            _tmpAuthor = null
          } else {
            _tmpAuthor = _stmt.getText(_columnIndexOfAuthor)
          }
          val _tmpBody: String
          _tmpBody = _stmt.getText(_columnIndexOfBody)
          val _tmpSummary: String?
          if (_stmt.isNull(_columnIndexOfSummary)) {
            _tmpSummary = null
          } else {
            _tmpSummary = _stmt.getText(_columnIndexOfSummary)
          }
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpSubtitle: String
          _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle)
          val _tmpCategoryId: Int
          _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId).toInt()
          val _tmpCategoryName: String?
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategoryName = null
          } else {
            _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName)
          }
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfDate)
          }
          // The same converter and null check as the other readers, so a row with a date that
          // converts to null ends this call too.
          val _tmpDate: DateTime? = __converters.fromTimestamp(_tmp)
          if (_tmpDate == null) {
            error("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.")
          }
          val _tmpUuid: String
          _tmpUuid = _stmt.getText(_columnIndexOfUuid)
          val _tmpLocked: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfLocked).toInt()
          _tmpLocked = _tmp_1 != 0
          val _tmpLang: String
          _tmpLang = _stmt.getText(_columnIndexOfLang)
          val _tmpSource: String?
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmpSource = null
          } else {
            _tmpSource = _stmt.getText(_columnIndexOfSource)
          }
          val _tmpEnabled: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfEnabled).toInt()
          _tmpEnabled = _tmp_2 != 0
          val _tmpThumbnail: Thumbnail?
          if (
            !(_stmt.isNull(_columnIndexOfThumbnailS5050) &&
                _stmt.isNull(_columnIndexOfThumbnailS7272) &&
                _stmt.isNull(_columnIndexOfThumbnailS100100) &&
                _stmt.isNull(_columnIndexOfThumbnailS108108) &&
                _stmt.isNull(_columnIndexOfThumbnailS144144) &&
                _stmt.isNull(_columnIndexOfThumbnailS216216) &&
                _stmt.isNull(_columnIndexOfThumbnailS256256) &&
                _stmt.isNull(_columnIndexOfThumbnailS384384) &&
                _stmt.isNull(_columnIndexOfThumbnailS512512) &&
                _stmt.isNull(_columnIndexOfThumbnailS768768))
          ) {
            val _tmpS50x50: String
            _tmpS50x50 = _stmt.getText(_columnIndexOfThumbnailS5050)
            val _tmpS72x72: String
            _tmpS72x72 = _stmt.getText(_columnIndexOfThumbnailS7272)
            val _tmpS100x100: String
            _tmpS100x100 = _stmt.getText(_columnIndexOfThumbnailS100100)
            val _tmpS108x108: String
            _tmpS108x108 = _stmt.getText(_columnIndexOfThumbnailS108108)
            val _tmpS144x144: String
            _tmpS144x144 = _stmt.getText(_columnIndexOfThumbnailS144144)
            val _tmpS216x216: String
            _tmpS216x216 = _stmt.getText(_columnIndexOfThumbnailS216216)
            val _tmpS256x256: String
            _tmpS256x256 = _stmt.getText(_columnIndexOfThumbnailS256256)
            val _tmpS384x384: String
            _tmpS384x384 = _stmt.getText(_columnIndexOfThumbnailS384384)
            val _tmpS512x512: String
            _tmpS512x512 = _stmt.getText(_columnIndexOfThumbnailS512512)
            val _tmpS768x768: String
            _tmpS768x768 = _stmt.getText(_columnIndexOfThumbnailS768768)
            _tmpThumbnail =
                Thumbnail(_tmpS50x50,_tmpS72x72,_tmpS100x100,_tmpS108x108,_tmpS144x144,_tmpS216x216,_tmpS256x256,_tmpS384x384,_tmpS512x512,_tmpS768x768)
          } else {
            _tmpThumbnail = null
          }
          val _tmpImage: Image?
          if (
            !(_stmt.isNull(_columnIndexOfImageHeight) &&
                _stmt.isNull(_columnIndexOfImageS280xAuto) &&
                _stmt.isNull(_columnIndexOfImageS420x280) &&
                _stmt.isNull(_columnIndexOfImageS560xAuto) &&
                _stmt.isNull(_columnIndexOfImageS720x480) &&
                _stmt.isNull(_columnIndexOfImageS1080x720) &&
                _stmt.isNull(_columnIndexOfImageS2040x1360))
          ) {
            val _tmpHeight: String
            _tmpHeight = _stmt.getText(_columnIndexOfImageHeight)
            val _tmpS280xAuto: String
            _tmpS280xAuto = _stmt.getText(_columnIndexOfImageS280xAuto)
            val _tmpS420x280: String
            _tmpS420x280 = _stmt.getText(_columnIndexOfImageS420x280)
            val _tmpS560xAuto: String
            _tmpS560xAuto = _stmt.getText(_columnIndexOfImageS560xAuto)
            val _tmpS720x480: String
            _tmpS720x480 = _stmt.getText(_columnIndexOfImageS720x480)
            val _tmpS1080x720: String
            _tmpS1080x720 = _stmt.getText(_columnIndexOfImageS1080x720)
            val _tmpS2040x1360: String
            _tmpS2040x1360 = _stmt.getText(_columnIndexOfImageS2040x1360)
            _tmpImage =
                Image(_tmpHeight,_tmpS280xAuto,_tmpS420x280,_tmpS560xAuto,_tmpS720x480,_tmpS1080x720,_tmpS2040x1360)
          } else {
            _tmpImage = null
          }
          _item_1 =
              Article(_tmpAuthor,_tmpBody,_tmpSummary,_tmpTitle,_tmpSubtitle,_tmpThumbnail,_tmpImage,_tmpCategoryId,_tmpCategoryName,_tmpDate,_tmpUuid,_tmpLocked,_tmpLang,_tmpSource,_tmpEnabled)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the largest uuid among enabled articles in a category that are dated strictly before
   * date, or null. Unlike the other reads, it has no lang condition, so all languages are
   * compared.
   */
  public override fun getMaxArticleIdInCat(catId: Int, date: Long): String? {
    // uuid is bound as text on insert, so when the column compares text, MAX is lexicographic:
    // between 9 and 10 it picks 9.
    val _sql: String = "SELECT MAX(uuid) FROM article WHERE categoryId = ? AND date < ? AND enabled = 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, catId.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, date)
        // An aggregate with no GROUP BY yields one row even when nothing matches. MAX is then
        // NULL, so null is returned through the isNull branch rather than the else branch.
        val _result: String?
        if (_stmt.step()) {
          val _tmp: String?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(0)
          }
          _result = _tmp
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
   * Reports that no converter classes need to be supplied from outside. Converters is created
   * directly in the field at the top of the class.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
