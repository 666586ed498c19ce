/*
 * CompressionMethod is a proto2 enum of two constants, NONE numbered 0 and HUFFMAN numbered 1,
 * read through fromValue and written through each constant's value by its ADAPTER.
 */
package com.avast.analytics.payload.clickstream

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class CompressionMethod(
    override val value: Int
) : WireEnum {
    NONE(0),
    HUFFMAN(1);

    companion object {
        /**
         * NONE, the constant numbered 0, is given to the adapter as its identity value.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<CompressionMethod> = object : EnumAdapter<CompressionMethod>(
            CompressionMethod::class, 
            PROTO_2, 
            NONE
        ) {
            override fun fromValue(value: Int): CompressionMethod? = CompressionMethod.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): CompressionMethod? = when (value) {
            0 -> NONE
            1 -> HUFFMAN
            else -> null
        }
    }
}
