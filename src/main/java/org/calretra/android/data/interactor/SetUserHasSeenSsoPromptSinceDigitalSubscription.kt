/*
 * Writes true to the key-value store's SSO-prompt-seen flag; the reset interactor writes false
 * through the same setter.
 */
package org.calretra.android.data.interactor

import javax.inject.Inject

import org.calretra.android.data.cache.KeyValueStore

class SetUserHasSeenSsoPromptSinceDigitalSubscription @Inject constructor(private val keyValueStore: KeyValueStore){
    operator fun invoke() = keyValueStore.setHasSeenSsoPrompt(true)
}
