/*
 * Lists content kinds as proto2 enum constants with fixed wire numbers 0 to 3. fromValue maps a
 * number back to its constant and returns null for any other number, and ADAPTER delegates to it
 * when decoding. CONTENT_UNKNOWN, number 0, is also handed to EnumAdapter.
 */
package com.avast.analytics.proto.blob.ipmcontenttracking

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class ContentType(override val value: Int) : WireEnum {
    CONTENT_UNKNOWN(0),
    TOASTER(1),
    NAG(2),
    IPB(3);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ContentType> = object : EnumAdapter<ContentType>(
            ContentType::class,
            Syntax.PROTO_2,
            CONTENT_UNKNOWN
        ) {
            override fun fromValue(value: Int): ContentType? = ContentType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): ContentType? = when (value) {
            0 -> CONTENT_UNKNOWN
            1 -> TOASTER
            2 -> NAG
            3 -> IPB
            else -> null
        }
    }
}
