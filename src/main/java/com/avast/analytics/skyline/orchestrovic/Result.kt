/*
 * Maps the proto2 enum numbers 0 to 4 to constants and back; the ADAPTER relies on fromValue when
 * it turns decoded numbers into constants.
 */
package com.avast.analytics.skyline.orchestrovic

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class Result(
  override val `value`: Int,
) : WireEnum {
  UNDEFINED_RESULT(0),
  ALLOW(1),
  BLOCK(2),
  ERROR(3),
  BLOCK_WITH_FEEDBACK(4),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Result> = object : EnumAdapter<Result>(
      Result::class, 
      Syntax.PROTO_2,
      UNDEFINED_RESULT
    ) {
      override fun fromValue(`value`: Int): Result? = Result.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): Result? = when (value) {
      0 -> UNDEFINED_RESULT
      1 -> ALLOW
      2 -> BLOCK
      3 -> ERROR
      4 -> BLOCK_WITH_FEEDBACK
      else -> null
    }
  }
}
