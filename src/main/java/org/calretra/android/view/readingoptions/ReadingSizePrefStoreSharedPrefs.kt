/*
 * Keeps the reading size in SharedPreferences as a string under one key, converting it through
 * prefValue in both directions.
 */
package org.calretra.android.view.readingoptions

import android.content.SharedPreferences

import javax.inject.Inject

class ReadingSizePrefStoreSharedPrefs @Inject constructor (
        private val sharedPrefs: SharedPreferences,
        private val readingSizeDefaultProvider: ReadingSizeDefaultProvider
) : ReadingSizePrefStore {

    override var size: ReadingSize
        get() {
            // If nothing is stored yet, the provider's default prefValue is the fallback, so a
            // fresh install reads the default size.
            return ReadingSize.fromPrefValue(
                    sharedPrefs.getString(SP_KEY_READING_SIZE, readingSizeDefaultProvider.getDefault().prefValue)
            )
        }
        set(value) {
            sharedPrefs.edit().putString(SP_KEY_READING_SIZE, value.prefValue).commit()
        }

    companion object {
        const val SP_KEY_READING_SIZE = "sp:readingsize"
    }

}
