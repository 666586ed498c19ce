/*
 * Lists the licence kinds an analytics record can carry, each tied to the integer written on the
 * wire, and gives Wire an adapter that maps those integers back to constants.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class LicensingType(
  public override val `value`: Int,
) : WireEnum {
  UNKNOWN_LICENSE_TYPE_ON_CLIENT(0),
  WALLET_KEY_LICENSE_TYPE(1),
  S_TYPE(2),
  C_TYPE(3),
  FILE_LEGACY(4),
  FILE_ALPHA(5),
  AVG(6),
  EMS_TYPE(7),
  PIRIFORM_OLD_LICENSE(8),
  ;

  public companion object {
    /**
     * UNKNOWN_LICENSE_TYPE_ON_CLIENT, value 0, is passed as the adapter's identity value.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<LicensingType> = object : EnumAdapter<LicensingType>(
      LicensingType::class, 
      Syntax.PROTO_2, 
      UNKNOWN_LICENSE_TYPE_ON_CLIENT
    ) {
      public override fun fromValue(`value`: Int): LicensingType? = LicensingType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): LicensingType? = when (value) {
      0 -> UNKNOWN_LICENSE_TYPE_ON_CLIENT
      1 -> WALLET_KEY_LICENSE_TYPE
      2 -> S_TYPE
      3 -> C_TYPE
      4 -> FILE_LEGACY
      5 -> FILE_ALPHA
      6 -> AVG
      7 -> EMS_TYPE
      8 -> PIRIFORM_OLD_LICENSE
      else -> null
    }
  }
}
