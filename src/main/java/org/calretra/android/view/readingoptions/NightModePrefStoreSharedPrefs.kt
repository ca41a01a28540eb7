/*
 * Backs the night-mode flag with one SharedPreferences boolean that reads as false when unset.
 * Each write uses commit, which blocks until the value is stored.
 */
package org.calretra.android.view.readingoptions

import android.content.SharedPreferences

class NightModePrefStoreSharedPrefs constructor(
    private val sharedPrefs: SharedPreferences
) : NightModePrefStore {

    override var isNightModeOn: Boolean
        get() = sharedPrefs.getBoolean(SP_KEY_NIGHTMODE, false)
        set(value) {
            sharedPrefs.edit().putBoolean(SP_KEY_NIGHTMODE, value).commit()
        }

    companion object {
        const val SP_KEY_NIGHTMODE = "sp:nightmode"
    }

}
