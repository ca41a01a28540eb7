/*
 * Writes false to the key-value store's SSO-prompt-seen flag, the same setter the set interactor
 * calls with true.
 */
package org.calretra.android.data.interactor

import javax.inject.Inject

import org.calretra.android.data.cache.KeyValueStore

class ResetUserHasSeenSsoPromptSinceDigitalSubscription @Inject constructor(private val keyValueStore: KeyValueStore){
    operator fun invoke() = keyValueStore.setHasSeenSsoPrompt(false)
}
