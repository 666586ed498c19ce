/*
 * Lists the site id types a ShopperIdEvent can carry, numbered 0 to 3, and maps them to and from
 * their proto2 wire numbers. fromValue returns null for any number outside 0 to 3; ADAPTER then
 * throws and the decoder in ShopperIdEvent keeps the number as an unknown field. A new constant
 * needs a matching branch in fromValue.
 */
package com.avast.analytics.payload.id

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class SiteIdType(
    override val value: Int
) : WireEnum {
    AVG_STORE(0),

    AVG_BRASIL_STORE(1),

    AVAST_STORE(2),

    AVAST_BRASIL_STORE(3);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SiteIdType> = object : EnumAdapter<SiteIdType>(SiteIdType::class, Syntax.PROTO_2, AVG_STORE) {
            public override fun fromValue(value: Int): SiteIdType? = SiteIdType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): SiteIdType? = when (value) {
            0 -> AVG_STORE
            1 -> AVG_BRASIL_STORE
            2 -> AVAST_STORE
            3 -> AVAST_BRASIL_STORE
            else -> null
        }
    }
}
