package org.calretra.android.data.interactor

import javax.inject.Inject
import org.joda.time.DateTime
import org.calretra.android.data.entity.DailyReading
import org.calretra.android.data.repo.DailyReadingRepo

/**
 * Provides the daily readings featured around today.
 */
class GetFeaturedDailyReadings @Inject constructor(
        private val dailyReadingRepo: DailyReadingRepo) : Interactor<List<DailyReading>> {

    /**
     * Window spans roughly a week: for example, called on the 10th it covers the 7th at 07:00 to
     * the 13th at 11:00, local time.
     */
    override fun execute(): List<DailyReading> {
        /*
        Readings from 7:00 three days ago up to 11:00 three days from now.
        */

        val at7 = DateTime.now().withTime(7, 0, 0, 0)

        // 07:00 three days back.
        val at7ThreeDaysAgo = at7.minusDays(3).millis
        val at11 = DateTime.now().withTime(11, 0, 0, 0)

        // 11:00 three days ahead.
        val at11ThreeDaysFromNow = at11.plusDays(3).millis

        return dailyReadingRepo.getDailyReadingsByRange(at7ThreeDaysAgo, at11ThreeDaysFromNow)
    }
}
