/*
 * Maps the decision maker's verdict between the wire integers 0 to 5 and enum constants. ADAPTER
 * decodes through fromValue and uses DECISION_MAKER_RESULT_UNSPECIFIED as its identity value.
 */
package com.avast.analytics.payload.fpsolver_metrics

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class DecisionMakerResult(
  override val `value`: Int
) : WireEnum {
  DECISION_MAKER_RESULT_UNSPECIFIED(0),
  DECISION_MAKER_RESULT_CLEAN(1),
  DECISION_MAKER_RESULT_PUP(2),
  DECISION_MAKER_RESULT_MALWARE(3),
  DECISION_MAKER_RESULT_ADWARE(4),
  DECISION_MAKER_RESULT_UNDECIDED(5),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DecisionMakerResult> = object : EnumAdapter<DecisionMakerResult>(
      DecisionMakerResult::class,
      Syntax.PROTO_2,
      DECISION_MAKER_RESULT_UNSPECIFIED
    ) {
      override fun fromValue(`value`: Int): DecisionMakerResult? =
          DecisionMakerResult.fromValue(value)
    }

    /**
     * Any number outside 0 to 5 returns null, so a new verdict needs both a constant above and a
     * branch here with the same number.
     */
    @JvmStatic
    fun fromValue(`value`: Int): DecisionMakerResult? = when (value) {
      0 -> DECISION_MAKER_RESULT_UNSPECIFIED
      1 -> DECISION_MAKER_RESULT_CLEAN
      2 -> DECISION_MAKER_RESULT_PUP
      3 -> DECISION_MAKER_RESULT_MALWARE
      4 -> DECISION_MAKER_RESULT_ADWARE
      5 -> DECISION_MAKER_RESULT_UNDECIDED
      else -> null
    }
  }
}
