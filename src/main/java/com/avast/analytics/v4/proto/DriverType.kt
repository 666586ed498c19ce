/*
 * Lists the four driver kinds with their proto2 enum numbers 0 to 3; ADAPTER turns a decoded
 * number back into a constant through fromValue.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum

/**
 * Enumeration of drivers
 */
public enum class DriverType(
  override val `value`: Int
) : WireEnum {
  DU_ACTIVE(0),

  DU_DRIVERSTORE(1),

  DU_SERVER(2),

  DU_BACKUPSTORE(3),
  ;

  public companion object {
    /**
     * DU_ACTIVE, number 0, is given to the adapter as its identity value.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<DriverType> = object : EnumAdapter<DriverType>(
      DriverType::class, 
      PROTO_2, 
      DU_ACTIVE
    ) {
      public override fun fromValue(`value`: Int): DriverType? = DriverType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): DriverType? = when (value) {
      0 -> DU_ACTIVE
      1 -> DU_DRIVERSTORE
      2 -> DU_SERVER
      3 -> DU_BACKUPSTORE
      else -> null
    }
  }
}
