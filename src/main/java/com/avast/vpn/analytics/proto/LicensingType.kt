/*
 * Maps the two licensing kinds to wire numbers 0 and 1, with LEGACY as the adapter's default.
 */
package com.avast.vpn.analytics.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class LicensingType(
    override val value: Int
) : WireEnum {
    LEGACY(0),
    ALPHA(1);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<LicensingType> = object : EnumAdapter<LicensingType>(LicensingType::class,
                Syntax.PROTO_2, LEGACY) {
            override fun fromValue(value: Int): LicensingType? = LicensingType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): LicensingType? = when (value) {
            0 -> LEGACY
            1 -> ALPHA
            else -> null
        }
    }
}
