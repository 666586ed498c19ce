/*
 * Converts between byte arrays and standard Base64 text or lowercase hex strings. Base64 encoding
 * copies the array into a Ktor packet and reads it back three bytes at a time, writing four
 * alphabet characters per group and '=' padding for a short last group. Decoding trims the padding
 * first, then reads four characters at a time into as many bytes as those characters fill. The hex
 * helpers work directly on arrays.
 */
package com.rendavia.credit.network.client.infrastructure

import io.ktor.utils.io.core.ByteReadPacket
import io.ktor.utils.io.core.Input
import io.ktor.utils.io.core.buildPacket
import io.ktor.utils.io.core.readAvailable
import io.ktor.utils.io.core.readBytes
import io.ktor.utils.io.core.writeFully
import io.ktor.utils.io.core.writeText
import kotlin.experimental.and

/*
 * Byte sequences are supported natively by Ktor through the io.ktor.utils.io.core.Input interface and
 * writing to Output or BytePacketBuilder; however, users who need a less complicated API can use this helper
 * to directly read or write to a byte array.
 */

private val digits = "0123456789abcdef".toCharArray()

private const val BASE64_ALPHABET =
    "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"

private const val BASE64_PAD = '='
private const val BASE64_MASK: Byte = 0x3f

// Maps every byte value to its index in the Base64 alphabet, or -1 if it is not part of it.
private val BASE64_INVERSE_ALPHABET = IntArray(256) {
    // Built once over all 256 byte values so decoding is a table lookup rather than a search.
    BASE64_ALPHABET.indexOf(it.toChar())
}

private fun Int.toBase64() = BASE64_ALPHABET[this]

/**
 * The unsigned byte indexes the table, and the result is masked to the six bits a Base64 character
 * carries.
 */
private fun Byte.fromBase64() = BASE64_INVERSE_ALPHABET[this.toInt() and 0xff].toByte() and BASE64_MASK

private fun String.toCharArray(): CharArray {
    val result = CharArray(length)
    for (i in result.indices) {
        result[i] = this[i]
    }
    return result
}

@Suppress("SameParameterValue")
private fun ByteArray.clearFrom(from: Int) {
    // The encoder reuses one buffer, so a short last group must be zeroed to keep bytes from the
    // previous group out of its bits.
    for (i in from until size) {
        this[i] = 0
    }
}

internal fun String.decodeBase64Bytes(): ByteArray = buildPacket {
    writeText(this@decodeBase64Bytes.trimEnd(BASE64_PAD))
}.decodeBase64Bytes().readBytes()

internal fun ByteArray.encodeBase64(): String = buildPacket {
    writeFully(this@encodeBase64)
}.encodeBase64()

/**
 * Reads two characters per byte, so an odd trailing character is ignored; non-hex characters make
 * toInt(16) throw. "0aff" gives [0x0A, 0xFF].
 */
fun hex(s: String): ByteArray {
    val requiredLength = s.length / 2
    val result = ByteArray(requiredLength)
    for (i in result.indices) {
        val n = s[2 * i].toString().toInt(16) shl 4
        val m = s[2 * i + 1].toString().toInt(16)
        result[i] = (n or m).toByte()
    }
    return result
}

fun hex(bytes: ByteArray): String {
    val result = CharArray(2 * bytes.size)
    for (i in bytes.indices) {
        // Masking stops sign extension: byte -1 becomes 255 and prints as "ff".
        val num = bytes[i].toInt() and 0xff
        result[2 * i] = digits[num shr 4]
        result[2 * i + 1] = digits[num and 0x0f]
    }
    return result.concatToString()
}

private fun ByteReadPacket.encodeBase64() = buildString {
    val triplet = ByteArray(3)
    while (remaining > 0L) {
        val size = readAvailable(triplet)
        triplet.clearFrom(size)
        // This is the number of '=' characters and the loop's lower bound: 3 bytes read gives 0, 2
        // gives 8/6 = 1, 1 gives 16/6 = 2.
        val encodeSize = 3.minus(size).times(8).div(6)
        val next = ((triplet[0].toInt() and 0xff) shl 16) or
            ((triplet[1].toInt() and 0xff) shl 8) or
            (triplet[2].toInt() and 0xff)
        // Emits 4 - encodeSize characters from the 24-bit group. A single byte 0x4D gives
        // 0x4D0000, whose top two 6-bit indices 19 and 16 give "TQ", then "==".
        for (byteIndex in 3 downTo encodeSize) {
            append(((next shr (6 * byteIndex)) and BASE64_MASK.toInt()).toBase64())
        }
        repeat(encodeSize) { append(BASE64_PAD) }
    }
}

private fun ByteReadPacket.decodeBase64Bytes(): Input = buildPacket {
    val triplet = ByteArray(4)
    while (remaining > 0L) {
        val size = readAvailable(triplet)
        // Four characters give three bytes, three give two, two give one. Stale characters left in
        // the buffer by an earlier group only reach low bits that are never written.
        val decodeSize = 4.minus(size)
        var next = 0
        triplet.forEachIndexed { index, value ->
            next += value.fromBase64().toInt().shl(6 * (3 - index))
        }
        for (byteIndex in 2 downTo decodeSize) {
            // For "TQ", next = 19 shl 18 + 16 shl 12 = 0x4D0000, and toByte keeps the low 8 bits
            // of the shifted value, 0x4D.
            writeByte((next shr (8 * byteIndex)).toByte())
        }
    }
}
