/*
 * Derives daily masses from the reading-and-mass pairs, dropping every reading that has no mass on
 * its day.
 */
package org.calretra.android.data.interactor

import javax.inject.Inject
import org.calretra.android.data.entity.DailyMass

class GetDailyMasses @Inject constructor(
        private val getDailyReadingsWithAudio: GetDailyReadingsWithAudio) : Interactor<List<DailyMass>> {

    override fun execute(): List<DailyMass> {
        return getDailyReadingsWithAudio.execute().mapNotNull { it.dailyMass }
    }
}
