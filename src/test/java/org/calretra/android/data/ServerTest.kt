/*
 * Builds the app's data layer by hand for tests and runs each test against a ContentServer that is
 * started first. Services makes one instance of each shared dependency in field order, so a field
 * can only use fields declared above it; its functions return a new object on every call.
 * ServerTest starts the server in @Before and then creates Services. In @After it puts the Joda
 * clock back on system time and shuts the server down once. awaitSeededDb polls for up to 15
 * seconds until at least three English article categories can be read.
 */
package org.calretra.android.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.calretra.android.analytics.ReportException
import org.calretra.android.data.api.GetWauApiService
import org.calretra.android.data.db.WauDb
import org.calretra.android.data.repo.ArticleRepo_Factory
import org.calretra.android.data.repo.DownloadManager_Factory
import org.calretra.android.data.repo.IssueRepo_Factory
import org.calretra.android.data.repo.TokenRepo_Factory
import org.calretra.android.di.AppModule
import org.calretra.android.io
import org.calretra.android.stubs.server.ContentServer
import org.calretra.android.util.LangUtil_Factory
import org.calretra.android.view.readingoptions.LanguageSelectionDefaultProvider
import org.calretra.android.view.readingoptions.LanguageSelectionPrefDataObservable_Factory
import org.calretra.android.waitUntil
import org.joda.time.DateTimeUtils
import org.junit.After
import org.junit.Before

/**
 * The data services as DaggerWauApplication_HiltComponents_SingletonC wires them: each singleton
 * once, the unscoped ones (LangUtil, ArticleRepo, IssueRepo, TokenRepo, ReportException) anew per use.
 */
class Services(private val context: Context) {
    /**
     * One Moshi instance, shared by the API service and by the JSON adapter the download manager
     * gets.
     */
    private val moshi = AppModule.provideMoshi()
    val db: WauDb = AppModule.provideWauDb(context)
    private val language = LanguageSelectionPrefDataObservable_Factory.newInstance(
        AppModule.provideLanguageSelectionPrefStore(AppModule.provideSharedPrefs(context), LanguageSelectionDefaultProvider()))
    /**
     * Each call wraps the same language observable in a new LangUtil, so every repo gets its own
     * instance over shared state.
     */
    fun langUtil() = LangUtil_Factory.newInstance(language)
    val api = GetWauApiService(moshi, langUtil())
    private val ttl = AppModule.providesTtlStore(context)
    val keyValueStore = AppModule.providesKeyValueStore(context)
    private val updates = AppModule.providesUpdateStore(keyValueStore)
    private val analytics = AppModule.provideWauAnalytics(context)
    /**
     * Properties initialise from top to bottom. categoryRepo must come before any articleRepo()
     * call and downloadManager before issueRepo(), or those calls would read an unset field and
     * get null.
     */
    val categoryRepo = AppModule.provideCategoryRepo(context, db, api, ttl, langUtil())
    fun articleRepo() = ArticleRepo_Factory.newInstance(context, AppModule.provideArticleDao(db), categoryRepo, api, ttl, updates,
        langUtil(), ReportException(analytics))
    /**
     * Built once, holding the ArticleRepo made by this particular articleRepo() call, which is not
     * the object later calls return.
     */
    val downloadManager = DownloadManager_Factory.newInstance(context, AppModule.provideIssueDao(db), api,
        AppModule.provideJsonAdapter(moshi), articleRepo(), updates, ReportException(analytics))
    fun issueRepo() = IssueRepo_Factory.newInstance(context, AppModule.provideIssueDao(db), api, ttl, downloadManager, langUtil(),
        ReportException(analytics))
    val subscriptionRepo = AppModule.provideSubscriptionRepo(context, db, api, AppModule.provideCipherStorage(context), keyValueStore, analytics)
    fun tokenRepo() = TokenRepo_Factory.newInstance(api)
    val dailyReadingRepo = AppModule.provideDailyReadingRepo(context, db, api, ttl, updates, langUtil())
    val dailyMassRepo = AppModule.provideDailyMassRepo(context, db, api, ttl, updates, langUtil(), keyValueStore, tokenRepo())
    val catholicMusicRepo = AppModule.provideCatholicMusicRepo(context, db, api, ttl, langUtil(), tokenRepo())
}

/** Starts the content server stand-in before the services are built, as the app reads its address then. */
abstract class ServerTest {
    protected val context: Context = ApplicationProvider.getApplicationContext()
    protected val server = ContentServer()
    protected lateinit var s: Services
    private var serverUp = false

    @Before
    fun startServer() {
        server.start()
        serverUp = true
        s = Services(context)
    }

    @After
    fun stopServer() {
        // Drops any Joda clock offset a test set, so the next test reads real time.
        DateTimeUtils.setCurrentMillisSystem()
        shutDownServer()
    }

    protected fun shutDownServer() {
        if (serverUp) server.shutdown()
        serverUp = false
    }
}

/** The first open of [db] seeds the issue categories (33-35), from the main thread and then on IO. */
fun awaitSeededDb(db: WauDb) = waitUntil(15_000) { io { db.categoryDao().getCategoriesByType("articles", "en") }.size >= 3 }
