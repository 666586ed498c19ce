/*
 * Maps four update states to their protobuf integer values and back; the companion ADAPTER reads
 * and writes them as enum numbers.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class OpswatUpdateState(
  override val `value`: Int
) : WireEnum {
  UP_TO_DATE(0),
  AUTO_UPDATE_AVAILABLE(1),
  MANUAL_UPDATE_LINK_AVAILABLE(2),
  UPDATE_METHOD_UNAVAILABLE(3),
  ;

  companion object {
    /**
     * UP_TO_DATE, value 0, is given to EnumAdapter as the identity constant.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<OpswatUpdateState> = object : EnumAdapter<OpswatUpdateState>(
      OpswatUpdateState::class, 
      Syntax.PROTO_2, 
      UP_TO_DATE
    ) {
      override fun fromValue(`value`: Int): OpswatUpdateState? = OpswatUpdateState.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): OpswatUpdateState? = when (value) {
      0 -> UP_TO_DATE
      1 -> AUTO_UPDATE_AVAILABLE
      2 -> MANUAL_UPDATE_LINK_AVAILABLE
      3 -> UPDATE_METHOD_UNAVAILABLE
      else -> null
    }
  }
}
