/*
 * Defines the app's Room database: eight entity tables at schema version 3, one abstract DAO
 * accessor per feature, and a single process-wide instance. getInstance builds the instance lazily
 * with double-checked locking. buildDatabase opens the file "wau.db", seeds default categories
 * when the file is first created, upgrades version 1 to 2 and 2 to 3 by creating one new table
 * each, and otherwise falls back to dropping and recreating tables. Callers reach data only
 * through the DAOs on the shared instance.
 */
package org.calretra.android.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.calretra.android.data.entity.Article
import org.calretra.android.data.entity.Category
import org.calretra.android.data.entity.CatholicMusicItem
import org.calretra.android.data.entity.DailyMass
import org.calretra.android.data.entity.Issue
import org.calretra.android.data.entity.Sku
import org.calretra.android.data.entity.WauPurchase
import org.calretra.android.data.entity.WauSubscription

/**
 * Version 3 must equal the target of the last registered migration. Raising it without adding a
 * matching Migration sends existing installs through the destructive fallback, which loses stored
 * data.
 */
@Database(
    entities = [Article::class, Category::class, Issue::class, Sku::class, WauPurchase::class,
        DailyMass::class, WauSubscription::class, CatholicMusicItem::class],
    version = 3
)
/**
 * Room applies the Converters class to every entity and DAO in this database.
 */
@TypeConverters(Converters::class)
abstract class WauDb : RoomDatabase() {
    /**
     * Room generates the implementations of these accessors, such as SubscriptionDao_Impl for
     * subscriptionDao.
     */
    abstract fun articleDao(): ArticleDao
    abstract fun categoryDao(): CategoryDao
    abstract fun issueDao(): IssueDao
    abstract fun skuDao(): SkuDao
    abstract fun wauPurchaseDao(): WauPurchaseDao
    abstract fun dailyReadingDao(): DailyReadingDao
    abstract fun dailyMassDao(): DailyMassDao
    abstract fun subscriptionDao(): SubscriptionDao
    abstract fun catholicMusicDao(): CatholicMusicDao

    companion object {

        @Volatile
        private var instance: WauDb? = null

        /**
         * The first read skips locking once the instance exists. The second check inside
         * synchronized stops two racing threads from each building a database.
         */
        fun getInstance(context: Context): WauDb {
            return instance
                ?: synchronized(this) {
                    instance ?: buildDatabase(context).also { instance = it }
                }
        }

        /**
         * Rows with the same id share a role across languages, e.g. id 35 is sortOrder 1 in
         * both "en" and "es".
         */
        val PREPOPULATE_DATA = listOf(
            Category(name="Inside This Issue",slug="",id=33,sortOrder=2,type="articles", lang="en"),
            Category(name="Special Feature",slug="",id=34,sortOrder=3,type="articles", lang="en"),
            Category(name="Publisher's Letter",slug="",id=35,sortOrder=1,type="articles", lang="en"),
            Category(name="En esta edici\u00f3n",slug="",id=33,sortOrder=2,type="articles", lang="es"),
            Category(name="Presentaci\u00f3n especial",slug="",id=34,sortOrder=3,type="articles", lang="es"),
            Category(name="Carta del editor",slug="",id=35,sortOrder=1,type="articles", lang="es")
        )

        /**
         * Uses applicationContext so that passing an Activity context does not keep that Activity
         * alive for as long as the database exists.
         */
        private fun buildDatabase(context: Context): WauDb {
            return Room.databaseBuilder(
                context.applicationContext,
                WauDb::class.java, "wau.db"
            ).addCallback(object : RoomDatabase.Callback() {
                // Runs only when the database file is first created, not when the registered
                // migrations upgrade an existing file, so upgraded installs get no seeded
                // categories from here.
                override fun onCreate(db: SupportSQLiteDatabase) {
                    super.onCreate(db)
                    // now insert your content inside coroutine scope
                    MainScope().launch {
                        withContext(Dispatchers.IO) {
                            // Calling getInstance here returns the already assigned singleton
                            // instead of building a second database.
                            getInstance(context).categoryDao().insertAll(PREPOPULATE_DATA)
                        }
                    }
                }
            })
                .addMigrations(object : Migration(1, 2) {
                    // Creates daily_mass with a composite key of date and lang, so each date can
                    // hold one row per language. The SQL must match the DailyMass entity exactly,
                    // or Room's schema check fails when the database opens.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL(
                            "CREATE TABLE IF NOT EXISTS `daily_mass` (\n" +
                                    "  `date` INTEGER NOT NULL,\n" +
                                    "  `title` TEXT,\n" +
                                    "  `verse` TEXT,\n" +
                                    "  `audio` TEXT,\n" +
                                    "  `content` TEXT,\n" +
                                    "  `orderOfMass` TEXT,\n" +
                                    "  `lang` TEXT NOT NULL,\n" +
                                    "  PRIMARY KEY(`date`, `lang`)\n" +
                                    ")")
                    }
                })
                .addMigrations(object : Migration(2, 3) {
                    // Creates catholic_music_item keyed by id plus lang. IF NOT EXISTS keeps the
                    // step harmless if the table is already there. A version change with no
                    // registered path skips these steps and hits the destructive fallback.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL(
                            "CREATE TABLE IF NOT EXISTS `catholic_music_item` (\n" +
                                    "  `id` TEXT NOT NULL,\n" +
                                    "  `title` TEXT NOT NULL,\n" +
                                    "  `url` TEXT NOT NULL,\n" +
                                    "  `trackLength` REAL NOT NULL,\n" +
                                    "  `sortOrder` INTEGER NOT NULL,\n" +
                                    "  `collectionTitle` TEXT NOT NULL,\n" +
                                    "  `collectionSubtitle` TEXT NOT NULL,\n" +
                                    "  `subtitle` TEXT,\n" +
                                    "  `icon` TEXT,\n" +
                                    "  `lang` TEXT NOT NULL,\n" +
                                    "  PRIMARY KEY(`id`, `lang`)\n" +
                                    ")")
                    }
                })
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
