/*
 * Finding lists the threat categories a detection can report, each tied to a fixed protobuf number
 * from 0 to 7. Its adapter converts between wire numbers and constants through fromValue, which
 * yields null for numbers outside that range.
 */
package com.avast.analytics.payload.urlite

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Finding of an actual threat.
 */
enum class Finding(override val `value`: Int) : WireEnum {
    /**
     * Default value
     */
    OTHER_FINDING(0),

    MALWARE(1),

    PHISHING(2),

    /**
     * Botnet command & control
     */
    BOTNET_CNC(3),

    /**
     * Part of a botnet
     */
    BOTNET_ZOMBIE(4),

    TYPOSQUATTING(5),

    GOVERNMENTAL_BLOCK(6),

    ESHOP_SCAM(7),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Finding> = object : EnumAdapter<Finding>(
            Finding::class, 
            Syntax.PROTO_2, 
            Finding.OTHER_FINDING
        ) {
            // This delegates to the companion's fromValue. A null result marks the number as
            // unknown to the adapter, which Detection's decoder catches and preserves.
            override fun fromValue(`value`: Int): Finding? = Finding.fromValue(value)
        }

        @JvmStatic
        fun fromValue(`value`: Int): Finding? = when (value) {
            0 -> OTHER_FINDING
            1 -> MALWARE
            2 -> PHISHING
            3 -> BOTNET_CNC
            4 -> BOTNET_ZOMBIE
            5 -> TYPOSQUATTING
            6 -> GOVERNMENTAL_BLOCK
            7 -> ESHOP_SCAM
            else -> null
        }
    }
}
