/*
 * Maps the UDP and TCP transport choices to wire numbers 1 and 2, and lets the companion
 * EnumAdapter turn numbers back into constants.
 */
package com.avast.vpn.analytics.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class Protocol(
    override val value: Int,
) : WireEnum {
    UDP(1),
    TCP(2),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Protocol> = object : EnumAdapter<Protocol>(
            Protocol::class,
            Syntax.PROTO_2,
            null
        ) {
            override fun fromValue(value: Int): Protocol? = Protocol.fromValue(value)
        }

        /**
         * Any other number, such as 0 or 3, yields null.
         */
        @JvmStatic
        fun fromValue(value: Int): Protocol? = when (value) {
            1 -> UDP
            2 -> TCP
            else -> null
        }
    }
}
