/*
 * Pairs a daily reading with an optional daily mass, which may be null.
 */
package org.calretra.android.data.interactor

import org.calretra.android.data.entity.DailyMass
import org.calretra.android.data.entity.DailyReading

data class ReadingWithAudio(val dailyReading: DailyReading, val dailyMass: DailyMass?)
