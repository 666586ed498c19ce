/*
 * Enumerates device kinds as a proto2 enum whose value is the wire number, so TABLET is written as
 * 1. ADAPTER maps numbers back through fromValue, which returns null outside 0 to 2.
 * AccountDeviceEvent's decode then keeps such a number as an unknown field.
 */
package com.avast.analytics.payload.adi

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class DeviceType(
  override val value: Int
) : WireEnum {
  PHONE(0),
  TABLET(1),
  DESKTOP(2);

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DeviceType> = object : EnumAdapter<DeviceType>(DeviceType::class,
        Syntax.PROTO_2, PHONE) {
      public override fun fromValue(`value`: Int): DeviceType? = DeviceType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): DeviceType? = when (value) {
      0 -> PHONE
      1 -> TABLET
      2 -> DESKTOP
      else -> null
    }
  }
}
