/*
 * Maps the integers 1 and 2 to START and FINISH and back, so proto2 messages can carry this status
 * as a varint enum field.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class IdentityAppActionStatus(override val value: Int) : WireEnum {
    START(1),

    FINISH(2);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<IdentityAppActionStatus> = object : EnumAdapter<IdentityAppActionStatus>(
            IdentityAppActionStatus::class,
            Syntax.PROTO_2,
            null
        ) {
            override fun fromValue(value: Int): IdentityAppActionStatus? = IdentityAppActionStatus.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): IdentityAppActionStatus? = when (value) {
            1 -> START
            2 -> FINISH
            else -> null
        }
    }
}
