/*
 * Reads from the key-value store whether the SSO prompt has been seen, callable as a function.
 */
package org.calretra.android.data.interactor

import javax.inject.Inject
import org.calretra.android.data.cache.KeyValueStore

class HasUserSeenSsoPrompt @Inject constructor(
        private val keyValueStore: KeyValueStore) {

    operator fun invoke(): Boolean = keyValueStore.hasSeenSsoPrompt()
}
