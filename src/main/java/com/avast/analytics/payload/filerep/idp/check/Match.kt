/*
 * Lists what a check matched on, each constant carrying its proto2 number. ADAPTER reads and
 * writes it as a varint. fromValue maps 0 to 2 to constants and any other number to null, which
 * IdpCheckResponse.decode handles by keeping the raw number as an unknown field.
 */
package com.avast.analytics.payload.filerep.idp.check

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Represents what was matched
 */
enum class Match(override val value: Int) : WireEnum {
    /**
     * Number 0 is also the adapter's identity value.
     */
    MATCH_NONE(0),
    /**
     * Match based on file path category
     */
    MATCH_PATH(1),
    /**
     * Match based on file hash
     */
    MATCH_SHA256(2);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Match> = object : EnumAdapter<Match>(
            Match::class,
            Syntax.PROTO_2,
            MATCH_NONE
        ) {
            override fun fromValue(value: Int): Match? = Match.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): Match? = when (value) {
            0 -> MATCH_NONE
            1 -> MATCH_PATH
            2 -> MATCH_SHA256
            else -> null
        }
    }
}
