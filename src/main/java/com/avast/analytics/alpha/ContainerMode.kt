/*
 * Enumerates four container modes as Wire enum constants numbered 1 to 4, decoded through
 * fromValue.
 */
package com.avast.analytics.alpha

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class ContainerMode(
  public override val `value`: Int,
) : WireEnum {
  Free(1),
  Trial(2),
  Paid(3),
  Oem(4),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ContainerMode> = object :
        EnumAdapter<ContainerMode>(ContainerMode::class, Syntax.PROTO_2, null) {
      public override fun fromValue(`value`: Int): ContainerMode? = ContainerMode.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): ContainerMode? = when (value) {
      1 -> Free
      2 -> Trial
      3 -> Paid
      4 -> Oem
      else -> null
    }
  }
}
