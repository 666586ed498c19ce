/*
 * Maps the two protobuf enum numbers to MessageType constants so that Wire's proto2 adapter can
 * encode and decode them.
 */
package com.avast.vpn.analytics.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class MessageType(override val value: Int) : WireEnum {
    NEW(1),
    DESTROY(2);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<MessageType> =
                object : EnumAdapter<MessageType>(MessageType::class, Syntax.PROTO_2, null) {
                    // Delegates to the companion lookup, so any number other than 1 or 2 yields
                    // null, which the adapter reports as an unknown constant.
                    override fun fromValue(value: Int) = MessageType.fromValue(value)
                }

        @JvmStatic
        fun fromValue(value: Int): MessageType? = when (value) {
            1 -> NEW
            2 -> DESTROY
            else -> null
        }
    }
}
