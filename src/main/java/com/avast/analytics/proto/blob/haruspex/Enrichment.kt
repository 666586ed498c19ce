/*
 * Defines a proto2 enum with one constant, numbered 1, and an adapter that maps wire numbers to
 * constants through fromValue.
 */
package com.avast.analytics.proto.blob.haruspex

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class Enrichment private constructor(
        override val value: Int
) : WireEnum {
    URLBLOCK_RESPONSE(1);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Enrichment> = object : EnumAdapter<Enrichment>(
            Enrichment::class, 
            Syntax.PROTO_2, 
            null
        ) {
            override fun fromValue(value: Int) = Enrichment.fromValue(value)
        }

        /**
         * Returns null for any number other than 1, so callers must handle values this enum does
         * not list.
         */
        @JvmStatic
        fun fromValue(value: Int): Enrichment? = when (value) {
            1 -> URLBLOCK_RESPONSE
            else -> null
        }
    }
}
