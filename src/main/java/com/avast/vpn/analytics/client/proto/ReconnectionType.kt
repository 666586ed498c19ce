/*
 * Maps the reconnection kind stored in tag 2 of ReconnectionInfo to and from its proto integer.
 * RT_Unspecified (0) is passed to EnumAdapter as the identity value. Numbers outside 0–2 give
 * null, which the message decoder turns into an unknown field.
 */
package com.avast.vpn.analytics.client.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class ReconnectionType(
    override val `value`: Int
) : WireEnum {
    RT_Unspecified(0),

    Immediate(1),

    Delayed(2);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ReconnectionType> = object : EnumAdapter<ReconnectionType>(
            ReconnectionType::class,
            Syntax.PROTO_2,
            RT_Unspecified
        ) {
            // Delegates to the companion fromValue so the adapter and direct callers share one
            // table.
            override fun fromValue(`value`: Int): ReconnectionType? = ReconnectionType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(`value`: Int): ReconnectionType? = when (value) {
            0 -> RT_Unspecified
            1 -> Immediate
            2 -> Delayed
            else -> null
        }
    }
}
