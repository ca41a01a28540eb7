/*
 * Reads the store name string resource from the application context each time the instance is
 * invoked as a function.
 */
package org.calretra.android.data.interactor

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import org.calretra.android.R

class GetStoreName @Inject constructor(
        @ApplicationContext private val context: Context) {

    operator fun invoke(): String = context.resources.getString(R.string.store_name)
}
