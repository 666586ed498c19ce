/*
 * Lists the event types a ShopperIdEvent can carry and maps them to and from their proto2 wire
 * numbers. Only CONNECTION_CREATED, number 0, is known, so fromValue returns null for any other
 * number, which makes ADAPTER throw and leads ShopperIdEvent's decoder to keep that number as an
 * unknown field.
 */
package com.avast.analytics.payload.id

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class ShopperIdEventType(
    override val value: Int
) : WireEnum {
    CONNECTION_CREATED(0);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ShopperIdEventType> = object :
          EnumAdapter<ShopperIdEventType>(ShopperIdEventType::class, Syntax.PROTO_2, CONNECTION_CREATED) {
            public override fun fromValue(value: Int): ShopperIdEventType? = ShopperIdEventType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): ShopperIdEventType? = when (value) {
            0 -> CONNECTION_CREATED
            else -> null
        }
    }
}
