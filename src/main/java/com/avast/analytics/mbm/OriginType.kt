/*
 * Maps wire numbers 0 to 4 onto OriginType constants for proto2 messages; ADAPTER hands each
 * lookup to fromValue, and each constant's value is the number written on the wire.
 */
package com.avast.analytics.mbm

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class OriginType(
  override val `value`: Int,
) : WireEnum {
  ORIGIN_INVALID_TYPE(0),
  APP_STORE_PURCHASE(1),
  GOOGLE_PLAY_PURCHASE(2),
  LICENSE_IDENTIFIER_PURCHASE(3),
  DESKTOP_PURCHASE_FLOW(4),
  ;

  public companion object {
    /**
     * ORIGIN_INVALID_TYPE is the adapter's identity value; an unmatched number read from the wire
     * makes the adapter throw EnumConstantNotFoundException.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<OriginType> = object : EnumAdapter<OriginType>(
        OriginType::class, Syntax.PROTO_2, ORIGIN_INVALID_TYPE) {
      public override fun fromValue(`value`: Int): OriginType? = OriginType.fromValue(value)
    }

    /**
     * Returns null for any number without a constant, for example 5 or -1.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): OriginType? = when (value) {
      0 -> ORIGIN_INVALID_TYPE
      1 -> APP_STORE_PURCHASE
      2 -> GOOGLE_PLAY_PURCHASE
      3 -> LICENSE_IDENTIFIER_PURCHASE
      4 -> DESKTOP_PURCHASE_FLOW
      else -> null
    }
  }
}
