/*
 * Proto2 enum of two offer kinds with wire numbers 0 and 1. Its ADAPTER maps integers through
 * fromValue.
 */
package com.avast.analytics.proto.blob.safepricemultiprovider

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class OfferCategory(override val value: Int) : WireEnum {
    OFFER(0),
    COUPON(1);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<OfferCategory> = object : EnumAdapter<OfferCategory>(
            OfferCategory::class, Syntax.PROTO_2, OFFER
        ) {
            override fun fromValue(value: Int): OfferCategory? = OfferCategory.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): OfferCategory? = when (value) {
            0 -> OFFER
            1 -> COUPON
            else -> null
        }
    }
}
