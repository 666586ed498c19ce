/*
 * ExtensionType is a proto2 enum with six constants numbered 1 to 6, read through fromValue and
 * written through each constant's value by its ADAPTER.
 */
package com.avast.analytics.payload.clickstream

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class ExtensionType(
    override val value: Int
) : WireEnum {
    AOS(1),
    SP(2),
    AOSP(3),
    ABOS(4),
    SPAP(5),
    AOS_SZ(6);

    companion object {
        /**
         * No constant carries the number 0, and this adapter is built with null as its identity
         * value.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ExtensionType> = object : EnumAdapter<ExtensionType>(
            ExtensionType::class, 
            PROTO_2, 
            null
        ) {
            override fun fromValue(value: Int): ExtensionType? = ExtensionType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): ExtensionType? = when (value) {
            1 -> AOS
            2 -> SP
            3 -> AOSP
            4 -> ABOS
            5 -> SPAP
            6 -> AOS_SZ
            else -> null
        }
    }
}
