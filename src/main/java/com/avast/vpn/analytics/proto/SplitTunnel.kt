/*
 * Maps the two routing choices, through or outside the VPN, to wire numbers 1 and 2, with an
 * EnumAdapter whose number lookup delegates to fromValue.
 */
package com.avast.vpn.analytics.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class SplitTunnel(
    override val value: Int,
) : WireEnum {
    /**
     * Route goes through VPN
     */
    THROUGH_VPN(1),
    /**
     * Route goes outside VPN
     */
    OUTSIDE_VPN(2),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SplitTunnel> = object : EnumAdapter<SplitTunnel>(
            SplitTunnel::class,
            Syntax.PROTO_2,
            null
        ) {
            override fun fromValue(value: Int): SplitTunnel? = SplitTunnel.fromValue(value)
        }

        /**
         * A number other than 1 or 2, e.g. 0, yields null rather than a constant.
         */
        @JvmStatic
        fun fromValue(value: Int): SplitTunnel? = when (value) {
            1 -> THROUGH_VPN
            2 -> OUTSIDE_VPN
            else -> null
        }
    }
}
