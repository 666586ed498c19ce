/*
 * Maps the protobuf integer codes 1 to 17 for radio technology types onto enum constants and back,
 * using a Wire enum adapter that decodes through the same lookup callers can use directly.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

@Suppress("EnumEntryName", "SpellCheckingInspection")
enum class VPNRadioTechnologyType(override val value: Int) : WireEnum {
    GPRS(1),
    EDGE(2),
    CDMA(3),
    CDMA1X(4),
    WCDMA(5),
    IDEN(6),
    HSDPA(7),
    HSUPA(8),
    CDMAEVDOREV0(9),
    CDMAEVDOREVA(10),
    CDMAEVDOREVB(11),
    EHRPD(12),
    HSPA(13),
    HSPAP(14),
    UMTS(15),
    LTE(16),
    UNKNOWN(17),
    ;

    companion object {
        /**
         * The adapter has no identity constant, so no entry acts as a default, and decoding a code
         * outside 1 to 17 fails in the adapter instead of giving a constant.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<VPNRadioTechnologyType> = object : EnumAdapter<VPNRadioTechnologyType>(
            VPNRadioTechnologyType::class,
            Syntax.PROTO_2,
            null
        ) {
            override fun fromValue(value: Int): VPNRadioTechnologyType? = VPNRadioTechnologyType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): VPNRadioTechnologyType? = when(value) {
            1 -> GPRS
            2 -> EDGE
            3 -> CDMA
            4 -> CDMA1X
            5 -> WCDMA
            6 -> IDEN
            7 -> HSDPA
            8 -> HSUPA
            9 -> CDMAEVDOREV0
            10 -> CDMAEVDOREVA
            11 -> CDMAEVDOREVB
            12 -> EHRPD
            13 -> HSPA
            14 -> HSPAP
            15 -> UMTS
            16 -> LTE
            17 -> UNKNOWN
            else -> null
        }
    }
}
