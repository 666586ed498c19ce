/*
 * Defines a proto2 enum of three encodings numbered 1 to 3, whose ADAPTER decodes numbers by
 * calling fromValue.
 */
package com.avast.vpn.analytics.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class BitmaskEncoding(override val value: Int): WireEnum {
    SAFE_ALPHA(1),

    DEC(2),

    HEX(3)
    ;

    companion object {
        /**
         * No constant uses 0, so null is passed as the identity value.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<BitmaskEncoding> = object : EnumAdapter<BitmaskEncoding>(
          BitmaskEncoding::class,
          Syntax.PROTO_2,
          null) {
          override fun fromValue(value: Int): BitmaskEncoding? = BitmaskEncoding.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): BitmaskEncoding? = when (value) {
            1 -> SAFE_ALPHA
            2 -> DEC
            3 -> HEX
            else -> null
        }
    }
}
