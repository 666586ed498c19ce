/*
 * Enumerates device platforms as a proto2 enum whose value is the wire number, so IOS is written
 * as 2. ADAPTER maps numbers back through fromValue, which returns null outside 0 to 3.
 * AccountDeviceEvent's decode then keeps such a number as an unknown field.
 */
package com.avast.analytics.payload.adi

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class Platform(
  override val value: Int
) : WireEnum {
  WIN(0),
  OSX(1),
  IOS(2),
  ANDROID(3);

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Platform> = object : EnumAdapter<Platform>(Platform::class,
        Syntax.PROTO_2, WIN) {
      public override fun fromValue(`value`: Int): Platform? = Platform.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): Platform? = when (value) {
      0 -> WIN
      1 -> OSX
      2 -> IOS
      3 -> ANDROID
      else -> null
    }
  }
}
