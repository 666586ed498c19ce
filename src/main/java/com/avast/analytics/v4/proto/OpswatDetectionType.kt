/*
 * Maps detection kinds to their wire numbers, APP as 0 and PATCH as 1; fromValue returns null for
 * any other number.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class OpswatDetectionType(override val value: Int) : WireEnum {
    APP(0),
    PATCH(1);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<OpswatDetectionType> = object :
                EnumAdapter<OpswatDetectionType>(
            OpswatDetectionType::class,
            Syntax.PROTO_2,
            APP
        ) {
            // The adapter relies on that null to raise EnumConstantNotFoundException, which
            // OpswatDetection.decode catches and keeps as an unknown field.
            override fun fromValue(value: Int): OpswatDetectionType? = OpswatDetectionType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): OpswatDetectionType? = when (value) {
            0 -> APP
            1 -> PATCH
            else -> null
        }
    }
}
