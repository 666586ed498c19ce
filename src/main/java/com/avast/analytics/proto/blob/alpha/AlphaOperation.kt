/*
 * Maps the integer values 0 to 4 on the wire to named operation constants. ADAPTER resolves values
 * through fromValue and uses UNKNOWN_ALPHA_OPERATION (0) as its default constant.
 */
package com.avast.analytics.proto.blob.alpha

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

enum class AlphaOperation(override val value: Int) : WireEnum {
    UNKNOWN_ALPHA_OPERATION(0),
    NEW_SUBSCRIPTION(1),
    ADD_LICENSE(2),
    UPNEW(3),
    REPLACE(4);

    companion object {
        @kotlin.jvm.JvmField
        val ADAPTER: ProtoAdapter<AlphaOperation> = object : EnumAdapter<AlphaOperation>(
                AlphaOperation::class,
                Syntax.PROTO_2,
                UNKNOWN_ALPHA_OPERATION
        ) {
            override fun fromValue(value: Int) = AlphaOperation.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): AlphaOperation? = when (value) {
            0 -> UNKNOWN_ALPHA_OPERATION
            1 -> NEW_SUBSCRIPTION
            2 -> ADD_LICENSE
            3 -> UPNEW
            4 -> REPLACE
            else -> null
        }
    }
}
