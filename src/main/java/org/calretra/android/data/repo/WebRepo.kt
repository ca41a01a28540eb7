package org.calretra.android.data.repo

import javax.inject.Inject
import org.calretra.android.R
import org.calretra.android.data.entity.WebPage

/**
 * The web pages the app shows in its web view, in English and Spanish. A page that needs a
 * subscription ends in a flag parameter, to which the caller appends 1 or 0.
 */
class WebRepo @Inject constructor() {

    enum class WebPageType {
        ISSUES_ARCHIVE, DAILY_READINGS_ARCHIVE, DIGITAL_EXCLUSIVES_ARCHIVE, FAQ, PRIVACY_POLICY, CREDITS
    }

    fun getWebPageByType(type: WebPageType): WebPage = when (type) {
        // The path ends in "subscriber=", and the caller appends 1 or 0, e.g. EN_SITE +
        // "archive/issues?subscriber=" + "1".
        WebPageType.ISSUES_ARCHIVE -> page(type, true, R.string.issues, "archive/issues?subscriber=")
        WebPageType.DAILY_READINGS_ARCHIVE -> page(type, true, R.string.daily_readings, "archive/daily-readings?subscriber=")
        WebPageType.DIGITAL_EXCLUSIVES_ARCHIVE -> page(type, true, R.string.digital_exclusives, "archive/digital-exclusives?subscriber=")
        WebPageType.FAQ -> page(type, false, R.string.faq, "faq")
        WebPageType.PRIVACY_POLICY -> page(type, false, R.string.privacy_policy, "privacy-policy")
        WebPageType.CREDITS -> page(type, false, R.string.credits, "credits")
    }

    /**
     * Both languages share the path, so each page must exist under the same path on both sites.
     */
    private fun page(type: WebPageType, needSubscription: Boolean, titleRes: Int, path: String) =
        WebPage(type, needSubscription, titleRes, EN_SITE + path, ES_SITE + path)

    companion object {
        // The trailing slash is needed because the paths start without one.
        private const val EN_SITE = "https://en.service.example/"
        private const val ES_SITE = "https://es.service.example/"
    }
}
