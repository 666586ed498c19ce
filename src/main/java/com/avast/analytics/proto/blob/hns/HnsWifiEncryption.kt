/*
 * Maps the numeric Wi-Fi encryption codes 0 to 6 onto enum constants and back for proto2 messages.
 * Each constant's `value` is its wire number, and the companion ADAPTER uses fromValue to turn a
 * decoded number into a constant, with encryption_unknown as the adapter's default.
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
enum class HnsWifiEncryption(override val `value`: Int) : WireEnum {
    encryption_unknown(0),
    encryption_other(1),
    encryption_none(2),
    encryption_wep(3),
    encryption_wpa(4),
    encryption_wpa2(5),
    encryption_wpa3(6),
    ;

    companion object {
        /**
         * Proto2 enum adapter that defaults to encryption_unknown and resolves each number it
         * reads through fromValue below.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<HnsWifiEncryption> = object : EnumAdapter<HnsWifiEncryption>(
            HnsWifiEncryption::class,
            Syntax.PROTO_2,
            encryption_unknown,
        ) {
            override fun fromValue(`value`: Int): HnsWifiEncryption? = HnsWifiEncryption.fromValue(value)
        }

        @JvmStatic
        fun fromValue(`value`: Int): HnsWifiEncryption? = when (value) {
            0 -> encryption_unknown
            1 -> encryption_other
            2 -> encryption_none
            3 -> encryption_wep
            4 -> encryption_wpa
            5 -> encryption_wpa2
            6 -> encryption_wpa3
            else -> null
        }
    }
}
