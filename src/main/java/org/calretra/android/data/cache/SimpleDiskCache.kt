package org.calretra.android.data.cache

import com.jakewharton.disklrucache.DiskLruCache
import java.io.File
import java.security.MessageDigest

/**
 * A string cache on disk over [DiskLruCache]. Keys may be any text (whole URLs): they are stored
 * under their SHA-1 hash, which DiskLruCache accepts as a file name.
 */
class SimpleDiskCache private constructor(private val cache: DiskLruCache) {

    class StringEntry(private val value: String) {
        fun getString(): String = value
    }

    /**
     * A missing key gives null. use closes the snapshot after value index 0 is read.
     */
    fun getString(key: String): StringEntry? =
        cache.get(toInternalKey(key))?.use { StringEntry(it.getString(0)) }

    fun put(key: String, value: String) {
        // edit gives null while another edit of the same entry is open, and the value is then not
        // written.
        val editor = cache.edit(toInternalKey(key)) ?: return
        try {
            editor.set(0, value)
            editor.commit()
        } catch (e: Exception) {
            editor.abort()
            throw e
        }
    }

    /**
     * Any key, however long, becomes 40 lowercase hex characters, since each of the 20 digest
     * bytes is written as two digits.
     */
    private fun toInternalKey(key: String): String =
        MessageDigest.getInstance("SHA-1").digest(key.toByteArray()).joinToString("") { "%02x".format(it) }

    companion object {
        /**
         * One value per entry, matching index 0 in get and put.
         */
        fun open(dir: File, version: Int, maxSize: Long): SimpleDiskCache =
            SimpleDiskCache(DiskLruCache.open(dir, version, 1, maxSize))
    }
}
