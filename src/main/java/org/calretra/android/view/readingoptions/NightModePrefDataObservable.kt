/*
 * Process-wide holder of the night-mode flag, seeded once from the preference store when
 * constructed. Assigning a different value reports it to analytics, writes it back to the store
 * and notifies every registered listener. Assigning the same value does nothing.
 */
package org.calretra.android.view.readingoptions

import kotlin.properties.Delegates
import javax.inject.Inject
import javax.inject.Singleton
import org.calretra.android.analytics.WauAnalytics

@Singleton
class NightModePrefDataObservable @Inject constructor(
    private val nightModePrefStore: NightModePrefStore,
    private val analytics: WauAnalytics
) {

    /**
     * By the time this callback runs, isNightModeOn already holds newValue, so reading the
     * property here sees the new flag.
     */
    var isNightModeOn: Boolean by Delegates.observable(nightModePrefStore.isNightModeOn) {
            _, oldValue, newValue ->
        if (oldValue != newValue) {
            analytics.userPropertyNightMode(isNightModeOn)
            analytics.eventNightMode(isNightModeOn)
            nightModePrefStore.isNightModeOn = isNightModeOn
            listeners.forEach { it.onChanged(isNightModeOn) }
        }
    }

    private val listeners = hashSetOf<NightModeChangedListener>()

    fun registerChangedListener(listener: NightModeChangedListener) {
        listeners.add(listener)
    }

    fun unregisterChangedListener(listener: NightModeChangedListener) {
        listeners.remove(listener)
    }

    interface NightModeChangedListener {
        fun onChanged(isNightModeOn: Boolean)
    }

}
