/*
 * Maps the proto2 wire numbers 0, 1 and 2 to enum constants and back. ADAPTER decodes through
 * fromValue, with protocol_undefined passed as its default constant.
 */
package com.avast.analytics.proto.blob.wininternal

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class Protocol(
    override val value: Int
) : WireEnum {
    protocol_undefined(0),

    HTTP_FFL(1),

    HTTPS(2);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Protocol> = object : EnumAdapter<Protocol>(
            Protocol::class,
            Syntax.PROTO_2,
            protocol_undefined
        ) {
            override fun fromValue(value: Int): Protocol? = Protocol.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): Protocol? = when (value) {
            0 -> protocol_undefined
            1 -> HTTP_FFL
            2 -> HTTPS
            else -> null
        }
    }
}
