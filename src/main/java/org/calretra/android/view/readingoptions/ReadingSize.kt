/*
 * Four reading sizes, each with the string stored in preferences and a localized display name
 * taken from string resources.
 */
package org.calretra.android.view.readingoptions

import android.content.Context
import org.calretra.android.R

enum class ReadingSize constructor(val prefValue: String) {
    SMALL ("small") {
        override fun sizeName(context: Context): String {
            return context.resources.getString(R.string.small)
        }
    },
    MEDIUM ("medium") {
        override fun sizeName(context: Context): String {
            return context.resources.getString(R.string.medium)
        }
    },
    LARGE ("large") {
        override fun sizeName(context: Context): String {
            return context.resources.getString(R.string.large)
        }
    },
    XLARGE ("xlarge") {
        override fun sizeName(context: Context): String {
            return context.resources.getString(R.string.extra_large)
        }
    };

    abstract fun sizeName(context: Context): String

    companion object {
        /**
         * Matching is exact on the stored string. For example, "large" gives LARGE, while "Large",
         * an unknown string or null gives MEDIUM.
         */
        fun fromPrefValue(prefValue: String?): ReadingSize {
            prefValue?.let {
                values().firstOrNull {
                    it.prefValue == prefValue
                    }?.let {
                        return it
                    }
            }
            //return medium as a fall back if the prefValue string isn't found
            return MEDIUM
        }
    }
}
