/*
 * Maps the proto2 enum numbers 1 and 2 to ACTIVE and EXPIRED. ADAPTER decodes through fromValue,
 * which returns null for any other number instead of throwing.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class StateType(
  override val value: Int
) : WireEnum {
  ACTIVE(1),

  EXPIRED(2);

  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<StateType> = object : EnumAdapter<StateType>(
      StateType::class, 
      Syntax.PROTO_2, 
      null
    ) {
      override fun fromValue(value: Int): StateType? = StateType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(value: Int): StateType? = when (value) {
      1 -> ACTIVE
      2 -> EXPIRED
      else -> null
    }
  }
}
