/*
 * Maps proto2 license mode numbers 0 to 5 onto constants, with 0 as the unknown mode. ADAPTER
 * delegates number lookup to fromValue and receives UNKNOWN_LICENSE_MODE as its identity value, so
 * both paths share one mapping.
 */
package com.avast.analytics.proto.blob.alpha

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class LicenseMode(
    override val `value`: Int,
) : WireEnum {
    UNKNOWN_LICENSE_MODE(0),
    FREE(1),
    PAID(2),
    TRIAL(3),
    GRACE(4),
    PRE_AUTH_TRIAL(5);

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<LicenseMode> = object : EnumAdapter<LicenseMode>(LicenseMode::class,
            Syntax.PROTO_2, UNKNOWN_LICENSE_MODE) {
            public override fun fromValue(`value`: Int): LicenseMode? = LicenseMode.fromValue(value)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): LicenseMode? = when (value) {
            0 -> UNKNOWN_LICENSE_MODE
            1 -> FREE
            2 -> PAID
            3 -> TRIAL
            4 -> GRACE
            5 -> PRE_AUTH_TRIAL
            else -> null
        }
    }
}
