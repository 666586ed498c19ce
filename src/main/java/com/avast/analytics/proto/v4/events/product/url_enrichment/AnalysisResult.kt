/*
 * Maps each AnalysisResult constant to its fixed protobuf wire number and back. ADAPTER hands all
 * decoding to fromValue, so the number-to-constant table is kept in one place and callers must be
 * ready for null.
 */
package com.avast.analytics.proto.v4.events.product.url_enrichment

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class AnalysisResult(override val value: Int) : WireEnum {
    CLEAN(1),
    MALWARE(2),
    MANUAL(3),
    DONE(4),
    ANALYSIS_ERROR(5),
    UNDECIDED(6);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AnalysisResult> = object : EnumAdapter<AnalysisResult>(AnalysisResult::class, Syntax.PROTO_2, null) {
            override fun fromValue(value: Int): AnalysisResult? = AnalysisResult.fromValue(value)
        }

        @JvmStatic
        fun fromValue(`value`: Int): AnalysisResult? = when (value) {
            1 -> CLEAN
            2 -> MALWARE
            3 -> MANUAL
            4 -> DONE
            5 -> ANALYSIS_ERROR
            6 -> UNDECIDED
            else -> null
        }
    }
}
