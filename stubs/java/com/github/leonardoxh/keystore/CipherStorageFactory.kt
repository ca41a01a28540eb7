/*
 * Stand-in for com.github.leonardoxh:keystore-ultimate: builds the CipherStorage. The Android
 * KeyStore is not used; an AES key made once is kept in the app's private preferences and values
 * are sealed with AES/GCM (the library is not served by any registry reached here).
 */
package com.github.leonardoxh.keystore

import android.content.Context
import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

object CipherStorageFactory {
    fun newInstance(context: Context): CipherStorage = PrefsCipherStorage(context.applicationContext)
}

private class PrefsCipherStorage(context: Context) : CipherStorage {
    private val prefs = context.getSharedPreferences("keystore_stand_in", Context.MODE_PRIVATE)
    private val random = SecureRandom()

    /** Generated on first use and kept, so values stored earlier can still be read. */
    private val key: SecretKey by lazy {
        val stored = prefs.getString(KEY_PREF, null)
        if (stored != null) {
            SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES")
        } else {
            val generator = KeyGenerator.getInstance("AES")
            generator.init(256, random)
            generator.generateKey().also {
                prefs.edit().putString(KEY_PREF, Base64.encodeToString(it.encoded, Base64.NO_WRAP)).commit()
            }
        }
    }

    override fun encrypt(alias: String, value: String) {
        val iv = ByteArray(IV_SIZE).also { random.nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(TAG_BITS, iv))
        val sealed = iv + cipher.doFinal(value.toByteArray(Charsets.UTF_8))
        prefs.edit().putString(VALUE_PREFIX + alias, Base64.encodeToString(sealed, Base64.NO_WRAP)).apply()
    }

    override fun decrypt(alias: String): String? {
        val stored = prefs.getString(VALUE_PREFIX + alias, null) ?: return null
        val sealed = Base64.decode(stored, Base64.NO_WRAP)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(TAG_BITS, sealed, 0, IV_SIZE))
        return String(cipher.doFinal(sealed, IV_SIZE, sealed.size - IV_SIZE), Charsets.UTF_8)
    }

    override fun removeKey(alias: String) {
        prefs.edit().remove(VALUE_PREFIX + alias).apply()
    }

    private companion object {
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val KEY_PREF = "aes_key"
        const val VALUE_PREFIX = "value_"
        const val IV_SIZE = 12
        const val TAG_BITS = 128
    }
}
