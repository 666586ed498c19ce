/*
 * Maps the wire numbers 1 to 4 to four named constants for proto2 use. ADAPTER turns a number into
 * a constant through fromValue, and the value property supplies the number when writing.
 */
package com.avast.analytics.proto.blob.burger

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class DataUsageWarnState(
    override val value: Int
) : WireEnum {
  NEVER(1),
  LEVEL_90(2),
  LEVEL_80(3),
  LEVEL_70(4);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DataUsageWarnState> = object : EnumAdapter<DataUsageWarnState>(
        DataUsageWarnState::class, 
        Syntax.PROTO_2, 
        null
    ) {
      override fun fromValue(value: Int): DataUsageWarnState? = DataUsageWarnState.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): DataUsageWarnState? = when (value) {
      1 -> NEVER
      2 -> LEVEL_90
      3 -> LEVEL_80
      4 -> LEVEL_70
      else -> null
    }
  }
}
