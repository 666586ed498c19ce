/*
 * Maps the wire integers 1 and 2 to the two location types. The ADAPTER defers to fromValue, which
 * returns null for any other number, so the message decoder can keep that number as an unknown
 * field instead of failing.
 */
package com.avast.vpn.analytics.client.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class OptimalLocationType(
    override val `value`: Int
) : WireEnum {
    DNS(1),
    HTTPDNSProxy(2),
    ;

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<OptimalLocationType> =
            object : EnumAdapter<OptimalLocationType>(
                OptimalLocationType::class,
                Syntax.PROTO_2,
                null
            ) {
                public override fun fromValue(`value`: Int): OptimalLocationType? =
                        OptimalLocationType.fromValue(value)
            }

        @JvmStatic
        public fun fromValue(`value`: Int): OptimalLocationType? = when (value) {
            1 -> DNS
            2 -> HTTPDNSProxy
            else -> null
        }
    }
}
