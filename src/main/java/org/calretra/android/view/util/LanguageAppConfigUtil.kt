package org.calretra.android.view.util

import android.content.Context
import org.calretra.android.view.readingoptions.languageSelection

class LanguageAppConfigUtil {
    fun appendLocaleToConfigurationContext(newBase: Context?): Context? {
        val configuration = newBase?.resources?.configuration
        if (newBase != null && configuration != null) {
            configuration.setLocale(newBase.languageSelection.toLocale())
        }
        return if (newBase != null && configuration != null) {
            newBase.createConfigurationContext(configuration)
        } else {
            newBase
        }
    }
}
