/*
 * Maps the proto2 wire codes 1 to 6 to analysis outcome constants and back: each constant's value
 * is the code it encodes to, and ADAPTER decodes by delegating to fromValue.
 */
package com.avast.analytics.payload.url_enrichment

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class AnalysisResult(
  override val value: Int
) : WireEnum {
  CLEAN(1),

  MALWARE(2),

  MANUAL(3),

  DONE(4),

  ANALYSIS_ERROR(5),

  UNDECIDED(6);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AnalysisResult> = object : EnumAdapter<AnalysisResult>(
        AnalysisResult::class, Syntax.PROTO_2, null) {
      override fun fromValue(`value`: Int): AnalysisResult? = AnalysisResult.fromValue(value)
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
