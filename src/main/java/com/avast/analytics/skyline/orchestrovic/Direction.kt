/*
 * Maps the three numeric direction codes of a proto2 enum to constants and back. ADAPTER hands
 * each decoded number to fromValue, which returns null for anything but 0, 1 or 2.
 * DIRECTION_UNKNOWN is passed to the adapter as its identity value.
 */
package com.avast.analytics.skyline.orchestrovic

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class Direction(
    override val value: Int
) : WireEnum {
    DIRECTION_UNKNOWN(0),
    DIRECTION_INBOUND(1),
    DIRECTION_OUTBOUND(2);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Direction> = object : EnumAdapter<Direction>(
            Direction::class, 
            Syntax.PROTO_2, 
            DIRECTION_UNKNOWN
        ) {
            override fun fromValue(value: Int): Direction? = Direction.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): Direction? = when (value) {
            0 -> DIRECTION_UNKNOWN
            1 -> DIRECTION_INBOUND
            2 -> DIRECTION_OUTBOUND
            else -> null
        }
    }
}
