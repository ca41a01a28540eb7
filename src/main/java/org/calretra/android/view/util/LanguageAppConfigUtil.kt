/*
 * Wraps a base Context so its resources use the locale from the user's language selection. A null
 * context, or one without a configuration, is returned unchanged.
 */
package org.calretra.android.view.util

import android.content.Context
import org.calretra.android.view.readingoptions.getLanguageSelection

class LanguageAppConfigUtil {
    fun appendLocaleToConfigurationContext(newBase: Context?): Context? {
        val configuration = newBase?.resources?.configuration
        if (newBase != null && configuration != null) {
            // Only the locale is changed; all other configuration values carry over into the new
            // context.
            configuration.setLocale(newBase.getLanguageSelection().toLocale())
        }
        return if (newBase != null && configuration != null) {
            newBase.createConfigurationContext(configuration)
        } else {
            newBase
        }
    }
}
