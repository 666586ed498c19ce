/*
 * Maps proto2 wire numbers to the two renewal constants and back through value, with ADAPTER
 * delegating to fromValue.
 */
package com.avast.analytics.payload.smb

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class RenewalType(
  override val `value`: Int,
) : WireEnum {
  AUTO_RENEWAL(1),

  MANUAL_RENEWAL(2),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RenewalType> = object : EnumAdapter<RenewalType>(
      RenewalType::class, 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun fromValue(`value`: Int): RenewalType? = RenewalType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): RenewalType? = when (value) {
      1 -> AUTO_RENEWAL
      2 -> MANUAL_RENEWAL
      else -> null
    }
  }
}
