/*
 * Defines the integer values of an analysis outcome and converts between those numbers and
 * constants. ADAPTER decodes through fromValue, so the two must list the same numbers. Values 0 to
 * 6 are contiguous, while ANALYSIS_RESULT_ERROR stands apart at 99.
 */
package com.avast.analytics.payload.fpsolver_metrics

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class AnalysisResult(
  override val `value`: Int
) : WireEnum {
  ANALYSIS_RESULT_UNSPECIFIED(0),
  ANALYSIS_RESULT_IGNORE(1),
  ANALYSIS_RESULT_TO_MANUAL_QUEUE(2),
  ANALYSIS_RESULT_VOTE_CLEAN(3),
  ANALYSIS_RESULT_VOTE_PUP(4),
  ANALYSIS_RESULT_VOTE_MALWARE(5),
  ANALYSIS_RESULT_VOTE_ADWARE(6),
  ANALYSIS_RESULT_ERROR(99),
  ;

  companion object {
    /**
     * ANALYSIS_RESULT_UNSPECIFIED is handed to the adapter as its identity value.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<AnalysisResult> = object : EnumAdapter<AnalysisResult>(
      AnalysisResult::class,
      Syntax.PROTO_2,
      ANALYSIS_RESULT_UNSPECIFIED
    ) {
      override fun fromValue(`value`: Int): AnalysisResult? = AnalysisResult.fromValue(value)
    }

    /**
     * Any unlisted number, such as 7 or 98, returns null, which the enum adapter reports as an
     * unknown constant instead of a value.
     */
    @JvmStatic
    fun fromValue(`value`: Int): AnalysisResult? = when (value) {
      0 -> ANALYSIS_RESULT_UNSPECIFIED
      1 -> ANALYSIS_RESULT_IGNORE
      2 -> ANALYSIS_RESULT_TO_MANUAL_QUEUE
      3 -> ANALYSIS_RESULT_VOTE_CLEAN
      4 -> ANALYSIS_RESULT_VOTE_PUP
      5 -> ANALYSIS_RESULT_VOTE_MALWARE
      6 -> ANALYSIS_RESULT_VOTE_ADWARE
      99 -> ANALYSIS_RESULT_ERROR
      else -> null
    }
  }
}
