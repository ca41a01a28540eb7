/*
 * Wraps one FirebaseAnalytics instance and one FirebaseCrashlytics instance behind named methods,
 * so callers report user properties, screen names, exceptions and events without handling the raw
 * key strings. Each event method builds a fresh Bundle from the PARAM_ constants, turning
 * booleans, dates and other values into strings, and passes it to logEvent under one EVENT_
 * constant. Events with no parameters pass null instead of an empty Bundle. The user-property
 * methods and screenName set state on the analytics instance rather than logging an event, while
 * recordException goes to Crashlytics. The constructor tags the Crashlytics instance with a custom
 * key before any other method can run.
 */
package org.calretra.android.analytics

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Locale
import org.joda.time.DateTime

/**
 * The context is used only to obtain the FirebaseAnalytics instance and is not kept as a field.
 */
class WauAnalytics(
    context: Context
) {

    /**
     * Obtained once at construction and shared by every user-property, screen and event method
     * below.
     */
    val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    /**
     * Used only by the init block and recordException.
     */
    val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    /**
     * These are the exact strings sent to Firebase, so changing a value makes later reports arrive
     * under a different name from earlier ones.
     */
    companion object {
        const val EVENT_LOGIN = "login"
        const val EVENT_LOGOUT = "log_out"
        const val EVENT_FONT_CHANGE = "font_change"
        const val EVENT_NIGHT_MODE = "night_mode"
        const val EVENT_NEW_SUBSCRIPTION = "new_subscription"
        const val EVENT_MONTHLY_CLICK = "monthly_click"
        const val EVENT_ANNUAL_CLICK = "annual_click"
        const val EVENT_EMAIL_SUPPORT_CLICK = "email_support_click"
        const val EVENT_RATE_APP_CLICK = "rate_app_click"
        const val EVENT_HOME_DAILY_READING_CLICK = "home_daily_reading_click"
        const val EVENT_DAILY_READING_CLICK = "daily_reading_click"
        const val EVENT_DAILY_READING_VIEW = "daily_reading_view"
        const val EVENT_DAILY_READINGS_CALENDAR_VIEW = "daily_readings_calendar_view"
        const val EVENT_HOME_DIGITAL_EXCLUSIVE_CLICK = "home_digital_exclusive_click"
        const val EVENT_DIGITAL_EXCLUSIVE_CLICK = "digital_exclusive_click"
        const val EVENT_DIGITAL_EXCLUSIVE_VIEW = "digital_exclusive_view"
        const val EVENT_DIGITAL_EXCLUSIVES_SPINNER_CLICK = "digital_exclusives_spinner_click"
        const val EVENT_HOME_LATEST_ISSUE_CLICK = "home_latest_issue_click"
        const val EVENT_LATEST_ISSUE_CLICK = "latest_issue_click"
        const val EVENT_ISSUE_CLICK = "issue_click"
        const val EVENT_ISSUE_ARTICLE_CLICK = "issue_article_click"
        const val EVENT_ISSUE_ARTICLE_VIEW = "issue_article_view"
        const val EVENT_ISSUE_DETAIL_VIEW = "issue_detail_view"
        const val EVENT_ISSUE_DOWNLOAD_CLICK = "issue_download_click"
        const val EVENT_ISSUE_DELETE_CLICK = "issue_delete_click"
        const val EVENT_ISSUE_UPDATE_CLICK = "issue_update_click"
        const val EVENT_ISSUE_LOW_ARTICLE_COUNT = "issue_low_article_count"
        const val EVENT_HOME_ORDER_OF_MASS_CLICK = "home_order_of_mass_click"
        const val EVENT_ORDER_OF_MASS_CLICK = "order_of_mass_click"
        const val EVENT_ORDER_OF_MASS_SPINNER_CLICK = "order_of_mass_spinner_click"
        const val EVENT_ORDER_OF_MASS_VIEW = "order_of_mass_view"

        // Navigation menu events; the value of EVENT_MENU_OOM_CLICK spells out order_of_mass even
        // though the constant name shortens it.
        const val EVENT_MENU_HOME_CLICK = "menu_home_click"
        const val EVENT_MENU_DAILY_READING_CLICK = "menu_daily_reading_click"
        const val EVENT_MENU_ISSUES_CLICK = "menu_issues_click"
        const val EVENT_MENU_DIGITAL_EXCLUSIVES_CLICK = "menu_digital_exclusives_click"
        const val EVENT_MENU_OOM_CLICK = "menu_order_of_mass_click"
        const val EVENT_MENU_SETTINGS_CLICK = "menu_settings_click"

        // Parameter keys placed into event Bundles; keys such as PARAM_TITLE, PARAM_ISSUE and
        // PARAM_LOCKED are reused across several events.
        const val PARAM_STORE = "store"
        const val PARAM_OLD_SIZE = "old_size"
        const val PARAM_NEW_SIZE = "new_size"
        const val PARAM_STATE = "state"
        const val PARAM_CATEGORY = "category"
        const val PARAM_TITLE = "title"
        const val PARAM_ISSUE = "issue"
        const val PARAM_LOCKED = "locked"
        const val PARAM_COUNT = "count"
        const val PARAM_DAY = "day"
        const val PARAM_DATE = "date"

        // User-property names, capitalised with underscores, unlike the lower-case event and
        // parameter keys.
        const val USER_PROP_SUBSCRIPTION = "Subscription"
        const val USER_PROP_SUBSCRIBER = "Subscriber"
        const val USER_PROP_STORE = "Store"
        const val USER_PROP_NIGHT_MODE = "Night_Mode"
        const val USER_PROP_FONT_SIZE = "Font_Size"

        // Screen labels for screenName; they contain spaces and punctuation, unlike the event
        // keys.
        const val SCREEN_SPLASH = "Splash"
        const val SCREEN_WEB_PAGE = "Web Page"
        const val SCREEN_CONTENT_LOCKED = "Content Locked"
        const val SCREEN_SUBSCRIPTION_EXPIRED = "Subscription Expired"
        const val SCREEN_LOGIN = "Login"
        const val SCREEN_HOME = "Home"
        const val SCREEN_DAILY_READING = "Daily Reading"
        const val SCREEN_DAILY_READINGS_BROWSE = "Daily Readings Browse"
        const val SCREEN_DAILY_READINGS_ARCHIVE = "Daily Readings Archive"
        const val SCREEN_DIGITAL_EXCLUSIVES_ARCHIVE = "Digital Exclusives Archive"
        const val SCREEN_DIGITAL_EXCLUSIVES_BROWSE = "Digital Exclusives Browse"
        const val SCREEN_ISSUES_ARCHIVE = "Issues Archive"
        const val SCREEN_ISSUES_BROWSE = "Issues Browse"
        const val SCREEN_ARTICLES_ISSUE = "Issue Articles"
        const val SCREEN_ARTICLES_DIGITAL_EXCLUSIVE = "Digital Exclusive Articles"
        const val SCREEN_ISSUE_DETAILS = "Issue Details"
        const val SCREEN_OOM_BROWSE = "Order of Mass Browse"
        const val SCREEN_OOM_DETAILS = "Order of Mass Details"
        const val SCREEN_DIGITAL_SUBSCRIPTION_SIGNUP = "Digital Subscription Sign-up"
        const val SCREEN_SETTINGS = "Settings"
        const val SCREEN_FAQ = "Help & FAQ"
        const val SCREEN_CREDITS = "Credits"
        const val SCREEN_PRIVACY_POLICY = "Privacy Policy"
    }

    /**
     * Runs after both Firebase fields are initialised, because Kotlin runs property initialisers
     * and init blocks in declaration order; the key is always set to false here.
     */
    init {
        crashlytics.setCustomKey("isDebug", false)
    }

    /**
     * Each of these setters overwrites the previous value of its user property rather than adding
     * to it.
     */
    fun userPropertySubscriptionType(type: String) {
        analytics.setUserProperty(USER_PROP_SUBSCRIPTION, type)
    }

    fun userPropertySubscriber(subscriber: String) {
        analytics.setUserProperty(USER_PROP_SUBSCRIBER, subscriber)
    }

    fun userPropertyStore(store: String) {
        analytics.setUserProperty(USER_PROP_STORE, store)
    }

    /**
     * Stores the flag as "On" or "Off", the same wording eventNightMode uses for its state
     * parameter.
     */
    fun userPropertyNightMode(nightMode: Boolean) {
        analytics.setUserProperty(USER_PROP_NIGHT_MODE, if (nightMode) "On" else "Off")
    }

    fun userPropertyFontSize(size: String) {
        analytics.setUserProperty(USER_PROP_FONT_SIZE, size)
    }

    /**
     * Passes null as the screen class name, so only the activity and the given label are supplied.
     */
    fun screenName(activity: Activity, screenName: String) {
        analytics.setCurrentScreen(activity, screenName, null)
    }

    /**
     * This is the only method that sends to Crashlytics; ReportException delegates here.
     */
    fun recordException(e: Throwable) {
        crashlytics.recordException(e)
    }

    /**
     * Both sizes are recorded as opaque strings, so the caller decides their format; nothing here
     * compares them.
     */
    fun eventFontChange(oldSize: String, newSize: String) {
        val bundle = Bundle()
        bundle.putString(PARAM_OLD_SIZE, oldSize)
        bundle.putString(PARAM_NEW_SIZE, newSize)
        analytics.logEvent(EVENT_FONT_CHANGE, bundle)
    }

    /**
     * Converts the boolean to "On" or "Off" rather than the "true" or "false" that the
     * PARAM_LOCKED events use.
     */
    fun eventNightMode(state: Boolean) {
        val bundle = Bundle()
        bundle.putString(PARAM_STATE, if (state) "On" else "Off")
        analytics.logEvent(EVENT_NIGHT_MODE, bundle)
    }

    /**
     * Events without parameters pass null in place of a Bundle.
     */
    fun eventLogin() {
        analytics.logEvent(EVENT_LOGIN, null)
    }

    fun eventLogout() {
        analytics.logEvent(EVENT_LOGOUT, null)
    }

    fun eventNewSubscription(store: String) {
        val bundle = Bundle()
        bundle.putString(PARAM_STORE, store)
        analytics.logEvent(EVENT_NEW_SUBSCRIPTION, bundle)
    }

    fun eventMonthlyClick() {
        analytics.logEvent(EVENT_MONTHLY_CLICK, null)
    }

    fun eventAnnualClick() {
        analytics.logEvent(EVENT_ANNUAL_CLICK, null)
    }

    fun eventEmailSupportClick() {
        analytics.logEvent(EVENT_EMAIL_SUPPORT_CLICK, null)
    }

    fun eventRateAppClick() {
        analytics.logEvent(EVENT_RATE_APP_CLICK, null)
    }

    /**
     * Sends the date twice, as an English weekday name and as epoch milliseconds text, and the
     * locked flag as "true" or "false". For a date whose millis are 86400000, PARAM_DATE is
     * "86400000".
     */
    fun eventHomeDailyReadingClick(date: DateTime, locked: Boolean) {
        val bundle = Bundle()
        bundle.putString(PARAM_DAY, getDay(date))
        bundle.putString(PARAM_DATE, getTimeStamp(date))
        bundle.putString(PARAM_LOCKED, locked.toString())
        analytics.logEvent(EVENT_HOME_DAILY_READING_CLICK, bundle)
    }

    fun eventDailyReadingsCalendarView() {
        analytics.logEvent(EVENT_DAILY_READINGS_CALENDAR_VIEW, null)
    }

    /**
     * Same day and date parameters as the home click, but with no locked flag.
     */
    fun eventDailyReadingClick(date: DateTime) {
        val bundle = Bundle()
        bundle.putString(PARAM_DAY, getDay(date))
        bundle.putString(PARAM_DATE, getTimeStamp(date))
        analytics.logEvent(EVENT_DAILY_READING_CLICK, bundle)
    }

    fun eventDailyReadingView(date: DateTime) {
        val bundle = Bundle()
        bundle.putString(PARAM_DAY, getDay(date))
        bundle.putString(PARAM_DATE, getTimeStamp(date))
        analytics.logEvent(EVENT_DAILY_READING_VIEW, bundle)
    }

    /**
     * A fixed English locale keeps the weekday text, such as "Monday", the same whatever the
     * device language; the weekday is taken in the DateTime's own time zone.
     */
    private fun getDay(date: DateTime): String = date.dayOfWeek().getAsText(Locale.ENGLISH)

    /**
     * Epoch milliseconds as decimal text, so two DateTimes for the same instant give the same
     * value even when their zones differ.
     */
    private fun getTimeStamp(date: DateTime) = date.millis.toString()

    /**
     * The category is nullable and goes into the Bundle as given; the title must be non-null.
     */
    fun eventHomeDigitalExclusiveClick(category: String?, title: String) {
        val bundle = Bundle()
        bundle.putString(PARAM_CATEGORY, category)
        bundle.putString(PARAM_TITLE, title)
        analytics.logEvent(EVENT_HOME_DIGITAL_EXCLUSIVE_CLICK, bundle)
    }

    fun eventDigitalExclusiveClick(category: String?, title: String) {
        val bundle = Bundle()
        bundle.putString(PARAM_CATEGORY, category)
        bundle.putString(PARAM_TITLE, title)
        analytics.logEvent(EVENT_DIGITAL_EXCLUSIVE_CLICK, bundle)
    }

    /**
     * Carries only the category, which may be null.
     */
    fun eventDigitalExclusivesSpinnerClick(category: String?) {
        val bundle = Bundle()
        bundle.putString(PARAM_CATEGORY, category)
        analytics.logEvent(EVENT_DIGITAL_EXCLUSIVES_SPINNER_CLICK, bundle)
    }

    fun eventDigitalExclusiveView(category: String?, title: String) {
        val bundle = Bundle()
        bundle.putString(PARAM_CATEGORY, category)
        bundle.putString(PARAM_TITLE, title)
        analytics.logEvent(EVENT_DIGITAL_EXCLUSIVE_VIEW, bundle)
    }

    /**
     * The issue events below send the issue string under PARAM_ISSUE exactly as given, with no
     * formatting.
     */
    fun eventHomeLatestIssueClick(issue: String) {
        val bundle = Bundle()
        bundle.putString(PARAM_ISSUE, issue)
        analytics.logEvent(EVENT_HOME_LATEST_ISSUE_CLICK, bundle)
    }

    fun eventLatestIssueClick(issue: String) {
        val bundle = Bundle()
        bundle.putString(PARAM_ISSUE, issue)
        analytics.logEvent(EVENT_LATEST_ISSUE_CLICK, bundle)
    }

    fun eventIssueClick(issue: String) {
        val bundle = Bundle()
        bundle.putString(PARAM_ISSUE, issue)
        analytics.logEvent(EVENT_ISSUE_CLICK, bundle)
    }

    /**
     * The locked flag becomes "true" or "false" through toString, matching the home and menu
     * locked parameters.
     */
    fun eventIssueArticleClick(issue: String, title: String, locked: Boolean) {
        val bundle = Bundle()
        bundle.putString(PARAM_ISSUE, issue)
        bundle.putString(PARAM_TITLE, title)
        bundle.putString(PARAM_LOCKED, locked.toString())
        analytics.logEvent(EVENT_ISSUE_ARTICLE_CLICK, bundle)
    }

    fun eventIssueDetailView(issue: String) {
        val bundle = Bundle()
        bundle.putString(PARAM_ISSUE, issue)
        analytics.logEvent(EVENT_ISSUE_DETAIL_VIEW, bundle)
    }

    /**
     * Like eventIssueArticleClick but without the locked flag.
     */
    fun eventIssueArticleView(issue: String, title: String) {
        val bundle = Bundle()
        bundle.putString(PARAM_ISSUE, issue)
        bundle.putString(PARAM_TITLE, title)
        analytics.logEvent(EVENT_ISSUE_ARTICLE_VIEW, bundle)
    }

    fun eventIssueDownloadClick(issue: String) {
        val bundle = Bundle()
        bundle.putString(PARAM_ISSUE, issue)
        analytics.logEvent(EVENT_ISSUE_DOWNLOAD_CLICK, bundle)
    }

    fun eventIssueDeleteClick(issue: String) {
        val bundle = Bundle()
        bundle.putString(PARAM_ISSUE, issue)
        analytics.logEvent(EVENT_ISSUE_DELETE_CLICK, bundle)
    }

    fun eventIssueUpdateClick(issue: String) {
        val bundle = Bundle()
        bundle.putString(PARAM_ISSUE, issue)
        analytics.logEvent(EVENT_ISSUE_UPDATE_CLICK, bundle)
    }

    /**
     * The count is the only value stored with putInt; every other parameter in this class is
     * stored as a string.
     */
    fun eventIssueLowArticleCount(issue: String, count: Int) {
        val bundle = Bundle()
        bundle.putString(PARAM_ISSUE, issue)
        bundle.putInt(PARAM_COUNT, count)
        analytics.logEvent(EVENT_ISSUE_LOW_ARTICLE_COUNT, bundle)
    }

    /**
     * Carries only the locked flag, with no title, unlike eventOrderOfMassClick.
     */
    fun eventHomeOrderOfMassClick(locked: Boolean) {
        val bundle = Bundle()
        bundle.putString(PARAM_LOCKED, locked.toString())
        analytics.logEvent(EVENT_HOME_ORDER_OF_MASS_CLICK, bundle)
    }

    /**
     * The three title-only Order of Mass events differ only in their event key.
     */
    fun eventOrderOfMassClick(title: String) {
        val bundle = Bundle()
        bundle.putString(PARAM_TITLE, title)
        analytics.logEvent(EVENT_ORDER_OF_MASS_CLICK, bundle)
    }

    fun eventOrderOfMassSpinnerClick(title: String) {
        val bundle = Bundle()
        bundle.putString(PARAM_TITLE, title)
        analytics.logEvent(EVENT_ORDER_OF_MASS_SPINNER_CLICK, bundle)
    }

    fun eventOrderOfMassView(title: String) {
        val bundle = Bundle()
        bundle.putString(PARAM_TITLE, title)
        analytics.logEvent(EVENT_ORDER_OF_MASS_VIEW, bundle)
    }

    fun eventMenuHomeClick() {
        analytics.logEvent(EVENT_MENU_HOME_CLICK, null)
    }

    /**
     * The method name uses the plural readings, but the event key is the singular
     * menu_daily_reading_click.
     */
    fun eventMenuDailyReadingsClick(locked: Boolean) {
        val bundle = Bundle()
        bundle.putString(PARAM_LOCKED, locked.toString())
        analytics.logEvent(EVENT_MENU_DAILY_READING_CLICK, bundle)
    }

    fun eventMenuIssuesClick() {
        analytics.logEvent(EVENT_MENU_ISSUES_CLICK, null)
    }

    fun eventMenuDigitalExclusivesClick() {
        analytics.logEvent(EVENT_MENU_DIGITAL_EXCLUSIVES_CLICK, null)
    }

    /**
     * Logs under EVENT_MENU_OOM_CLICK with the same locked text as eventMenuDailyReadingsClick.
     */
    fun eventMenuOrderOfMassClick(locked: Boolean) {
        val bundle = Bundle()
        bundle.putString(PARAM_LOCKED, locked.toString())
        analytics.logEvent(EVENT_MENU_OOM_CLICK, bundle)
    }

    fun eventMenuSettingsClick() {
        analytics.logEvent(EVENT_MENU_SETTINGS_CLICK, null)
    }
}
