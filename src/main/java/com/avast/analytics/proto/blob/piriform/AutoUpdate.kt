/*
 * Maps the numbers 1 to 3 to three named settings, with ADAPTER encoding each constant as its
 * varint value and decoding through fromValue.
 */
package com.avast.analytics.proto.blob.piriform

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum

enum class AutoUpdate(
    override val value: Int
) : WireEnum {
    OFF(1),

    ON(2),

    ON_SILENT_UPDATE_ON(3);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AutoUpdate> = object : EnumAdapter<AutoUpdate>(
            AutoUpdate::class, 
            PROTO_2, 
            null
        ) {
            override fun fromValue(value: Int): AutoUpdate? = AutoUpdate.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): AutoUpdate? = when (value) {
            1 -> OFF
            2 -> ON
            3 -> ON_SILENT_UPDATE_ON
            else -> null
        }
    }
}
