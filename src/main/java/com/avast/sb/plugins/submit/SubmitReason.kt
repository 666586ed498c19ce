/*
 * Maps the numbers 0 to 7 to SubmitReason constants and back, and supplies the adapter that
 * IDPSubmit uses for tag 5; any other number maps to null.
 */
package com.avast.sb.plugins.submit

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class SubmitReason(
  override val value: Int,
) : WireEnum {
  REASON_NONE(0),
  REASON_LIST(1),
  REASON_ADD(2),
  REASON_PROMPT(3),
  REASON_ROGUE_AV(4),
  REASON_NODE_GRAPH(5),
  REASON_LUA(6),
  REASON_VV_ANALYSIS(7),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SubmitReason> = object : EnumAdapter<SubmitReason>(
      SubmitReason::class, 
      Syntax.PROTO_2, 
      REASON_NONE 
    ){
      // Delegates to the companion lookup. A null result makes the enum adapter report an unknown
      // constant, which IDPSubmit.decode then keeps as an unknown field.
      override fun fromValue(`value`: Int): SubmitReason? = SubmitReason.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): SubmitReason? = when (value) {
      0 -> REASON_NONE
      1 -> REASON_LIST
      2 -> REASON_ADD
      3 -> REASON_PROMPT
      4 -> REASON_ROGUE_AV
      5 -> REASON_NODE_GRAPH
      6 -> REASON_LUA
      7 -> REASON_VV_ANALYSIS
      else -> null
    }
  }
}
