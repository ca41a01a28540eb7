package org.calretra.android.util

import java.util.Locale
import javax.inject.Inject
import org.calretra.android.view.readingoptions.LanguageSelectionPrefDataObservable

/**
 * Utility for accessing the language selection
 */
class LangUtil @Inject constructor(
    private val languageObservable: LanguageSelectionPrefDataObservable
) {

    /**
     * Gets the language code from the user's saved preference. Non-null value is guaranteed,
     * defaulting to English.
     */
    fun getLanguage(): String {
        // Any code but "es", including unknown ones, maps to "en", so only these two values come
        // back.
        return if (languageObservable.languageSelection.code == "es") "es" else "en"
    }

    /**
     * Gets the locale from the user's saved preference. Non-null value is guaranteed,
     * defaulting to English.
     */
    fun getLocale(): Locale {
        // Built from the language code alone, with no country.
        return Locale(getLanguage())
    }

    /**
     * Checks if the user's saved preference is in English. Defaults to english if an invalid
     * option is given.
     */
    fun isEnglish(): Boolean {
        // True for every selection except Spanish.
        return getLanguage() == "en"
    }
}
