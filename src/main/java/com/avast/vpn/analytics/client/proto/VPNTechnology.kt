/*
 * Lists connection technologies as a proto2 enum whose Int values, 0 through 9, are the wire
 * numbers. ADAPTER encodes a constant by its value and decodes through fromValue, so both
 * directions use one mapping.
 */
package com.avast.vpn.analytics.client.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class VPNTechnology(override val value: Int): WireEnum {
    VPNT_Unspecified(0),

    OpenVPN(1),

    IPsec_IKEv1_cert(2),

    IPsec_IKEv2_PSK(3),

    OpenVPN_UDP_Fixed(4),

    OpenVPN_UDP_Random(5),

    OpenVPN_TCP_Fixed(6),

    OpenVPN_TCP_Random(7),

    Mimic(8),

    WireGuard(9)
    ;

    companion object {
        /**
         * VPNT_Unspecified is passed as the adapter's identity value, unlike the other enums here,
         * which pass null.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<VPNTechnology> = object : EnumAdapter<VPNTechnology>(
          VPNTechnology::class,
          Syntax.PROTO_2,
          VPNT_Unspecified) {
          override fun fromValue(value: Int): VPNTechnology? = VPNTechnology.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): VPNTechnology? = when (value) {
            0 -> VPNT_Unspecified
            1 -> OpenVPN
            2 -> IPsec_IKEv1_cert
            3 -> IPsec_IKEv2_PSK
            4 -> OpenVPN_UDP_Fixed
            5 -> OpenVPN_UDP_Random
            6 -> OpenVPN_TCP_Fixed
            7 -> OpenVPN_TCP_Random
            8 -> Mimic
            9 -> WireGuard
            else -> null
        }
    }
}
