/*
 * Holds a mass as a title plus an ordered list of sections.
 */
package org.calretra.android.data.interactor

data class Mass(val title: String,
                val sections: List<MassSection>)
