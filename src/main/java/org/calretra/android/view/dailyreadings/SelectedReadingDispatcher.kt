/*
 * Holds the most recently selected reading for the activity-retained scope, so every holder of
 * this instance shares it.
 */
package org.calretra.android.view.dailyreadings

import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import org.calretra.android.data.interactor.ReadingWithAudio

@ActivityRetainedScoped
class SelectedReadingDispatcher @Inject constructor() {
    private val mutableReading = MutableStateFlow<ReadingWithAudio?>(null)
    /**
     * The null start value is filtered out, so collectors get nothing until the first
     * setCurrentReading, then the latest reading.
     */
    val selectedReading: Flow<ReadingWithAudio> = mutableReading.filterNotNull()

    fun setCurrentReading(reading: ReadingWithAudio) {
        mutableReading.value = reading
    }
}
