/*
 * Maps proto2 integer values to software categories and back, and gives Wire an adapter for
 * encoding and decoding the enum.
 */
package com.avast.analytics.payload.scu

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class SoftwareCategory(
    override val `value`: Int,
) : WireEnum {
    NONE(0),
    GAME(1),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SoftwareCategory> = object : EnumAdapter<SoftwareCategory>(
            SoftwareCategory::class, 
            Syntax.PROTO_2, 
            NONE
        ) {
            // The adapter relies on the companion lookup. A number other than 0 or 1 (for example
            // 5) yields null, and NONE is passed above as the identity value.
            override fun fromValue(`value`: Int): SoftwareCategory? = SoftwareCategory.fromValue(value)
        }

        @JvmStatic
        fun fromValue(`value`: Int): SoftwareCategory? = when (value) {
            0 -> NONE
            1 -> GAME
            else -> null
        }
    }
}
