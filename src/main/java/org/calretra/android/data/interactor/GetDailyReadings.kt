/*
 * Reuses the combined reading-and-mass list and keeps each reading, so there is one entry per
 * latest reading, matched or not.
 */
package org.calretra.android.data.interactor

import javax.inject.Inject
import org.calretra.android.data.entity.DailyReading

/**
 * Strips audio metadata from daily readings.
 */
class GetDailyReadings @Inject constructor(
        private val getDailyReadingsWithAudio: GetDailyReadingsWithAudio) : Interactor<List<DailyReading>> {

    override fun execute() = getDailyReadingsWithAudio.execute().map { it.dailyReading }

}
