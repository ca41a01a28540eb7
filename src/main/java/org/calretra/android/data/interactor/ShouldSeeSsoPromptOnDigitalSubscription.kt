/*
 * Yields true only when no user name is known and the SSO prompt has not been seen yet.
 */
package org.calretra.android.data.interactor

import javax.inject.Inject

class ShouldSeeSsoPromptOnDigitalSubscription @Inject constructor(
    private val hasSeenSsoPrompt: HasUserSeenSsoPrompt,
    private val getUserName: GetUserName
) {
    operator fun invoke() = getUserName() == null && !hasSeenSsoPrompt()
}
