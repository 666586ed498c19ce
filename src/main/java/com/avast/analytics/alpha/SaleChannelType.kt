/*
 * Defines the two sale channel kinds and their proto2 wire numbers, and supplies the adapter that
 * SaleChannel uses to read and write its type field.
 */
package com.avast.analytics.alpha

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class SaleChannelType(override val value: Int) : WireEnum {
    B2C(1),
    B2B(2);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SaleChannelType> = object : EnumAdapter<SaleChannelType>(
            SaleChannelType::class, 
            Syntax.PROTO_2, 
            null
        ) {
            override fun fromValue(value: Int): SaleChannelType? = SaleChannelType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): SaleChannelType? = when (value) {
            1 -> B2C
            2 -> B2B
            else -> null
        }
    }
}
