package org.calretra.android.view.readingoptions

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.callbackFlow
import kotlinx.coroutines.flow.Flow

val ReadingSizePrefObservable.sizeChanges: Flow<ReadingSize>
    get() = callbackFlow {
        val observer = object : ReadingSizeChangedObserver {
            override fun onReadingSizeChanged(size: ReadingSize) {
                // trySend drops the value rather than suspending when the flow's buffer is full or
                // the flow is already closed.
                trySend(size)
            }
        }
        registerObserver(observer)
        // Keeps the flow open until the collector cancels, then unregisters so the observer does
        // not outlive its collector.
        awaitClose { unregisterObserver(observer) }
    }
