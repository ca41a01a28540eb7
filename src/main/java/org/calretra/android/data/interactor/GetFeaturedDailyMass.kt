/*
 * Returns the first daily mass the repository finds between midnight today and midnight tomorrow,
 * or null if there is none.
 */
package org.calretra.android.data.interactor

import javax.inject.Inject
import org.joda.time.DateTime
import org.calretra.android.data.entity.DailyMass
import org.calretra.android.data.repo.DailyMassRepo

class GetFeaturedDailyMass @Inject constructor(
    private val dailyMassRepo: DailyMassRepo) : Interactor<DailyMass?> {
    override fun execute(): DailyMass? {

        // Both bounds are epoch millis at 00:00 in the default time zone.
        val midnightToday = DateTime.now().withTime(0, 0, 0, 0).millis
        val midnightTomorrow = DateTime.now().withTime(0, 0, 0, 0).plusDays(1).millis
        return dailyMassRepo.getDailyMassesByRange(midnightToday, midnightTomorrow).firstOrNull()
    }
}
