/*
 * Bundles one day's date and subtitle with the masses parsed for that day.
 */
package org.calretra.android.data.interactor

import org.joda.time.DateTime

data class CompleteMassData(val date: DateTime, val subtitle: String, val masses: List<Mass>)
