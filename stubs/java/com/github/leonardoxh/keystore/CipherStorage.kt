/*
 * Stand-in for com.github.leonardoxh:keystore-ultimate: the store that keeps values encrypted
 * under an alias, with only the members this app needs
 * (the library is not served by any registry reached here).
 */
package com.github.leonardoxh.keystore

interface CipherStorage {
    fun encrypt(alias: String, value: String)

    /** Null when nothing is stored under [alias]. */
    fun decrypt(alias: String): String?

    fun removeKey(alias: String)
}
