/*
 * Picks a reading size from the system font scale in the current configuration, for use as a
 * default size.
 */
package org.calretra.android.view.readingoptions

import android.content.res.Resources
import javax.inject.Inject
import javax.inject.Singleton
import org.calretra.android.view.readingoptions.ReadingSize.LARGE
import org.calretra.android.view.readingoptions.ReadingSize.MEDIUM
import org.calretra.android.view.readingoptions.ReadingSize.SMALL
import org.calretra.android.view.readingoptions.ReadingSize.XLARGE

@Singleton
class ReadingSizeDefaultProvider @Inject constructor(
    private val res: Resources
) {

    /**
     * Returns a default reading size based on the user's fontScale.
     */
    fun getDefault(): ReadingSize {
        val scale = res.configuration.fontScale
        // Bands are checked in order, with each upper bound excluded: 0.9 gives SMALL, 1.0 gives
        // MEDIUM, 1.2 gives LARGE and 1.5 gives XLARGE.
        return when {
            scale < 1.0f -> SMALL
            scale < 1.15f -> MEDIUM
            scale < 1.3 -> LARGE
            else -> XLARGE
        }
    }

}
