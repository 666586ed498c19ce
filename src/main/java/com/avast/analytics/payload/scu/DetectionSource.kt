/*
 * Names the possible sources of a detection as a proto2 enum, where each constant carries the
 * number it has on the wire.
 */
package com.avast.analytics.payload.scu

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class DetectionSource(
    override val `value`: Int,
) : WireEnum {
    UNKNOWN(0),
    CLIENT_AUTO_DETECT(1),
    CLIENT_MANUAL_ADD(2),
    SERVER_ENTRY(3),
    ALREADY_PRESENT(4),
    ;

    companion object {
        /**
         * UNKNOWN, whose number is 0, is passed to the adapter as the enum's default value.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<DetectionSource> = object : EnumAdapter<DetectionSource>(
            DetectionSource::class,
            Syntax.PROTO_2,
            UNKNOWN,
        ) {
            override fun fromValue(`value`: Int): DetectionSource? = DetectionSource.fromValue(value)
        }

        /**
         * Returns null for any number outside 0 to 4, so callers must handle values they do not
         * recognize.
         */
        @JvmStatic
        fun fromValue(`value`: Int): DetectionSource? = when (value) {
            0 -> UNKNOWN
            1 -> CLIENT_AUTO_DETECT
            2 -> CLIENT_MANUAL_ADD
            3 -> SERVER_ENTRY
            4 -> ALREADY_PRESENT
            else -> null
        }
    }
}
