/*
 * Lists check types with proto2 numbers that are not contiguous: 1, 2, 3, 6 and 7. No constant has
 * number 0, so the adapter below is given null as its identity value. fromValue returns null for
 * 4, 5 and any other number not listed.
 */
package com.avast.analytics.payload.filerep.idp.check

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Checks type
 */
enum class Type(override val value: Int) : WireEnum {
    TYPE_UNKNOWN(1),
    TYPE_FALSE_POSITIVE(2),
    TYPE_TRUE_POSITIVE(3),
    /**
     * Numbers 4 and 5 are skipped here, so they decode as unknown values.
     */
    TYPE_PUP(6),
    TYPE_TOOL(7);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Type> = object : EnumAdapter<Type>(
            Type::class,
            Syntax.PROTO_2,
            null
        ) {
            override fun fromValue(value: Int): Type? = Type.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): Type? = when (value) {
            1 -> TYPE_UNKNOWN
            2 -> TYPE_FALSE_POSITIVE
            3 -> TYPE_TRUE_POSITIVE
            6 -> TYPE_PUP
            7 -> TYPE_TOOL
            else -> null
        }
    }
}
