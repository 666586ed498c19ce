/*
 * Maps the proto2 wire codes 1 to 4 to analysis kinds and back, with each constant's value giving
 * its encoded code and ADAPTER decoding through fromValue.
 */
package com.avast.analytics.payload.url_enrichment

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class AnalysisType(
  override val value: Int
) : WireEnum {
  ENRICHMENT(1),

  KILL(2),

  FP(3),

  CREATE_DETECTION(4);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AnalysisType> = object : EnumAdapter<AnalysisType>(
        AnalysisType::class, Syntax.PROTO_2, null) {
      override fun fromValue(`value`: Int): AnalysisType? = AnalysisType.fromValue(value)
    }

    /**
     * Any other code, such as 0 or 5, returns null.
     */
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
