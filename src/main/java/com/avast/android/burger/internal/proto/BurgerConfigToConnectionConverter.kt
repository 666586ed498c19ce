package com.avast.android.burger.internal.proto

import com.avast.analytics.sender.proto.Connection
import com.avast.android.burger.BurgerConfig
import okio.ByteString.Companion.toByteString
import java.util.StringTokenizer

/**
 * Converts [BurgerConfig] to [Connection] object.
 */
internal object BurgerConfigToConnectionConverter {
    /**
     * Converts to [Connection] card.
     * @param config a [BurgerConfig] with needed data.
     * @return a [Connection]
     */
    @JvmStatic
    fun connection(config: BurgerConfig): Connection {
        // ip_v4 is left null when the configured address is not a valid dotted quad.
        return Connection(
            ip = config.ip.asIpV4ByteArray()?.toByteString()
        )
    }

    /**
     * Tries to create a network byte order IP address
     *
     * @receiver IP address dot separated, e.g. 192.168.0.1
     * @return IP address in network byte order or null if the passed name is invalid.
     */
    private fun String?.asIpV4ByteArray(): ByteArray? {
        if (this == null || this.length < 7 || this.length > 15) {
            return null
        }

        // Consecutive dots do not yield empty tokens.
        val parts = StringTokenizer(this, ".")
        if (parts.countTokens() != 4) {
            return null
        }

        // Index 0 holds the first octet, which gives network byte order.
        val result = ByteArray(4)
        try {
            repeat(4) {
                val ipPart = Integer.parseInt(parts.nextToken())
                // toByte keeps the low 8 bits, so 192 is stored as -64, which has the same bit
                // pattern 0xC0.
                result[it] = ipPart.toByte()
            }
        } catch (e: NumberFormatException) {
            return null
        }

        return result
    }
}
