/*
 * Builds the application-wide dependency graph for Hilt. Each @Provides method turns its
 * parameters, which Hilt resolves from the same singleton component, into one object. Most methods
 * are scoped @Singleton, so the first injection creates the instance and later injections reuse
 * it. Shared state flows through a few roots: one SharedPreferences file backs every preference
 * store, one WauDb hands out the DAOs each repository gets, one KeyValueStore is shared by
 * UpdateStore and several repositories, and one Moshi carries the custom JSON adapters. Hilt
 * orders construction by these parameters, so a provider runs only after everything it takes has
 * been built.
 */
package org.calretra.android.di

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources

import androidx.media3.common.AudioAttributes
import androidx.media3.exoplayer.ExoPlayer

import com.github.leonardoxh.keystore.CipherStorage
import com.github.leonardoxh.keystore.CipherStorageFactory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import org.calretra.android.analytics.WauAnalytics
import org.calretra.android.billing.WauBillingImpl
import org.calretra.android.data.api.BooleanAdapter
import org.calretra.android.data.api.FlexibleStringAdapterFactory
import org.calretra.android.data.api.GetWauApiService
import org.calretra.android.data.api.LongDateAdapter
import org.calretra.android.data.api.StringDateAdapter
import org.calretra.android.data.cache.DiscStore
import org.calretra.android.data.cache.KeyValueStore
import org.calretra.android.data.cache.TtlStore
import org.calretra.android.data.cache.UpdateStore
import org.calretra.android.data.db.WauDb
import org.calretra.android.data.entity.Manifest
import org.calretra.android.data.interactor.GetStoreName
import org.calretra.android.data.repo.CategoryRepo
import org.calretra.android.data.repo.CatholicMusicRepo
import org.calretra.android.data.repo.DailyMassRepo
import org.calretra.android.data.repo.DailyReadingRepo
import org.calretra.android.data.repo.DownloadManager
import org.calretra.android.data.repo.NotificationRepo
import org.calretra.android.data.repo.SubscriptionRepo
import org.calretra.android.data.repo.TokenRepo
import org.calretra.android.system.WauNotificationManager
import org.calretra.android.util.LangUtil
import org.calretra.android.view.readingoptions.AudioPlayerVisibilityPrefStore
import org.calretra.android.view.readingoptions.AudioPlayerVisibilityPrefStoreSharedPrefs
import org.calretra.android.view.readingoptions.LanguageSelectionDefaultProvider
import org.calretra.android.view.readingoptions.LanguageSelectionPrefStore
import org.calretra.android.view.readingoptions.LanguageSelectionPrefStoreSharedPrefs
import org.calretra.android.view.readingoptions.LanguageSelectionSnackbarManager
import org.calretra.android.view.readingoptions.NightModePrefStore
import org.calretra.android.view.readingoptions.NightModePrefStoreSharedPrefs
import org.calretra.android.view.readingoptions.ReadingSizeDefaultProvider
import org.calretra.android.view.readingoptions.ReadingSizePrefStore
import org.calretra.android.view.readingoptions.ReadingSizePrefStoreSharedPrefs

@InstallIn(SingletonComponent::class)
@Module
object AppModule {

    /**
     * Taken from the application context, so the singleton is not tied to any Activity's
     * lifecycle.
     */
    @Provides
    @Singleton
    internal fun provideResources(@ApplicationContext context: Context): Resources = context.resources

    @Provides
    @Singleton
    internal fun provideSharedPrefs(@ApplicationContext context: Context): SharedPreferences {
        // This is the same private "user_prefs" file that getAppSharedPrefs gives any other
        // caller, so values written through the stores below are visible to code that opens it
        // directly.
        return context.getAppSharedPrefs()
    }

    /**
     * The night mode, language, reading size and audio-player visibility stores all receive this
     * one SharedPreferences instance, so their keys share one file.
     */
    @Provides
    @Singleton
    internal fun provideNightModePrefStore(sharedPref: SharedPreferences): NightModePrefStore {
        return NightModePrefStoreSharedPrefs(sharedPref)
    }

    /**
     * The return type is declared as the interface, so injection sites ask for
     * LanguageSelectionPrefStore while the SharedPreferences implementation is chosen only here.
     */
    @Provides
    @Singleton
    internal fun provideLanguageSelectionPrefStore(sharedPref: SharedPreferences,
                                                   defaultProvider: LanguageSelectionDefaultProvider)
            : LanguageSelectionPrefStore {
        return LanguageSelectionPrefStoreSharedPrefs(sharedPref, defaultProvider)
    }

    @Provides
    @Singleton
    internal fun provideReadingSizePrefStore(sharedPref: SharedPreferences,
                                             readingSizeDefaultProvider: ReadingSizeDefaultProvider)
            : ReadingSizePrefStore {
        return ReadingSizePrefStoreSharedPrefs(sharedPref, readingSizeDefaultProvider)
    }

    /**
     * This store takes LangUtil as well as the preferences, so Hilt must build LangUtil before
     * this store.
     */
    @Provides
    @Singleton
    internal fun provideAudioPlayerVisibilityPrefStore(sharedPref: SharedPreferences, langUtil: LangUtil)
            : AudioPlayerVisibilityPrefStore {
        return AudioPlayerVisibilityPrefStoreSharedPrefs(sharedPref, langUtil)
    }

    /**
     * Moshi tries adapters in the order they are added, and before its built-in ones. These custom
     * date, boolean and string adapters therefore win over the defaults for the types they handle,
     * and reordering them changes which one claims a type that two of them cover.
     */
    @Provides
    @Singleton
    internal fun provideMoshi(): Moshi {
        return Moshi.Builder()
                .add(StringDateAdapter())
                .add(BooleanAdapter())
                .add(LongDateAdapter())
                .add(FlexibleStringAdapterFactory())
                .build()
    }

    /**
     * The adapter is built from the configured Moshi, so Manifest parsing goes through the custom
     * adapters above, and one adapter instance is kept for the whole app.
     */
    @Provides
    @Singleton
    internal fun provideJsonAdapter(moshi: Moshi): JsonAdapter<Manifest> {
        return moshi.adapter(Manifest::class.java)
    }

    @Provides
    @Singleton
    internal fun provideWauDb(@ApplicationContext context: Context): WauDb {
        return WauDb.getInstance(context)
    }

    /**
     * With an expression body and no declared type, Hilt binds the concrete KeyValueStore class.
     * The same instance reaches UpdateStore, DailyMassRepo, SubscriptionRepo and NotificationRepo.
     */
    @Provides
    @Singleton
    internal fun providesKeyValueStore(@ApplicationContext context: Context) =
            KeyValueStore(context)


    /**
     * One TtlStore over a DiscStore given the path "/ttlcache/". Every repository taking TtlStore
     * shares it, so entries written by one are in the same cache the others read.
     */
    @Provides
    @Singleton
    internal fun providesTtlStore(@ApplicationContext context: Context) =
            TtlStore(DiscStore("/ttlcache/", 1, context))

    /**
     * Wraps the singleton KeyValueStore, so its data lives in the same store that DailyMassRepo
     * and others also receive directly.
     */
    @Provides
    @Singleton
    internal fun providesUpdateStore(keyValueStore: KeyValueStore) =
            UpdateStore(keyValueStore)

    /**
     * Passes the daily-reading DAO out of the shared database, not WauDb itself.
     */
    @Provides
    @Singleton
    internal fun provideDailyReadingRepo(@ApplicationContext context: Context,
                                         wauDb: WauDb,
                                         getWauApiService: GetWauApiService,
                                         ttlCache: TtlStore,
                                         updateStore: UpdateStore,
                                         langUtil: LangUtil): DailyReadingRepo {
        return DailyReadingRepo(context, wauDb.dailyReadingDao(), getWauApiService, ttlCache, updateStore, langUtil)
    }

    /**
     * Takes the same inputs as the daily-reading repo, plus the shared KeyValueStore and
     * TokenRepo.
     */
    @Provides
    @Singleton
    internal fun provideDailyMassRepo(@ApplicationContext context: Context,
                                      wauDb: WauDb,
                                      getWauApiService: GetWauApiService,
                                      ttlCache: TtlStore,
                                      updateStore: UpdateStore,
                                      langUtil: LangUtil,
                                      keyValueStore: KeyValueStore,
                                      tokenRepo: TokenRepo): DailyMassRepo {
        return DailyMassRepo(context, wauDb.dailyMassDao(), getWauApiService, ttlCache, updateStore, langUtil, keyValueStore, tokenRepo)
    }

    /**
     * Unlike the daily reading and mass repos, this one gets no UpdateStore, and it is bound to
     * the concrete CategoryRepo type.
     */
    @Provides
    @Singleton
    internal fun provideCategoryRepo(@ApplicationContext context: Context, wauDb: WauDb,
                                     getWauApiService: GetWauApiService,
                                     ttlCache: TtlStore,
                                     langUtil: LangUtil) =
            CategoryRepo(context, wauDb.categoryDao(), getWauApiService, ttlCache, langUtil)

    @Provides
    @Singleton
    internal fun provideCatholicMusicRepo(@ApplicationContext context: Context, wauDb: WauDb,
                                          getWauApiService: GetWauApiService,
                                          ttlCache: TtlStore,
                                          langUtil: LangUtil,
                                          tokenRepo: TokenRepo) =
            CatholicMusicRepo(context, wauDb.catholicMusicDao(), getWauApiService,
                    ttlCache, langUtil, tokenRepo)

    /**
     * Gets both the subscription and purchase DAOs. WauBillingImpl also gets wauPurchaseDao from
     * the same database, so both work on the same purchase data.
     */
    @Provides
    @Singleton
    internal fun provideSubscriptionRepo(@ApplicationContext context: Context, wauDb: WauDb,
                                         getWauApiService: GetWauApiService,
                                         cipherStorage: CipherStorage,
                                         keyValueStore: KeyValueStore,
                                         analytics: WauAnalytics) =
            SubscriptionRepo(context, wauDb.subscriptionDao(), wauDb.wauPurchaseDao(), getWauApiService,
                    cipherStorage, keyValueStore, analytics)

    /**
     * Unscoped, so Hilt calls this on every injection, each time asking the singleton WauDb for
     * the DAO. This lets classes inject the DAO directly.
     */
    @Provides
    internal fun provideIssueDao(wauDb: WauDb) = wauDb.issueDao()

    @Provides
    internal fun provideArticleDao(wauDb: WauDb) = wauDb.articleDao()

    /**
     * catholicMusicDao is also handed straight to CatholicMusicRepo in its provider.
     */
    @Provides
    internal fun provideCatholicMusicDao(wauDb: WauDb) = wauDb.catholicMusicDao()

    /**
     * Built once and shared; in this module SubscriptionRepo is its consumer.
     */
    @Provides
    @Singleton
    internal fun provideCipherStorage(@ApplicationContext context: Context): CipherStorage =
            CipherStorageFactory.newInstance(context)

    /**
     * Depends on SubscriptionRepo, so Hilt builds that repository, along with its CipherStorage
     * and WauAnalytics, before this one.
     */
    @Provides
    @Singleton
    internal fun provideNotificationRepo(@ApplicationContext context: Context,
                                getWauApiService: GetWauApiService,
                                keyValueStore: KeyValueStore,
                                subscriptionRepo: SubscriptionRepo,
                                getStoreName: GetStoreName) =
            NotificationRepo(context, getWauApiService, keyValueStore, subscriptionRepo, getStoreName)

    @Provides
    @Singleton
    internal fun provideNotificationManager(@ApplicationContext context: Context,
                                                              downloadManager: DownloadManager) =
                WauNotificationManager(context, downloadManager)

    /**
     * The return type is inferred, so the binding is WauBillingImpl itself, and injection sites
     * must request the implementation class rather than an interface.
     */
    @Provides
    @Singleton
    internal fun provideWauBilling(@ApplicationContext context: Context, wauDb: WauDb)
            = WauBillingImpl(context, wauDb.skuDao(), wauDb.wauPurchaseDao())

    @Provides
    @Singleton
    internal fun provideWauAnalytics(@ApplicationContext context: Context) = WauAnalytics(context)

    @Provides
    @Singleton
    internal fun provideSnackbarManager() = LanguageSelectionSnackbarManager()

    /**
     * One ExoPlayer serves the whole app, so every class that injects it controls the same
     * playback.
     */
    @Provides
    @Singleton
    internal fun provideExoplayer(@ApplicationContext context: Context): ExoPlayer {
        // Default AudioAttributes with handleAudioFocus set to true make the player request and
        // give up audio focus itself, instead of leaving that to the app.
        val exoplayerBuilder = ExoPlayer.Builder(context)

        // responds to becomingNoisy
        exoplayerBuilder.setAudioAttributes(AudioAttributes.Builder().build(), true)
        // Pauses playback when output becomes noisy, for example when headphones are unplugged.
        exoplayerBuilder.setHandleAudioBecomingNoisy(true)

        // A Builder can build only once, and because this provider is @Singleton, Hilt calls it
        // only once.
        return exoplayerBuilder.build()
    }
}
