/*
 * Callback that ReadingSizePrefObservable invokes with the new size each time the current size
 * actually changes.
 */
package org.calretra.android.view.readingoptions

interface ReadingSizeChangedObserver {
    fun onReadingSizeChanged(size: ReadingSize)
}
