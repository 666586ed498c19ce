/*
 * Lists cleaning kinds as a proto2 enum, mapping each constant to its wire integer and back
 * through fromValue, which the companion ADAPTER uses while decoding.
 */
package com.avast.analytics.proto.blob.ccleaner

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * value is the integer sent on the wire, not the ordinal: 0 to 6 run without gaps, but
 * undefinedclean is 1000.
 */
enum class EcleanType(override val value: Int) : WireEnum {
    quickclean(0),
    advancedclean(1),
    scriptedclean(2),
    recyclebincontextmenuclean(3),
    junkthresholdsmartclean(4),
    browserclosesmartclean(5),
    scheduledclean(6),
    undefinedclean(1000);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<EcleanType> = object : EnumAdapter<EcleanType>(
            EcleanType::class, 
            Syntax.PROTO_2, 
            quickclean
        ) {
            override fun fromValue(value: Int): EcleanType? = EcleanType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): EcleanType? = when (value) {
            0 -> quickclean
            1 -> advancedclean
            2 -> scriptedclean
            3 -> recyclebincontextmenuclean
            4 -> junkthresholdsmartclean
            5 -> browserclosesmartclean
            6 -> scheduledclean
            1000 -> undefinedclean
            else -> null
        }
    }
}
