/*
 * Finds the daily mass stored for the calendar day containing a timestamp, drops its daily-reading
 * items, and splits the rest into titled masses. Link items act as headers: each one starts a new
 * mass. The Html and EucharisticPrayer items that follow a header become that mass's sections.
 */
package org.calretra.android.data.interactor

import javax.inject.Inject

import org.joda.time.DateTime
import org.calretra.android.data.entity.ContentItem
import org.calretra.android.data.repo.DailyMassRepo

class GetCompleteMass @Inject constructor(
    private val dailyMassRepo: DailyMassRepo
) {
    operator fun invoke(date: Long): CompleteMassData? {
        // Both bounds use Joda's default time zone. For example, a timestamp at 15:30 gives
        // midnight of that day and midnight of the next, and only the first mass in that range is
        // used.
        val startOfDay = DateTime(date).withTime(0, 0, 0, 0).millis
        val startOfNextDay = DateTime(date).plusDays(1).withTime(0, 0, 0, 0).millis

        val mass = dailyMassRepo.getDailyMassesByRange(startOfDay, startOfNextDay).firstOrNull()
        // Items whose dailyReading is null or false are kept.
        val content = mass?.content?.filterNot { it.dailyReading == true } ?: listOf()

        // A missing verse becomes an empty subtitle. If no mass falls in the range, the result is
        // null.
        return mass?.run { CompleteMassData(this.date, verse ?: "", parseContentIntoMasses(content)) }
    }

    private fun parseContentIntoMasses(content: List<ContentItem>): List<Mass> {
        val massList = mutableListOf<Mass>()
        var massSectionList = mutableListOf<MassSection>()
        // Without any link items all content belongs to a single untitled mass
        var currentMassTitle: String? = if(content.count { it is ContentItem.Link } == 0) "" else null
        content.forEach {
            when(it) {
                is ContentItem.Link -> {
                    // A header closes the previous mass only if it had a title and at least one
                    // section. As a result, empty masses are dropped, and so is content before the
                    // first link, since the title is still null there.
                    currentMassTitle
                        ?.takeIf { massSectionList.isNotEmpty() }
                        ?.let { title -> massList.add(Mass(title, massSectionList.toList())) }

                    currentMassTitle = it.content
                    massSectionList = mutableListOf()
                }
                is ContentItem.Html -> currentMassTitle?.let { _ -> massSectionList.add(MassSection.Html(it.content)) }
                is ContentItem.EucharisticPrayer -> currentMassTitle?.let { _ -> massSectionList.add(MassSection.EucharisticPrayer(it.content)) }
            }
        }

        // Flushes the final mass, which no later link closes. For example, [Link A, Html, Link B]
        // yields only mass A, because B has no sections.
        currentMassTitle
            ?.takeIf { massSectionList.isNotEmpty() }
            ?.let { massList.add(Mass(it, massSectionList.toList())) }

        return massList
    }
}
