/*
 * Defines the fixed set of analysis-source codes that travel as protobuf enum numbers, with an
 * adapter that converts between those numbers and the constants.
 */
package com.avast.analytics.payload.dyna_light

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class AnalysisSource(
    override val `value`: Int,
) : WireEnum {
  ANALYSIS_SOURCE_UNSPECIFIED(0),
  ANALYSIS_SOURCE_CUCKOO(1),
  ANALYSIS_SOURCE_CHADRON(2),
  ANALYSIS_SOURCE_MINESWEEPER(3),
  ANALYSIS_SOURCE_GVMA(4),
  ANALYSIS_SOURCE_HYPERMON(5),
  ANALYSIS_SOURCE_YSS(6),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AnalysisSource> = object :
        EnumAdapter<AnalysisSource>(AnalysisSource::class, Syntax.PROTO_2, ANALYSIS_SOURCE_UNSPECIFIED) {
      override fun fromValue(`value`: Int): AnalysisSource? = AnalysisSource.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): AnalysisSource? = when (value) {
      0 -> ANALYSIS_SOURCE_UNSPECIFIED
      1 -> ANALYSIS_SOURCE_CUCKOO
      2 -> ANALYSIS_SOURCE_CHADRON
      3 -> ANALYSIS_SOURCE_MINESWEEPER
      4 -> ANALYSIS_SOURCE_GVMA
      5 -> ANALYSIS_SOURCE_HYPERMON
      6 -> ANALYSIS_SOURCE_YSS
      else -> null
    }
  }
}
