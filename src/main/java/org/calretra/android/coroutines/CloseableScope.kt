/*
 * Wraps a context as a scope; close() cancels that context's Job, if any, and its coroutines.
 */
package org.calretra.android.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class CloseableScope(context: CoroutineContext) : CoroutineScope {
    override val coroutineContext = context

    fun close() {
        coroutineContext.cancel()
    }
}
