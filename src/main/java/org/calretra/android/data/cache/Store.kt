/*
 * String key-value contract shared by the disk and preferences stores.
 */
package org.calretra.android.data.cache

interface Store {
    fun getString(key: String, defaultValue: String? = null): String?
    fun putString(key: String, value: String)
}
