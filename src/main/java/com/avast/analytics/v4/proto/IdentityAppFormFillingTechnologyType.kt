/*
 * A proto2 enum for two kinds of form-filling technique, with wire values 1 and 2. ADAPTER looks
 * up numbers through fromValue.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class IdentityAppFormFillingTechnologyType(
    override val value: Int,
) : WireEnum {
    AUTOMATION(1),
    AUTOFILL(2);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<IdentityAppFormFillingTechnologyType> = object :
            EnumAdapter<IdentityAppFormFillingTechnologyType>(
                type = IdentityAppFormFillingTechnologyType::class,
                syntax = Syntax.PROTO_2,
                identity = null
            ) {
            // Delegates to the companion fromValue so the adapter and callers share one mapping.
            override fun fromValue(`value`: Int): IdentityAppFormFillingTechnologyType? =
                IdentityAppFormFillingTechnologyType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(`value`: Int): IdentityAppFormFillingTechnologyType? = when (value) {
            1 -> AUTOMATION
            2 -> AUTOFILL
            else -> null
        }
    }
}
