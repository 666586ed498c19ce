/*
 * Maps the protobuf codes 0 to 4 for what triggered a reconnection onto enum constants and back,
 * using a Wire enum adapter that decodes through fromValue.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

@Suppress("EnumEntryName", "SpellCheckingInspection")
enum class VPNReconnectionEventSource(override val value: Int) : WireEnum {
    Other(0),
    User(1),
    IpShuffle(2),
    AutoConnect(3),
    InternetReconnected(4),
    ;

    companion object {
        /**
         * Other, with code 0, is given to the adapter as its identity value.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<VPNReconnectionEventSource> = object : EnumAdapter<VPNReconnectionEventSource>(
            VPNReconnectionEventSource::class,
            Syntax.PROTO_2,
            Other
        ) {
            override fun fromValue(value: Int): VPNReconnectionEventSource? = VPNReconnectionEventSource.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): VPNReconnectionEventSource? = when(value) {
            0 -> Other
            1 -> User
            2 -> IpShuffle
            3 -> AutoConnect
            4 -> InternetReconnected
            else -> null
        }
    }
}
