/*
 * Maps each AnalysisType constant to its fixed protobuf wire number and back. ADAPTER delegates
 * decoding to fromValue, so the two always agree on which numbers are known.
 */
package com.avast.analytics.proto.v4.events.product.url_enrichment

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class AnalysisType(override val value: Int) : WireEnum {
    ENRICHMENT(1),
    KILL(2),
    FP(3),
    CREATE_DETECTION(4);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AnalysisType> = object : EnumAdapter<AnalysisType>(AnalysisType::class, Syntax.PROTO_2, null) {
            override fun fromValue(value: Int): AnalysisType? = AnalysisType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(`value`: Int): AnalysisType? = when (value) {
            1 -> ENRICHMENT
            2 -> KILL
            3 -> FP
            4 -> CREATE_DETECTION
            else -> null
        }
    }
}
