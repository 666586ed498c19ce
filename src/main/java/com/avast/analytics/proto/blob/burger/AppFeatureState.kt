/*
 * Defines the two proto2 enum constants, numbered 1 and 2. The ADAPTER resolves decoded integers
 * through fromValue. Any other number yields null, which EnumAdapter reports as an unknown
 * constant.
 */
package com.avast.analytics.proto.blob.burger

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class AppFeatureState(
  override val `value`: Int,
) : WireEnum {
  ON(1),
  OFF(2),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AppFeatureState> = object : EnumAdapter<AppFeatureState>(
      AppFeatureState::class, 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun fromValue(`value`: Int): AppFeatureState? = AppFeatureState.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): AppFeatureState? = when (value) {
      1 -> ON
      2 -> OFF
      else -> null
    }
  }
}
