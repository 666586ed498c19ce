/*
 * Maps the proto2 integer codes 1, 2 and 3 to enum constants through the value property, and the
 * ADAPTER resolves numbers read from the wire by calling fromValue.
 */
package com.avast.analytics.proto.blob.androidvps

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class ApkRepReturnCode(
    override val value: Int
) : WireEnum {
    SUCCESS(1),

    UNSPECIFIED_ERROR(2),

    QUICK_HASH_NOT_FOUND(3);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ApkRepReturnCode> = object : EnumAdapter<ApkRepReturnCode>(
            ApkRepReturnCode::class,
            Syntax.PROTO_2,
            null
        ) {
            override fun fromValue(value: Int): ApkRepReturnCode? = ApkRepReturnCode.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): ApkRepReturnCode? = when (value) {
            1 -> SUCCESS
            2 -> UNSPECIFIED_ERROR
            3 -> QUICK_HASH_NOT_FOUND
            else -> null
        }
    }
}
