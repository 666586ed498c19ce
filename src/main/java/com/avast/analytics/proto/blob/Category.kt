/*
 * Enumerates the category codes 0 to 3 that Application reads and writes under tag 5. The adapter
 * maps wire integers to constants through fromValue, and any number outside that range has no
 * constant and maps to null.
 */
package com.avast.analytics.proto.blob

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class Category(override val value: Int) : WireEnum {
    NONE(0),
    GENERAL(1),
    GAME(2),
    PRESENTATION(3);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Category> = object : EnumAdapter<Category>(
            Category::class,
            Syntax.PROTO_2,
            NONE
        ) {
            override fun fromValue(value: Int): Category? = Category.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): Category? = when (value) {
            0 -> NONE
            1 -> GENERAL
            2 -> GAME
            3 -> PRESENTATION
            else -> null
        }
    }
}
