/*
 * Defines the set of product editions as a proto2 Wire enum, where each constant carries the
 * integer sent on the wire. The companion ADAPTER reads and writes these integers, and it converts
 * each integer back to a constant through fromValue.
 */
package com.avast.analytics.payload.filerep.idp.check

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class Edition(override val value: Int) : WireEnum {

    EDITION_NONE(0),

    EDITION_INVALID(-1),

    EDITION_FREE(1),

    EDITION_PRO(2),

    EDITION_SUITE(3),

    EDITION_PREMIER(12),

    EDITION_BUSINESS(14),

    EDITION_AVG_FREE(15),

    EDITION_AVG_PRO(16),

    EDITION_AVG_BUSINESS(17),

    EDITION_BUSINESS_SOHO(18),

    EDITION_OMNI(19),

    EDITION_BUSINESS_SMALL_OFFICE(20),

    EDITION_ONE_FREE(21),

    EDITION_ONE_PRO(22);

    companion object {

        /**
         * The adapter uses EDITION_NONE as the enum's default value, and its decoding delegates to
         * the companion fromValue below.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<Edition> = object : EnumAdapter<Edition>(Edition::class, Syntax.PROTO_2, EDITION_NONE) {

            override fun fromValue(value: Int): Edition? = Edition.fromValue(value)
        }

        /**
         * Maps a wire integer to its constant with an explicit table. The codes are not
         * contiguous: 4 through 11 and 13 have no constant, so these return null, as does any
         * number outside the listed set.
         */
        @JvmStatic
        fun fromValue(value: Int): Edition? = when(value) {

            -1 -> EDITION_INVALID

            0 -> EDITION_NONE

            1 -> EDITION_FREE

            2 -> EDITION_PRO

            3 -> EDITION_SUITE

            12 -> EDITION_PREMIER

            14 -> EDITION_BUSINESS

            15 -> EDITION_AVG_FREE

            16 -> EDITION_AVG_PRO

            17 -> EDITION_AVG_BUSINESS

            18 -> EDITION_BUSINESS_SOHO

            19 -> EDITION_OMNI

            20 -> EDITION_BUSINESS_SMALL_OFFICE

            21 -> EDITION_ONE_FREE

            22 -> EDITION_ONE_PRO

            else -> null
        }
    }
}
