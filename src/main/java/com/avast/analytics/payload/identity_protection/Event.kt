/*
 * Lists the kinds of identity protection events as a protobuf enum, with each constant bound to a
 * fixed wire number from 0 to 9 and read back through fromValue.
 */
package com.avast.analytics.payload.identity_protection

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class Event(
    override val value: Int
) : WireEnum {
    /**
     * These numbers are what goes on the wire, so changing one would misread data written with the
     * old number.
     */
    ARTICLES_QUERY(0),
    ARTICLES_HIDE(1),
    BROKERS_JOB_STATUS_UPDATE(2),
    AUTHORIZATIONS_EMAIL_ADDRESS_REQUEST(3),
    AUTHORIZATIONS_EMAIL_ADDRESS_RENEW_EXPIRED(4),
    AUTHORIZATIONS_EMAIL_ADDRESS_GRANT(5),
    AUTHORIZATIONS_EMAIL_ADDRESS_REVOKE(6),
    BREACHES_QUERY(7),
    BREACHES_RESOLVE(8),
    BREACHES_NOTIFY_NEW(9);

    companion object {
        /**
         * ARTICLES_QUERY, number 0, is passed as the enum's identity value, and the adapter maps
         * numbers through fromValue below.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<Event> = object : EnumAdapter<Event>(
            Event::class,
            Syntax.PROTO_2,
            ARTICLES_QUERY
        ) {
            override fun fromValue(value: Int): Event? = Event.fromValue(value)
        }

        /**
         * Maps a wire number back to its constant, so 8 gives BREACHES_RESOLVE, while any number
         * outside 0 to 9, such as 10, gives null for the caller to handle.
         */
        @JvmStatic
        fun fromValue(value: Int): Event? = when (value) {
            0 -> ARTICLES_QUERY
            1 -> ARTICLES_HIDE
            2 -> BROKERS_JOB_STATUS_UPDATE
            3 -> AUTHORIZATIONS_EMAIL_ADDRESS_REQUEST
            4 -> AUTHORIZATIONS_EMAIL_ADDRESS_RENEW_EXPIRED
            5 -> AUTHORIZATIONS_EMAIL_ADDRESS_GRANT
            6 -> AUTHORIZATIONS_EMAIL_ADDRESS_REVOKE
            7 -> BREACHES_QUERY
            8 -> BREACHES_RESOLVE
            9 -> BREACHES_NOTIFY_NEW
            else -> null
        }
    }
}
