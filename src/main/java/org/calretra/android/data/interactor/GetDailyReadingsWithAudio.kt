/*
 * Pairs each latest daily reading with the daily mass on the same calendar day. It first indexes
 * the masses by the start of their day, then looks up each reading by the start of its day.
 * Readings are kept even without a mass, and the count of matched ones is logged.
 */
package org.calretra.android.data.interactor

import javax.inject.Inject
import org.joda.time.DateTime
import org.calretra.android.data.entity.DailyMass
import org.calretra.android.data.repo.DailyMassRepo
import org.calretra.android.data.repo.DailyReadingRepo
import timber.log.Timber

class GetDailyReadingsWithAudio @Inject constructor(
        private val dailyReadingRepo: DailyReadingRepo,
        private val dailyMassRepo: DailyMassRepo) : Interactor<List<ReadingWithAudio>> {

    override fun execute(): List<ReadingWithAudio> {
        val latestDailyReadings = dailyReadingRepo.getLatestDailyReadings()
        val latestDailyMasses = dailyMassRepo.getLatestDailyMasses()

        // Index the masses by the start of their day so readings can be matched to them
        val massMap = HashMap<DateTime, DailyMass>(latestDailyMasses.size)
        // When two masses fall on the same day, the later one in the list replaces the earlier.
        latestDailyMasses.forEach { massMap[it.date.withTimeAtStartOfDay()] = it }

        // Initialize collection at total number of readings
        val result = ArrayList<ReadingWithAudio>(latestDailyReadings.size)
        latestDailyReadings.forEach {
            // Null when no mass shares the day, e.g. a reading at 18:00 still matches a mass at
            // 06:00 that day.
            val audio = massMap[it.date.withTimeAtStartOfDay()]
            result.add(ReadingWithAudio(it, audio))
        }
        val withAudioCount = result.filter { it.dailyMass != null }.size
        Timber.d("Found $withAudioCount readings with audio out of ${latestDailyReadings.size} total readings")
        return result
    }
}
