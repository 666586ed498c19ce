/*
 * Maps the proto2 payload type enum to constants whose value is the wire number. The adapter
 * delegates its lookup to fromValue.
 */
package com.avast.analytics.payload.custom_installer

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Types of Installer Analytics payload.
 */
enum class Event(
    override val value: Int
) : WireEnum {
    /**
     * eventual incoming usage events
     */
    INCOMING(0),

    /**
     * eventual installer events
     */
    INSTALLER(1);

    /**
     * Unlike DownloadScheme, this adapter is given INCOMING, the constant with value 0, as its
     * identity.
     */
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Event> = object : EnumAdapter<Event>(
            Event::class,
            Syntax.PROTO_2,
            Event.INCOMING
        ) {
            override fun fromValue(value: Int): Event? = Event.fromValue(value)
        }

        /**
         * Returns null for any number other than 0 or 1, such as 2 or -1.
         */
        @JvmStatic
        fun fromValue(`value`: Int): Event? = when (value) {
            0 -> INCOMING
            1 -> INSTALLER
            else -> null
        }
    }
}
