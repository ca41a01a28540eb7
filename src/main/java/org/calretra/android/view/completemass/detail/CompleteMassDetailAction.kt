/*
 * Actions from the detail screen; a prayer-section tap carries both ids.
 */
package org.calretra.android.view.completemass.detail

interface CompleteMassDetailAction {
    data class PrayerSectionClicked(val massId: Int, val prayerSection: Int) : CompleteMassDetailAction
}
