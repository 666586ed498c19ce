/*
 * Maps the protobuf numbers 1 through 7 onto the SubmitReason constants and back, and supplies a
 * Wire adapter that uses this mapping to read and write the enum in proto2 messages.
 */
package com.avast.analytics.proto.blob.idp

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class SubmitReason(
  override val `value`: Int
) : WireEnum {
  LIST(1),
  ADD(2),
  PROMPT(3),
  ROGUEAV(4),
  NODEGRAPH(5),
  LUA(6),
  VVANALYSIS(7);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SubmitReason> = object : EnumAdapter<SubmitReason>(
      SubmitReason::class,
      Syntax.PROTO_2,
      null
    ) {
      public override fun fromValue(`value`: Int): SubmitReason? = SubmitReason.fromValue(value)
    }

    /**
     * Any number outside 1..7, including 0 and negatives, gives null, and the adapter then reports
     * the value as an unknown constant.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): SubmitReason? = when (value) {
      1 -> LIST
      2 -> ADD
      3 -> PROMPT
      4 -> ROGUEAV
      5 -> NODEGRAPH
      6 -> LUA
      7 -> VVANALYSIS
      else -> null
    }
  }
}
