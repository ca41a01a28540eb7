/*
 * Process-wide holder of the current reading size, seeded from the size store when constructed,
 * that maps the size to a caller-supplied text size. Assigning a different size reports the old
 * and new values to analytics, saves the size and notifies each observer; assigning an equal size
 * does nothing. The sizeChanges extension turns these notifications into a Flow.
 */
package org.calretra.android.view.readingoptions

import kotlin.properties.Delegates
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import org.calretra.android.analytics.WauAnalytics
import org.calretra.android.view.readingoptions.ReadingSize.LARGE
import org.calretra.android.view.readingoptions.ReadingSize.MEDIUM
import org.calretra.android.view.readingoptions.ReadingSize.SMALL
import org.calretra.android.view.readingoptions.ReadingSize.XLARGE

@Singleton
class ReadingSizePrefObservable @Inject constructor(
    private val readingSizePrefStore: ReadingSizePrefStore,
    private val analytics: WauAnalytics) {

    var currentSize: ReadingSize by Delegates.observable(readingSizePrefStore.size) {
        _, oldValue, newValue ->
        if (oldValue != newValue) {
            analytics.userPropertyFontSize(newValue.prefValue)
            analytics.eventFontChange(oldValue.prefValue, newValue.prefValue)
            readingSizePrefStore.size = currentSize
            observers.forEach { it.onReadingSizeChanged(currentSize) }
        }
    }

    /**
     * The array is ordered small to xlarge and is validated on every call; with [12, 14, 16, 20]
     * and LARGE, the result is 16f.
     */
    fun getTextSize(sizeArray: IntArray): Float {
        sanityCheckSizeArray(sizeArray)
        return when (currentSize) {
            SMALL -> sizeArray[0]
            MEDIUM -> sizeArray[1]
            LARGE -> sizeArray[2]
            XLARGE -> sizeArray[3]
        }.toFloat()
    }

    /**
     * Requires exactly four entries in non-decreasing order. Equal neighbours pass, and since max
     * starts at 0, a negative first entry throws.
     */
    private fun sanityCheckSizeArray(sizeArray: IntArray) {
        if (sizeArray.size != ReadingSize.values().size) {
            throw RuntimeException("Supplied sizes has ${sizeArray.size} elements," +
                    " but we expect ${ReadingSize.values().size}")
        }
        var max = 0
        sizeArray.forEach {
            if (it >= max) {
                max = it
            } else {
                throw RuntimeException("Sizes appear to be in the wrong order. " +
                        "We expect Xlarge >= Large >= Medium >= Small")
            }
        }
    }

    private val observers = hashSetOf<ReadingSizeChangedObserver>()

    fun registerObserver(observer: ReadingSizeChangedObserver) {
        observers.add(observer)
    }

    fun unregisterObserver(observer: ReadingSizeChangedObserver) {
        observers.remove(observer)
    }
}

val ReadingSizePrefObservable.sizeChanges: Flow<ReadingSize>
    get() = callbackFlow {
        val observer = object : ReadingSizeChangedObserver {
            override fun onReadingSizeChanged(size: ReadingSize) {
                // trySend does not suspend inside this synchronous callback, so if the flow's
                // buffer is full the size is dropped rather than blocking the assigner.
                trySend(size)
            }
        }
        registerObserver(observer)
        // The observer stays registered only while the flow is collected and is removed once
        // collection ends.
        awaitClose { unregisterObserver(observer) }
    }
