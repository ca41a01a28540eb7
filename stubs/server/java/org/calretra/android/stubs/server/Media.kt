// Stand-in for the app's content server, not the real one: the media it serves (solid-colour PNG
// images, WAV tones and issue zips), made in code so that no binary file is kept.
package org.calretra.android.stubs.server

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.math.PI
import kotlin.math.sin

private val PALETTE = intArrayOf(0x152f49, 0x2e5e4e, 0x7a3b2e, 0x5b4a8a, 0x9c7a1f, 0x2f6f8f, 0x8a2f5b, 0x44703a)

/** A colour picked from the key, so one image keeps its colour across requests. */
internal fun colour(key: String): Int = PALETTE[Math.floorMod(key.hashCode(), PALETTE.size)]

/** A PNG of one colour with the proportions of width x height, scaled down to at most 64 pixels a side. */
internal fun png(width: Int, height: Int, rgb: Int): ByteArray {
    val scale = minOf(1.0, 64.0 / maxOf(width, height))
    val w = maxOf(1, (width * scale).toInt())
    val h = maxOf(1, (height * scale).toInt())
    val row = ByteArray(1 + 3 * w)
    for (x in 0 until w) {
        row[1 + 3 * x] = (rgb shr 16).toByte()
        row[2 + 3 * x] = (rgb shr 8).toByte()
        row[3 + 3 * x] = rgb.toByte()
    }
    val pixels = ByteArrayOutputStream()
    DeflaterOutputStream(pixels).use { z -> repeat(h) { z.write(row) } }
    val out = ByteArrayOutputStream()
    out.write(byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A))
    // 8 bits a channel, colour type 2 (RGB), default compression, filter and interlace.
    pngChunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(byteArrayOf(8, 2, 0, 0, 0)).array())
    pngChunk(out, "IDAT", pixels.toByteArray())
    pngChunk(out, "IEND", ByteArray(0))
    return out.toByteArray()
}

private fun pngChunk(out: ByteArrayOutputStream, type: String, data: ByteArray) {
    val name = type.toByteArray(Charsets.US_ASCII)
    val crc = CRC32().apply { update(name); update(data) }
    DataOutputStream(out).apply {
        writeInt(data.size)
        write(name)
        write(data)
        writeInt(crc.value.toInt())
    }
}

/** A mono 16-bit 8 kHz WAV holding a sine tone of the given pitch. */
internal fun wav(seconds: Int, hz: Int): ByteArray {
    val rate = 8000
    val samples = rate * seconds
    val buffer = ByteBuffer.allocate(44 + 2 * samples).order(ByteOrder.LITTLE_ENDIAN)
    buffer.put("RIFF".toByteArray()).putInt(36 + 2 * samples).put("WAVE".toByteArray())
    buffer.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate * 2)
        .putShort(2).putShort(16)
    buffer.put("data".toByteArray()).putInt(2 * samples)
    for (i in 0 until samples) buffer.putShort((sin(2 * PI * hz * i / rate) * 6000).toInt().toShort())
    return buffer.array()
}

/** A zip holding the given entries, in their order. */
internal fun zip(entries: Map<String, ByteArray>): ByteArray {
    val out = ByteArrayOutputStream()
    ZipOutputStream(out).use { z ->
        for ((name, bytes) in entries) {
            z.putNextEntry(ZipEntry(name))
            z.write(bytes)
            z.closeEntry()
        }
    }
    return out.toByteArray()
}
