/*
 * Builds the concrete Room database: it defines how the nine tables are created, dropped and
 * checked, registers them for change tracking, and hands out one data access object per accessor.
 * Room's base class calls createOpenDelegate and createInvalidationTracker while setting the
 * database up. On open, the delegate runs createAllTables for a new file or checks the live schema
 * with onValidateSchema, then onOpen starts change tracking. The nine table names appear in
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables,
 * and those lists must stay in step: a table added to one but not the others is silently left
 * unmanaged there.
 */
package org.calretra.android.data.db

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.Lazy
import kotlin.reflect.KClass

/**
 * The suppressed warnings cover naming style, unchecked casts and redundant type arguments; they
 * change nothing at runtime. The class extends WauDb, so its abstract DAO accessors at the end of
 * the class are what callers reach.
 */
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "REDUNDANT_PROJECTION", "RemoveExplicitTypeArguments", "KotlinRedundantDiagnosticSuppress", "LocalVariableName", "MemberVisibilityCanBePrivate", "PropertyName"])
public class WauDb_Impl : WauDb() {
  /**
   * Each DAO field is a Kotlin lazy built on first access and handed this database. The default
   * lazy mode is synchronized, so two threads asking at once still share one instance, and later
   * calls return that same object.
   */
  private val _articleDao: Lazy<ArticleDao> = lazy {
    ArticleDao_Impl(this)
  }

  /**
   * Built only when categoryDao() is first called; an unused DAO is never constructed.
   */
  private val _categoryDao: Lazy<CategoryDao> = lazy {
    CategoryDao_Impl(this)
  }

  private val _catholicMusicDao: Lazy<CatholicMusicDao> = lazy {
    CatholicMusicDao_Impl(this)
  }

  private val _issueDao: Lazy<IssueDao> = lazy {
    IssueDao_Impl(this)
  }

  /**
   * Like the others, this DAO is created once and reused for the life of this database object.
   */
  private val _dailyReadingDao: Lazy<DailyReadingDao> = lazy {
    DailyReadingDao_Impl(this)
  }

  private val _dailyMassDao: Lazy<DailyMassDao> = lazy {
    DailyMassDao_Impl(this)
  }

  private val _subscriptionDao: Lazy<SubscriptionDao> = lazy {
    SubscriptionDao_Impl(this)
  }

  private val _skuDao: Lazy<SkuDao> = lazy {
    SkuDao_Impl(this)
  }

  /**
   * The purchase DAO follows the same pattern; its table is keyed by sku alone, as the schema
   * below shows.
   */
  private val _wauPurchaseDao: Lazy<WauPurchaseDao> = lazy {
    WauPurchaseDao_Impl(this)
  }

  /**
   * Returns the delegate that holds every schema callback. Room keeps this object and calls its
   * methods on the opening connection, so nothing here runs before the database is actually
   * opened.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The first argument is the schema version, 3. The first string is the same identity hash
    // written into room_master_table by createAllTables. On open, Room compares the stored value
    // with these strings, and a mismatch means the schema changed without a version bump, so
    // editing any table here requires raising the version.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(3, "3e07d8d688f10d7690658abd9609017a", "6594b94ac01d700953f4ab1b01139006") {
      // Runs only when the database file has no schema yet. IF NOT EXISTS keeps a repeated call
      // from failing on tables that are already there. There are no foreign keys, so the order of
      // the CREATE statements does not matter.
      public override fun createAllTables(connection: SQLiteConnection) {
        // The key is (uuid, lang), so the same uuid in two languages is stored as two rows. Only
        // body, title, subtitle, categoryId, date, uuid, locked, lang and enabled reject null.
        // Every thumbnail_ and image_ column is nullable, image_height included, even though it is
        // TEXT.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `article` (`author` TEXT, `body` TEXT NOT NULL, `summary` TEXT, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `categoryId` INTEGER NOT NULL, `categoryName` TEXT, `date` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `locked` INTEGER NOT NULL, `lang` TEXT NOT NULL, `source` TEXT, `enabled` INTEGER NOT NULL, `thumbnail_s50x50` TEXT, `thumbnail_s72x72` TEXT, `thumbnail_s100x100` TEXT, `thumbnail_s108x108` TEXT, `thumbnail_s144x144` TEXT, `thumbnail_s216x216` TEXT, `thumbnail_s256x256` TEXT, `thumbnail_s384x384` TEXT, `thumbnail_s512x512` TEXT, `thumbnail_s768x768` TEXT, `image_height` TEXT, `image_s280xAuto` TEXT, `image_s420x280` TEXT, `image_s560xAuto` TEXT, `image_s720x480` TEXT, `image_s1080x720` TEXT, `image_s2040x1360` TEXT, PRIMARY KEY(`uuid`, `lang`))")
        // Keyed by (id, lang): a category id is only unique within one language. For example, id 5
        // can exist once for each lang value.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `category` (`name` TEXT NOT NULL, `slug` TEXT NOT NULL, `id` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `type` TEXT, `lang` TEXT NOT NULL, PRIMARY KEY(`id`, `lang`))")
        // trackLength is REAL, the only floating-point column in the schema. The key is (id,
        // lang), with id stored as TEXT here, unlike the integer id in category.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `catholic_music_item` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `trackLength` REAL NOT NULL, `sortOrder` INTEGER NOT NULL, `collectionTitle` TEXT NOT NULL, `collectionSubtitle` TEXT NOT NULL, `subtitle` TEXT, `icon` TEXT, `lang` TEXT NOT NULL, PRIMARY KEY(`id`, `lang`))")
        // Keyed by (date, lang), so at most one row per date per language. Everything except date
        // and lang may be null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `daily_mass` (`date` INTEGER NOT NULL, `title` TEXT, `verse` TEXT, `audio` TEXT, `content` TEXT, `orderOfMass` TEXT, `lang` TEXT NOT NULL, PRIMARY KEY(`date`, `lang`))")
        // Same (date, lang) key as daily_mass. Here verse, meditation_quote and meditation_text
        // are NOT NULL, so a row missing any of them fails to insert.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `daily_reading` (`date` INTEGER NOT NULL, `title` TEXT, `verse` TEXT NOT NULL, `lang` TEXT NOT NULL, `meditation_quote` TEXT NOT NULL, `meditation_text` TEXT NOT NULL, `meditation_additionalVerses` TEXT, `massreading_bodyHtml` TEXT, PRIMARY KEY(`date`, `lang`))")
        // Keyed by (uuid, lang). Unlike article, every cover_ column is NOT NULL, so an issue row
        // needs all eleven cover values present, along with both content columns.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `issue` (`date` INTEGER NOT NULL, `name` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT, `coverLine` TEXT NOT NULL, `backgroundColor` TEXT NOT NULL, `uuid` TEXT NOT NULL, `lang` TEXT NOT NULL, `downloaded` INTEGER NOT NULL, `content_ios` TEXT NOT NULL, `content_android` TEXT NOT NULL, `cover_s100x153` TEXT NOT NULL, `cover_s130x200` TEXT NOT NULL, `cover_s136x209` TEXT NOT NULL, `cover_s200x308` TEXT NOT NULL, `cover_s204x313` TEXT NOT NULL, `cover_s260x400` TEXT NOT NULL, `cover_s272x417` TEXT NOT NULL, `cover_s400x615` TEXT NOT NULL, `cover_s408x626` TEXT NOT NULL, `cover_s768x1179` TEXT NOT NULL, `cover_s1613x2475` TEXT NOT NULL, PRIMARY KEY(`uuid`, `lang`))")
        // The primary key is subscriptionStatus alone, not status. Two rows with the same
        // subscriptionStatus value therefore collide, and the outcome depends on the conflict
        // strategy of the DAO doing the insert.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `subscription_status` (`status` TEXT NOT NULL, `subscriptionStatus` TEXT NOT NULL, `accountNumber` TEXT, `massReadingEnabled` TEXT, `partners` INTEGER NOT NULL, `expires` TEXT, `error_message` TEXT, PRIMARY KEY(`subscriptionStatus`))")
        // Keyed by sku only, so the table holds at most one row per sku. orderId is required but
        // is not unique by itself.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `purchase` (`orderId` TEXT NOT NULL, `purchaseId` TEXT, `userId` TEXT, `sku` TEXT NOT NULL, `purchaseTime` INTEGER NOT NULL, `isAutoRenewing` INTEGER NOT NULL, `expDate` INTEGER NOT NULL, PRIMARY KEY(`sku`))")
        // Two required TEXT columns, with id as the key; price is stored as text, not as a number.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `sku` (`id` TEXT NOT NULL, `price` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Room's own bookkeeping table, read on every open to compare the stored identity hash
        // with the one this delegate expects.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE with a fixed id keeps exactly one row, so re-running this step
        // overwrites the hash rather than adding a second row. The string must equal the first
        // hash passed to the delegate constructor above.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3e07d8d688f10d7690658abd9609017a')")
      }

      // Removes all nine entity tables. Room calls this when it rebuilds the database instead of
      // migrating it, and then calls createAllTables again. room_master_table is not dropped here;
      // its row is rewritten by the INSERT OR REPLACE in createAllTables.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `article`")
        connection.execSQL("DROP TABLE IF EXISTS `category`")
        connection.execSQL("DROP TABLE IF EXISTS `catholic_music_item`")
        connection.execSQL("DROP TABLE IF EXISTS `daily_mass`")
        connection.execSQL("DROP TABLE IF EXISTS `daily_reading`")
        connection.execSQL("DROP TABLE IF EXISTS `issue`")
        connection.execSQL("DROP TABLE IF EXISTS `subscription_status`")
        connection.execSQL("DROP TABLE IF EXISTS `purchase`")
        connection.execSQL("DROP TABLE IF EXISTS `sku`")
      }

      // Starts the invalidation tracker on this connection, so later writes to the tracked tables
      // notify observers. Without this, observable queries would not refresh after inserts or
      // deletes.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Clears any full-text-search sync triggers before a migration runs. None of the nine tables
      // is an FTS table and the shadow table map is empty, so there is normally nothing to remove.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // Left empty: with no FTS tables and no views, nothing needs restoring after a migration.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Checks the live database against the expected layout, one table at a time in a fixed
      // order. For each table it builds the expected TableInfo, reads the actual one from the
      // connection, and returns a failed result at the first mismatch, so later tables are not
      // examined. Room treats a failed result as an error when opening the database, typically
      // after a migration that left a table in the wrong shape.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsArticle: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Each entry is keyed by column name. The fields must match what SQLite reports for the
        // table: affinity type, nullability, position in the primary key (0 means not part of it)
        // and default value, which is always null here because no DEFAULT clauses are used.
        _columnsArticle.put("author", TableInfo.Column(name = "author", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("body", TableInfo.Column(name = "body", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("summary", TableInfo.Column(name = "summary", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("title", TableInfo.Column(name = "title", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("subtitle", TableInfo.Column(name = "subtitle", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("categoryId", TableInfo.Column(name = "categoryId", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("categoryName", TableInfo.Column(name = "categoryName", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("date", TableInfo.Column(name = "date", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        // primaryKeyPosition 1 makes uuid the first key column, and lang at position 2 the second.
        // Together they mirror PRIMARY KEY(`uuid`, `lang`) in the CREATE statement; swapping the
        // positions would fail validation.
        _columnsArticle.put("uuid", TableInfo.Column(name = "uuid", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("locked", TableInfo.Column(name = "locked", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("lang", TableInfo.Column(name = "lang", type = "TEXT", notNull = true, primaryKeyPosition = 2, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("source", TableInfo.Column(name = "source", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("enabled", TableInfo.Column(name = "enabled", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("thumbnail_s50x50", TableInfo.Column(name = "thumbnail_s50x50", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("thumbnail_s72x72", TableInfo.Column(name = "thumbnail_s72x72", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("thumbnail_s100x100", TableInfo.Column(name = "thumbnail_s100x100", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("thumbnail_s108x108", TableInfo.Column(name = "thumbnail_s108x108", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("thumbnail_s144x144", TableInfo.Column(name = "thumbnail_s144x144", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("thumbnail_s216x216", TableInfo.Column(name = "thumbnail_s216x216", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("thumbnail_s256x256", TableInfo.Column(name = "thumbnail_s256x256", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("thumbnail_s384x384", TableInfo.Column(name = "thumbnail_s384x384", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("thumbnail_s512x512", TableInfo.Column(name = "thumbnail_s512x512", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("thumbnail_s768x768", TableInfo.Column(name = "thumbnail_s768x768", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        // image_height is expected as TEXT and nullable. It must stay that way in both the CREATE
        // statement and this map, or the comparison fails.
        _columnsArticle.put("image_height", TableInfo.Column(name = "image_height", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("image_s280xAuto", TableInfo.Column(name = "image_s280xAuto", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("image_s420x280", TableInfo.Column(name = "image_s420x280", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("image_s560xAuto", TableInfo.Column(name = "image_s560xAuto", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("image_s720x480", TableInfo.Column(name = "image_s720x480", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("image_s1080x720", TableInfo.Column(name = "image_s1080x720", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("image_s2040x1360", TableInfo.Column(name = "image_s2040x1360", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        // No foreign keys and no indices are expected. Adding an index to the table means adding
        // it both to the schema SQL and to this set, or validation fails.
        val _foreignKeysArticle: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesArticle: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoArticle: TableInfo = TableInfo("article", _columnsArticle, _foreignKeysArticle, _indicesArticle)
        // Reads what the open database actually contains for `article`: its columns, foreign keys
        // and indices.
        val _existingArticle: TableInfo = TableInfo.read(connection, "article")
        // TableInfo equality compares the table name, the column map, foreign keys and indices.
        // For example, if a migration created `summary` as NOT NULL, its notNull flag would differ
        // from the false expected above and this branch would return the failure.
        if (!_infoArticle.equals(_existingArticle)) {
          // The message names the table and its entity class, then prints the expected and found
          // layouts so the differing column can be spotted.
          return RoomOpenDelegate.ValidationResult(false, """
              |article(org.calretra.android.data.entity.Article).
              | Expected:
              |${_infoArticle}
              | Found:
              |${_existingArticle}
              """.trimMargin())
        }
        // The category check expects id at key position 1 and lang at position 2, matching PRIMARY
        // KEY(`id`, `lang`).
        val _columnsCategory: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCategory.put("name", TableInfo.Column(name = "name", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsCategory.put("slug", TableInfo.Column(name = "slug", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsCategory.put("id", TableInfo.Column(name = "id", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsCategory.put("sortOrder", TableInfo.Column(name = "sortOrder", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsCategory.put("type", TableInfo.Column(name = "type", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsCategory.put("lang", TableInfo.Column(name = "lang", type = "TEXT", notNull = true, primaryKeyPosition = 2, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCategory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCategory: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCategory: TableInfo = TableInfo("category", _columnsCategory, _foreignKeysCategory, _indicesCategory)
        val _existingCategory: TableInfo = TableInfo.read(connection, "category")
        // A mismatch stops validation here, so the music, mass, reading, issue, subscription,
        // purchase and sku tables go unchecked in that case.
        if (!_infoCategory.equals(_existingCategory)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |category(org.calretra.android.data.entity.Category).
              | Expected:
              |${_infoCategory}
              | Found:
              |${_existingCategory}
              """.trimMargin())
        }
        // The expected layout for catholic_music_item, including the REAL type for trackLength.
        // Storing that column as INTEGER would make the comparison fail.
        val _columnsCatholicMusicItem: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCatholicMusicItem.put("id", TableInfo.Column(name = "id", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsCatholicMusicItem.put("title", TableInfo.Column(name = "title", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsCatholicMusicItem.put("url", TableInfo.Column(name = "url", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsCatholicMusicItem.put("trackLength", TableInfo.Column(name = "trackLength", type = "REAL", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsCatholicMusicItem.put("sortOrder", TableInfo.Column(name = "sortOrder", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsCatholicMusicItem.put("collectionTitle", TableInfo.Column(name = "collectionTitle", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsCatholicMusicItem.put("collectionSubtitle", TableInfo.Column(name = "collectionSubtitle", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsCatholicMusicItem.put("subtitle", TableInfo.Column(name = "subtitle", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsCatholicMusicItem.put("icon", TableInfo.Column(name = "icon", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsCatholicMusicItem.put("lang", TableInfo.Column(name = "lang", type = "TEXT", notNull = true, primaryKeyPosition = 2, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCatholicMusicItem: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCatholicMusicItem: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCatholicMusicItem: TableInfo = TableInfo("catholic_music_item", _columnsCatholicMusicItem, _foreignKeysCatholicMusicItem, _indicesCatholicMusicItem)
        val _existingCatholicMusicItem: TableInfo = TableInfo.read(connection, "catholic_music_item")
        if (!_infoCatholicMusicItem.equals(_existingCatholicMusicItem)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |catholic_music_item(org.calretra.android.data.entity.CatholicMusicItem).
              | Expected:
              |${_infoCatholicMusicItem}
              | Found:
              |${_existingCatholicMusicItem}
              """.trimMargin())
        }
        // daily_mass puts date first in the key and lang second; every content column is expected
        // to be nullable.
        val _columnsDailyMass: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDailyMass.put("date", TableInfo.Column(name = "date", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyMass.put("title", TableInfo.Column(name = "title", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyMass.put("verse", TableInfo.Column(name = "verse", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyMass.put("audio", TableInfo.Column(name = "audio", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyMass.put("content", TableInfo.Column(name = "content", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyMass.put("orderOfMass", TableInfo.Column(name = "orderOfMass", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyMass.put("lang", TableInfo.Column(name = "lang", type = "TEXT", notNull = true, primaryKeyPosition = 2, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDailyMass: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDailyMass: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDailyMass: TableInfo = TableInfo("daily_mass", _columnsDailyMass, _foreignKeysDailyMass, _indicesDailyMass)
        val _existingDailyMass: TableInfo = TableInfo.read(connection, "daily_mass")
        if (!_infoDailyMass.equals(_existingDailyMass)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |daily_mass(org.calretra.android.data.entity.DailyMass).
              | Expected:
              |${_infoDailyMass}
              | Found:
              |${_existingDailyMass}
              """.trimMargin())
        }
        // The expected nullability must mirror the CREATE statement exactly: verse and the two
        // required meditation_ columns are notNull true, while title, meditation_additionalVerses
        // and massreading_bodyHtml are not.
        val _columnsDailyReading: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDailyReading.put("date", TableInfo.Column(name = "date", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyReading.put("title", TableInfo.Column(name = "title", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyReading.put("verse", TableInfo.Column(name = "verse", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyReading.put("lang", TableInfo.Column(name = "lang", type = "TEXT", notNull = true, primaryKeyPosition = 2, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyReading.put("meditation_quote", TableInfo.Column(name = "meditation_quote", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyReading.put("meditation_text", TableInfo.Column(name = "meditation_text", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyReading.put("meditation_additionalVerses", TableInfo.Column(name = "meditation_additionalVerses", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyReading.put("massreading_bodyHtml", TableInfo.Column(name = "massreading_bodyHtml", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDailyReading: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDailyReading: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDailyReading: TableInfo = TableInfo("daily_reading", _columnsDailyReading, _foreignKeysDailyReading, _indicesDailyReading)
        val _existingDailyReading: TableInfo = TableInfo.read(connection, "daily_reading")
        if (!_infoDailyReading.equals(_existingDailyReading)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |daily_reading(org.calretra.android.data.entity.DailyReading).
              | Expected:
              |${_infoDailyReading}
              | Found:
              |${_existingDailyReading}
              """.trimMargin())
        }
        // In issue, date has key position 0 because the key is (uuid, lang). This differs from
        // daily_mass and daily_reading, where date leads the key.
        val _columnsIssue: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsIssue.put("date", TableInfo.Column(name = "date", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsIssue.put("name", TableInfo.Column(name = "name", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsIssue.put("title", TableInfo.Column(name = "title", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsIssue.put("subtitle", TableInfo.Column(name = "subtitle", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsIssue.put("coverLine", TableInfo.Column(name = "coverLine", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsIssue.put("backgroundColor", TableInfo.Column(name = "backgroundColor", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsIssue.put("uuid", TableInfo.Column(name = "uuid", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsIssue.put("lang", TableInfo.Column(name = "lang", type = "TEXT", notNull = true, primaryKeyPosition = 2, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsIssue.put("downloaded", TableInfo.Column(name = "downloaded", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsIssue.put("content_ios", TableInfo.Column(name = "content_ios", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsIssue.put("content_android", TableInfo.Column(name = "content_android", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsIssue.put("cover_s100x153", TableInfo.Column(name = "cover_s100x153", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsIssue.put("cover_s130x200", TableInfo.Column(name = "cover_s130x200", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsIssue.put("cover_s136x209", TableInfo.Column(name = "cover_s136x209", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsIssue.put("cover_s200x308", TableInfo.Column(name = "cover_s200x308", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsIssue.put("cover_s204x313", TableInfo.Column(name = "cover_s204x313", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsIssue.put("cover_s260x400", TableInfo.Column(name = "cover_s260x400", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsIssue.put("cover_s272x417", TableInfo.Column(name = "cover_s272x417", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsIssue.put("cover_s400x615", TableInfo.Column(name = "cover_s400x615", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsIssue.put("cover_s408x626", TableInfo.Column(name = "cover_s408x626", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsIssue.put("cover_s768x1179", TableInfo.Column(name = "cover_s768x1179", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        // This is the last of the eleven cover columns. All of them are expected to be NOT NULL,
        // matching the CREATE statement.
        _columnsIssue.put("cover_s1613x2475", TableInfo.Column(name = "cover_s1613x2475", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysIssue: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesIssue: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoIssue: TableInfo = TableInfo("issue", _columnsIssue, _foreignKeysIssue, _indicesIssue)
        val _existingIssue: TableInfo = TableInfo.read(connection, "issue")
        if (!_infoIssue.equals(_existingIssue)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |issue(org.calretra.android.data.entity.Issue).
              | Expected:
              |${_infoIssue}
              | Found:
              |${_existingIssue}
              """.trimMargin())
        }
        // subscription_status has a one-column key. subscriptionStatus is at position 1, while
        // status has position 0 even though its name is similar.
        val _columnsSubscriptionStatus: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSubscriptionStatus.put("status", TableInfo.Column(name = "status", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscriptionStatus.put("subscriptionStatus", TableInfo.Column(name = "subscriptionStatus", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscriptionStatus.put("accountNumber", TableInfo.Column(name = "accountNumber", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscriptionStatus.put("massReadingEnabled", TableInfo.Column(name = "massReadingEnabled", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscriptionStatus.put("partners", TableInfo.Column(name = "partners", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscriptionStatus.put("expires", TableInfo.Column(name = "expires", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscriptionStatus.put("error_message", TableInfo.Column(name = "error_message", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSubscriptionStatus: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSubscriptionStatus: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSubscriptionStatus: TableInfo = TableInfo("subscription_status", _columnsSubscriptionStatus, _foreignKeysSubscriptionStatus, _indicesSubscriptionStatus)
        val _existingSubscriptionStatus: TableInfo = TableInfo.read(connection, "subscription_status")
        if (!_infoSubscriptionStatus.equals(_existingSubscriptionStatus)) {
          // The message reports the entity class as WauSubscription, which is not the table name,
          // so the mapping shows up only in this text.
          return RoomOpenDelegate.ValidationResult(false, """
              |subscription_status(org.calretra.android.data.entity.WauSubscription).
              | Expected:
              |${_infoSubscriptionStatus}
              | Found:
              |${_existingSubscriptionStatus}
              """.trimMargin())
        }
        // purchase expects sku at key position 1 and no other key column, matching PRIMARY
        // KEY(`sku`).
        val _columnsPurchase: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPurchase.put("orderId", TableInfo.Column(name = "orderId", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsPurchase.put("purchaseId", TableInfo.Column(name = "purchaseId", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsPurchase.put("userId", TableInfo.Column(name = "userId", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsPurchase.put("sku", TableInfo.Column(name = "sku", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsPurchase.put("purchaseTime", TableInfo.Column(name = "purchaseTime", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsPurchase.put("isAutoRenewing", TableInfo.Column(name = "isAutoRenewing", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsPurchase.put("expDate", TableInfo.Column(name = "expDate", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPurchase: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPurchase: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPurchase: TableInfo = TableInfo("purchase", _columnsPurchase, _foreignKeysPurchase, _indicesPurchase)
        val _existingPurchase: TableInfo = TableInfo.read(connection, "purchase")
        if (!_infoPurchase.equals(_existingPurchase)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |purchase(org.calretra.android.data.entity.WauPurchase).
              | Expected:
              |${_infoPurchase}
              | Found:
              |${_existingPurchase}
              """.trimMargin())
        }
        // sku is the last table checked; both of its columns are NOT NULL TEXT.
        val _columnsSku: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSku.put("id", TableInfo.Column(name = "id", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsSku.put("price", TableInfo.Column(name = "price", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSku: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSku: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSku: TableInfo = TableInfo("sku", _columnsSku, _foreignKeysSku, _indicesSku)
        val _existingSku: TableInfo = TableInfo.read(connection, "sku")
        if (!_infoSku.equals(_existingSku)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |sku(org.calretra.android.data.entity.Sku).
              | Expected:
              |${_infoSku}
              | Found:
              |${_existingSku}
              """.trimMargin())
        }
        // Reached only when all nine tables matched. The null message signals that no error text
        // is needed.
        return RoomOpenDelegate.ValidationResult(true, null)
      }

      // Nothing runs after a fresh create, so a new database starts with empty entity tables; the
      // only row written is the room_master_table row.
      public override fun onCreate(connection: SQLiteConnection) {
      }
    }
    return _openDelegate
  }

  /**
   * Lists the tables whose writes the tracker watches. The shadow table and view maps are empty
   * because there are no FTS tables or views. A table left out of this list would never notify
   * observers of changes.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "article", "category", "catholic_music_item", "daily_mass", "daily_reading", "issue", "subscription_status", "purchase", "sku")
  }

  /**
   * Deletes the rows of every listed table but keeps the tables themselves. The false flag tells
   * Room that no table has foreign keys, which matches the empty foreign key sets used in
   * validation.
   */
  public override fun clearAllTables() {
    super.performClear(false, "article", "category", "catholic_music_item", "daily_mass", "daily_reading", "issue", "subscription_status", "purchase", "sku")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation needs. Room uses this map
   * to check that every converter a DAO relies on has been supplied, and a missing one is reported
   * when the database is set up.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(ArticleDao::class, ArticleDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CategoryDao::class, CategoryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CatholicMusicDao::class, CatholicMusicDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(IssueDao::class, IssueDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DailyReadingDao::class, DailyReadingDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DailyMassDao::class, DailyMassDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SubscriptionDao::class, SubscriptionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SkuDao::class, SkuDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(WauPurchaseDao::class, WauPurchaseDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Empty: this database declares no auto-migration specs.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns an empty list, so no automatic migrations exist. Any upgrade to version 3 must come
   * from migrations given to the builder, or from a rebuild that uses dropAllTables followed by
   * createAllTables.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each accessor returns the lazily built instance, so repeated calls get the same DAO object.
   */
  public override fun articleDao(): ArticleDao = _articleDao.value

  public override fun categoryDao(): CategoryDao = _categoryDao.value

  public override fun catholicMusicDao(): CatholicMusicDao = _catholicMusicDao.value

  public override fun issueDao(): IssueDao = _issueDao.value

  public override fun dailyReadingDao(): DailyReadingDao = _dailyReadingDao.value

  public override fun dailyMassDao(): DailyMassDao = _dailyMassDao.value

  public override fun subscriptionDao(): SubscriptionDao = _subscriptionDao.value

  public override fun skuDao(): SkuDao = _skuDao.value

  /**
   * Like the accessors above, it builds the purchase DAO on first call and reuses it afterwards.
   */
  public override fun wauPurchaseDao(): WauPurchaseDao = _wauPurchaseDao.value
}
