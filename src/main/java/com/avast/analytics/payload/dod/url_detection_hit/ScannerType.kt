/*
 * Lists scanner kinds as a proto2 enum whose numbers 1 to 4 are what goes on the wire, with
 * ADAPTER turning numbers back into constants through fromValue.
 */
package com.avast.analytics.payload.dod.url_detection_hit

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class ScannerType(
    override val value: Int,
) : WireEnum {
    WEBSHIELD(1),
    URLITE(2),
    URLINFO(3),
    SKYSNIFFER(4),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ScannerType> =
            object : EnumAdapter<ScannerType>(
                ScannerType::class,
                Syntax.PROTO_2,
            ) {
                override fun fromValue(value: Int) = ScannerType.fromValue(value)
            }

        /**
         * Maps a wire number to its constant; any other number, 0 included, gives null rather than
         * an exception.
         */
        @JvmStatic
        fun fromValue(value: Int): ScannerType? =
            when (value) {
                1 -> WEBSHIELD
                2 -> URLITE
                3 -> URLINFO
                4 -> SKYSNIFFER
                else -> null
            }
    }
}
