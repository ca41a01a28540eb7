/*
 * Keeps app flags and identifiers in SecurePreferences, each as a string under a fixed key from
 * the companion object, with booleans round-tripping through toString and toBoolean.
 */
package org.calretra.android.data.cache

import android.content.Context
import com.securepreferences.SecurePreferences

class KeyValueStore(context: Context): Store {
    private val sharedPrefs = SecurePreferences(context)

    fun getInstanceId(): String? = getString(GUID, null)

    /**
     * Stores and returns the given id; with no argument it stores an empty string, which
     * getInstanceId then returns instead of null.
     */
    fun setInstanceId(instanceId: String = ""): String {
        putString(GUID, instanceId)
        return instanceId
    }

    fun getUserId(): String? = getString(USER_ID, null)

    fun setUserId(userId: String = ""): String {
        putString(USER_ID, userId)
        return userId
    }

    /**
     * No stored value counts as a first start; any stored text other than true, ignoring case,
     * reads as false.
     */
    fun isFirstStart() = getString(FIRST_START, null)?.toBoolean() ?: true

    fun setFirstStart(firstStart: Boolean) {
        putString(FIRST_START, firstStart.toString())
    }

    /**
     * Unlike isFirstStart, an absent value defaults to false here and in hasSubscription.
     */
    fun hasSeenSsoPrompt() = getString(HAS_SEEN_SSO_PROMPT, null)?.toBoolean() ?: false

    fun setHasSeenSsoPrompt(hasSeenSsoPrompt: Boolean) {
        putString(HAS_SEEN_SSO_PROMPT, hasSeenSsoPrompt.toString())
    }

    fun hasSubscription() = getString(SUBSCRIPTION, null)?.toBoolean() ?: false

    fun setSubscription(hasSubscription: Boolean) {
        putString(SUBSCRIPTION, hasSubscription.toString())
    }

    override fun getString(key: String, defaultValue: String?): String? {
        return sharedPrefs.getString(key, defaultValue)
    }

    override fun putString(key: String, value: String) {
        val editor = sharedPrefs.edit()
        editor.putString(key, value)
        // apply() updates the in-memory values at once and writes to storage without blocking the
        // caller.
        editor.apply()
    }

    companion object {
        private const val GUID = "GUID"
        private const val USER_ID = "USER_ID"
        private const val FIRST_START = "FIRST_START"
        private const val HAS_SEEN_SSO_PROMPT = "HAS_SEEN_SSO_PROMPT"
        private const val SUBSCRIPTION = "SUBSCRIPTION"
    }

}
