/*
 * Maps the single known numeric code 1 to QUERY_BREACHES and gives ADAPTER a lookup that returns
 * null for any other number, which the Wire enum adapter treats as an unrecognised constant.
 */
package com.avast.analytics.payload.identity_protection

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class EventType(
    override val value: Int
) : WireEnum {
    QUERY_BREACHES(1);

    companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<EventType> = object : EnumAdapter<EventType>(EventType::class, Syntax.PROTO_2, null) {
            override fun fromValue(value: Int): EventType? = EventType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): EventType? = when (value) {
            1 -> QUERY_BREACHES
            else -> null
        }
    }
}
