/*
 * Lists the proto2 trigger values with their wire numbers, and maps a number back to its constant
 * for the enum adapter used in encoding and decoding.
 */
package com.avast.analytics.proto.blob.ipmcontenttracking

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class Trigger(
    override val value: Int,
) : WireEnum {
    TRIGGER_UNKNOWN(0),
    VPS(1),
    EXPIRATION(2),
    VIRUS_SCAN(3),
    VIRUS_FOUND(4),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Trigger> = object : EnumAdapter<Trigger>(
            Trigger::class,
            Syntax.PROTO_2,
            TRIGGER_UNKNOWN
        ) {
            override fun fromValue(value: Int): Trigger? = Trigger.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): Trigger? = when (value) {
            0 -> TRIGGER_UNKNOWN
            1 -> VPS
            2 -> EXPIRATION
            3 -> VIRUS_SCAN
            4 -> VIRUS_FOUND
            else -> null
        }
    }
}
