package org.calretra.android.view.readingoptions

/**
 * Holds the reader's chosen ReadingSize.
 */
interface ReadingSizePrefStore {

    /**
     * The preferred ReadingSize
     */
    var size: ReadingSize

}
