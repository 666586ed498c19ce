/*
 * Maps the wire numbers 0 to 3 onto four precision constants for protobuf encoding. `ADAPTER`
 * relies on the companion `fromValue`, and it is given `UNKNOWN` as its proto2 default constant.
 */
package com.avast.analytics.proto.blob.feed

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class AdValuePrecisionType(override val value: Int) : WireEnum {

    UNKNOWN(0),

    ESTIMATED(1),

    PUBLISHER_PROVIDED(2),

    PRECISE(3);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AdValuePrecisionType> = object : EnumAdapter<AdValuePrecisionType>(
            AdValuePrecisionType::class,
            Syntax.PROTO_2,
            UNKNOWN
        ) {
            override fun fromValue(value: Int): AdValuePrecisionType? = AdValuePrecisionType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): AdValuePrecisionType? = when (value) {
            0 -> UNKNOWN
            1 -> ESTIMATED
            2 -> PUBLISHER_PROVIDED
            3 -> PRECISE
            else -> null
        }
    }
}
