/*
 * Maps the wire integers 0 to 4 of a proto2 enum to constants saying where a network report comes
 * from, and maps them back. Both the static fromValue and ADAPTER use the same lookup, which
 * returns null for any other integer.
 */
package com.avast.analytics.skyline.orchestrovic

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class NetLocation(
    override val `value`: Int,
) : WireEnum {
  NET_LOCATION_UNKNOWN(0),
  /**
   * Reports from this machine itself
   */
  NET_LOCATION_SELF(1),
  /**
   * Network gateway
   */
  NET_LOCATION_ROUTER(2),
  /**
   * Any of the local subnets
   */
  NET_LOCATION_LAN(3),
  /**
   * Any external network - Internet
   */
  NET_LOCATION_WAN(4),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<NetLocation> = object : EnumAdapter<NetLocation>(
        NetLocation::class,
        Syntax.PROTO_2,
        NET_LOCATION_UNKNOWN
    ) {
      // Delegates to the companion lookup so the adapter and callers share one mapping; a null
      // here makes Wire's decode report the integer as an unknown enum constant.
      override fun fromValue(`value`: Int): NetLocation? = NetLocation.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): NetLocation? = when (value) {
      0 -> NET_LOCATION_UNKNOWN
      1 -> NET_LOCATION_SELF
      2 -> NET_LOCATION_ROUTER
      3 -> NET_LOCATION_LAN
      4 -> NET_LOCATION_WAN
      else -> null
    }
  }
}
