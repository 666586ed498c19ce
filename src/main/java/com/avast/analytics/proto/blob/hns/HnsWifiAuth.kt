/*
 * Maps the numeric Wi-Fi authentication codes 0 to 4 onto enum constants and back, so proto2
 * messages can carry them as plain integers. Each constant stores its wire number in `value`, and
 * the companion ADAPTER relies on fromValue to turn a decoded number back into a constant.
 */
package com.avast.analytics.proto.blob.hns

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

@SuppressWarnings(
    "suppress",
    "UNNECESSARY_NOT_NULL_ASSERTION_ON_EXTENSION_RECEIVER",
    "USELESS_ELVIS")
enum class HnsWifiAuth(override val `value`: Int) : WireEnum {
    auth_unknown(0),
    auth_other(1),
    auth_open(2),
    auth_psk(3),
    auth_eap(4),
    ;

    companion object {
        /**
         * Wire enum adapter for proto2 with auth_unknown as the default constant; each number it
         * reads is resolved through fromValue below.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<HnsWifiAuth> = object : EnumAdapter<HnsWifiAuth>(
            HnsWifiAuth::class,
            Syntax.PROTO_2,
            auth_unknown,
        ) {
            override fun fromValue(`value`: Int): HnsWifiAuth? = HnsWifiAuth.fromValue(value)
        }

        @JvmStatic
        fun fromValue(`value`: Int): HnsWifiAuth? = when (value) {
            0 -> auth_unknown
            1 -> auth_other
            2 -> auth_open
            3 -> auth_psk
            4 -> auth_eap
            else -> null
        }
    }
}
