/*
 * Maps the three proto2 enum numbers 0, 1 and 2 to Kotlin constants; fromValue does the lookup and
 * ADAPTER uses it to read the enum from wire data.
 */
package com.avast.analytics.proto.blob.hns

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class HnsFirewallStatus(
  override val `value`: Int,
) : WireEnum {
  /**
   * The numbers in parentheses are what goes on the wire, so changing one alters how stored data
   * decodes.
   */
  FirewallOff(0),
  FirewallOn(1),
  FirewallPartial(2),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<HnsFirewallStatus> = object : EnumAdapter<HnsFirewallStatus>(
      HnsFirewallStatus::class, 
      Syntax.PROTO_2, 
      FirewallOff
    ) {
      // Delegates to the companion lookup, so both paths share a single table.
      override fun fromValue(`value`: Int): HnsFirewallStatus? = HnsFirewallStatus.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): HnsFirewallStatus? = when (value) {
      0 -> FirewallOff
      1 -> FirewallOn
      2 -> FirewallPartial
      else -> null
    }
  }
}
