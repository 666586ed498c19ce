/*
 * Maps the numeric Wi-Fi connection mode codes 0 to 2 onto enum constants and back for proto2
 * messages. Each constant's `value` is its wire number, and the companion ADAPTER resolves decoded
 * numbers through fromValue.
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
enum class HnsWifiConnectionMode(override val `value`: Int) : WireEnum {
    mode_unknown(0),
    mode_manual(1),
    mode_auto(2),
    ;

    companion object {
        /**
         * Proto2 enum adapter whose default constant is mode_unknown; it delegates each
         * number-to-constant lookup to fromValue.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<HnsWifiConnectionMode> = object : EnumAdapter<HnsWifiConnectionMode>(
            HnsWifiConnectionMode::class,
            Syntax.PROTO_2,
            mode_unknown,
        ) {
            override fun fromValue(`value`: Int): HnsWifiConnectionMode? = HnsWifiConnectionMode.fromValue(value)
        }

        @JvmStatic
        fun fromValue(`value`: Int): HnsWifiConnectionMode? = when (value) {
            0 -> mode_unknown
            1 -> mode_manual
            2 -> mode_auto
            else -> null
        }
    }
}
