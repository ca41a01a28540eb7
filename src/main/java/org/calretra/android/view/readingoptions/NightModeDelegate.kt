/*
 * Keeps the app-wide AppCompat night mode in step with the stored night-mode flag while one
 * activity is alive. On create it applies the stored value. On resume it registers with the shared
 * observable and, on Android P and later, applies the value again. On pause it unregisters, so
 * changes made while paused do not reach this delegate. Every apply goes through switchMode.
 */
package org.calretra.android.view.readingoptions

import android.app.Activity
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import androidx.lifecycle.Lifecycle.Event.ON_CREATE
import androidx.lifecycle.Lifecycle.Event.ON_PAUSE
import androidx.lifecycle.Lifecycle.Event.ON_RESUME
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import javax.inject.Inject

class NightModeDelegate @Inject constructor(
    private val activity: Activity,
    private val nightModePrefDataObservable: NightModePrefDataObservable
) : LifecycleObserver, NightModePrefDataObservable.NightModeChangedListener {

    override fun onChanged(isNightModeOn: Boolean) {
        switchMode(isNightModeOn)
    }

    /**
     * Only MODE_NIGHT_YES or MODE_NIGHT_NO is ever set, so any other default is replaced when this
     * runs; the get check skips setting a mode that is already the default.
     */
    private fun switchMode(nightModeOn: Boolean) {
        if (nightModeOn) {
            if (AppCompatDelegate.getDefaultNightMode() != MODE_NIGHT_YES) {
                AppCompatDelegate.setDefaultNightMode(MODE_NIGHT_YES)
            }
        } else {
            if (AppCompatDelegate.getDefaultNightMode() != MODE_NIGHT_NO) {
                AppCompatDelegate.setDefaultNightMode(MODE_NIGHT_NO)
            }
        }
    }

    @OnLifecycleEvent(ON_CREATE)
    fun onCreate() {
        switchMode(nightModePrefDataObservable.isNightModeOn)
    }
    
    @OnLifecycleEvent(ON_RESUME)
    fun registerWithReadOptionsManager() {
        // Listeners are kept in a HashSet by identity, so registering again on every resume adds
        // no duplicate.
        nightModePrefDataObservable.registerChangedListener(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            //re-applies the stored night mode on resume for Android P and later
            switchMode(nightModePrefDataObservable.isNightModeOn)
        }
    }

    @Suppress("Unused")
    @OnLifecycleEvent(ON_PAUSE)
    fun unregisterWithReadOptionsManager() {
        nightModePrefDataObservable.unregisterChangedListener(this)
    }

}
