/*
 * Lists two audit event kinds with their proto2 wire numbers, 0 and 1. ADAPTER maps each decoded
 * integer through fromValue and takes INSTALL as its default constant.
 */
package com.avast.analytics.v4.proto.browser

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class AuditEventType(
    override val `value`: Int
) : WireEnum {
    INSTALL(0),

    KEEPALIVE(1);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AuditEventType> = object : EnumAdapter<AuditEventType>(
            AuditEventType::class,
            Syntax.PROTO_2,
            AuditEventType.INSTALL
        ) {
            public override fun fromValue(`value`: Int): AuditEventType? = AuditEventType.fromValue(`value`)
        }

        @JvmStatic
        fun fromValue(`value`: Int): AuditEventType? = when (`value`) {
            
            0 -> INSTALL
            1 -> KEEPALIVE
            else -> null
        }
    }
}
