/*
 * Defines a two-valued protobuf enum and its adapter, which map wire numbers 0 and 1 to constants
 * and any other number to null.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class PlatformStack(
  override val `value`: Int,
) : WireEnum {
  STACK_AVAST(0),
  STACK_GEN(1),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PlatformStack> = object : EnumAdapter<PlatformStack>(
      PlatformStack::class, 
      Syntax.PROTO_2, 
      STACK_AVAST
    ) {
      override fun fromValue(`value`: Int): PlatformStack? = PlatformStack.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): PlatformStack? = when (value) {
      0 -> STACK_AVAST
      1 -> STACK_GEN
      else -> null
    }
  }
}
