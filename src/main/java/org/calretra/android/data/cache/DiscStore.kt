/*
 * Stores strings on disk through a SimpleDiskCache opened in a subdirectory of the app cache
 * directory, exposed through the Store interface.
 */
package org.calretra.android.data.cache

import android.content.Context
import java.io.File
import timber.log.Timber

class DiscStore(path: String, version: Int, context: Context) : Store {

    private var cache: SimpleDiskCache? = null

    init {
        // If opening throws, the error is only logged and cache stays null, so later reads return
        // null and writes do nothing.
        try {
            cache = SimpleDiskCache.open(File(context.cacheDir.path, path), version, 1000L)
        } catch (e: Exception) {
            Timber.e(e, "DiscStore: Failed to setup Cache")
        }
    }

    override fun getString(key: String, defaultValue: String?): String? {
        return cache?.getString(key)?.getString()
    }

    override fun putString(key: String, value: String) {
        try {
            cache?.put(key, value)
        } catch (e: Exception) {
            Timber.e(e, "DiscStore putString failed")
        }
    }
}
