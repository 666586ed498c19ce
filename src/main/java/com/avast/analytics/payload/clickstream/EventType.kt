/*
 * EventType is a proto2 enum of ten constants numbered 0 to 9 with no gaps; its ADAPTER turns wire
 * numbers into constants through fromValue and writes each constant's value.
 */
package com.avast.analytics.payload.clickstream

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class EventType(
    override val value: Int
) : WireEnum {
    CLICK(0),
    FRESHOPEN(1),
    REOPEN(2),
    TABFOCUS(3),
    SERVER_REDIRECT(4),
    AJAX(5),
    TABCLOSE(6),
    WINDOWCLOSE(7),
    SERP(8),
    WEBSHIELD(9);

    companion object {
        /**
         * CLICK, the constant numbered 0, is given to the adapter as its identity value.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<EventType> = object : EnumAdapter<EventType>(
            EventType::class, 
            PROTO_2, 
            CLICK
        ) {
            override fun fromValue(value: Int): EventType? = EventType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): EventType? = when (value) {
            0 -> CLICK
            1 -> FRESHOPEN
            2 -> REOPEN
            3 -> TABFOCUS
            4 -> SERVER_REDIRECT
            5 -> AJAX
            6 -> TABCLOSE
            7 -> WINDOWCLOSE
            8 -> SERP
            9 -> WEBSHIELD
            else -> null
        }
    }
}
