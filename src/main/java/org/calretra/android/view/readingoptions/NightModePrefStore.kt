/*
 * Storage contract for the persisted night-mode flag, exposed as one boolean property.
 */
package org.calretra.android.view.readingoptions

interface NightModePrefStore {
    var isNightModeOn: Boolean
}
