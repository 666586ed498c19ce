/*
 * Maps license kinds to their protobuf integers and gives Wire an adapter that turns decoded
 * numbers back into constants, with Unknown as the identity value.
 */
package com.avast.vpn.analytics.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * 0 - Unknown
 * 1 - Free
 * 2 - Trial
 * 3 - Paid
 * 4 - OEM
 */
enum class LicenseMode(
    override val value: Int
) : WireEnum {
    Unknown(0),
    Free(1),
    Trial(2),
    Paid(3),
    Oem(4);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<LicenseMode> = object : EnumAdapter<LicenseMode>(
            LicenseMode::class,
    Syntax.PROTO_2,
            Unknown
        ) {
            override fun fromValue(value: Int): LicenseMode? = LicenseMode.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): LicenseMode? = when (value) {
            0 -> Unknown
            1 -> Free
            2 -> Trial
            3 -> Paid
            4 -> Oem
            else -> null
        }
    }
}
