/*
 * Lists seven trigger kinds numbered 0 to 6 for protobuf use. ADAPTER converts wire numbers to
 * constants through fromValue, with DOMLOAD as its identity value.
 */
package com.avast.analytics.v4.proto.browser

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class TriggerType(
    override val value: Int
) : WireEnum {
    DOMLOAD(0),

    ADSOBSERVER(1),

    FEEDSOBSERVER(2),

    MESSAGEOBSERVER(3),

    INVIDEOADSOBSERVER(4),

    COMMENTSOBSERVER(5),

    LIVECHATCOMMENTSOBSERVER(6);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TriggerType> = object : EnumAdapter<TriggerType>(
            TriggerType::class,
            Syntax.PROTO_2,
            DOMLOAD
        ) {
            // Delegates to the companion fromValue, so both lookups share one mapping.
            override fun fromValue(value: Int): TriggerType? = TriggerType.fromValue(value)
        }

        /**
         * Returns null for any number outside 0 to 6. For example, 7 has no constant, and the Wire
         * enum adapter reports that case on decode as EnumConstantNotFoundException.
         */
        @JvmStatic
        fun fromValue(value: Int): TriggerType? = when (value) {
            0 -> DOMLOAD
            1 -> ADSOBSERVER
            2 -> FEEDSOBSERVER
            3 -> MESSAGEOBSERVER
            4 -> INVIDEOADSOBSERVER
            5 -> COMMENTSOBSERVER
            6 -> LIVECHATCOMMENTSOBSERVER
            else -> null
        }
    }
}
