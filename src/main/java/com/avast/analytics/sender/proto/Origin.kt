/*
 * Maps the three origins to the proto2 numbers 1, 2 and 3 and back. ADAPTER is the Wire enum
 * adapter for reading and writing these values, and it delegates decoding to fromValue, which
 * returns null for any other number.
 */
package com.avast.analytics.sender.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class Origin(
    override val value: Int,
) : WireEnum {
    CLIENT(1),
    BACKEND(2),
    PROXY(3),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Origin> = object : EnumAdapter<Origin>(
            Origin::class,
            Syntax.PROTO_2,
            null
        ) {
            override fun fromValue(value: Int): Origin? = Origin.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): Origin? = when (value) {
            1 -> CLIENT
            2 -> BACKEND
            3 -> PROXY
            else -> null
        }
    }
}
