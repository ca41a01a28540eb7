/*
 * Sends one reading's date, title and lock state to a view. A reading dated today gets the today
 * title; a past or future reading gets the not-today title. The lock is shown whenever
 * hasSubscription is false.
 */
package org.calretra.android.view.dailyreadings

import org.joda.time.DateTime
import org.calretra.android.data.entity.DailyReading
import org.calretra.android.ext.isBeforeToday
import org.calretra.android.ext.isToday

class DailyReadingsSummaryPresenter(
    private val hasSubscription: Boolean,
) {

    fun present(summary: DailyReading, view: View) {
        view.displayToday(summary.date.isToday())
        if (summary.date.isToday()) {
            view.displayDateTitleToday(summary.date, summary.title)
        } else if (summary.date.isBeforeToday()) {
            view.displayDateTitleNotToday(summary.date, summary.title)
        } else {
            view.displayDateTitleNotToday(summary.date, summary.title)
        }
        // Independent of the reading, so every summary shares one lock state.
        view.displayLocked(!hasSubscription)
    }

    interface View {
        fun displayToday(shouldDisplay: Boolean)

        fun displayDateTitleNotToday(date: DateTime, title: String?)

        fun displayDateTitleToday(date: DateTime, title: String?)

        fun displayLocked(isLocked: Boolean)
    }
}
