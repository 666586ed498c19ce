/*
 * Maps the wire integers 0, 1 and 2 to three enum constants, with SAME given to EnumAdapter as its
 * identity constant. fromValue returns null for any other number, and the adapter delegates its
 * lookups to fromValue.
 */
package com.avast.hera

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class AmountChange(
    override val value: Int
) : WireEnum {
    SAME(0),
    INCREASE(1),
    DECREASE(2);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AmountChange> = object : EnumAdapter<AmountChange>(
            AmountChange::class,
            Syntax.PROTO_2,
            SAME
        ) {
            override fun fromValue(value: Int): AmountChange? = AmountChange.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): AmountChange? = when (value) {
            0 -> SAME
            1 -> INCREASE
            2 -> DECREASE
            else -> null
        }
    }
}
