/*
 * Lists the kinds of protection-setting change, each with a fixed protobuf number, and supplies
 * the adapter that reads and writes them as integers on the wire.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class ProtectionSettingsChangeType(
  override val value: Int,
) : WireEnum {
  UNDEFINED(0),
  INITIALSTATE(1),
  IOTPROTECTION_ON(2),
  IOTPROTECTION_OFF(3),
  ANOMALYDETECTION_ON(4),
  ANOMALYDETECTION_OFF(5),
  SAFEBROWSING_ON(6),
  SAFEBROWSING_OFF(7),
  PASSWORD_SHIELD_ON(8),
  PASSWORD_SHIELD_OFF(9),
  TV_SHIELD_ON(10),
  TV_SHIELD_OFF(11),
  UPNP_ON(12),
  UPNP_OFF(13),
  ;
  public companion object {
    /**
     * UNDEFINED, whose number is 0, is passed to the adapter as its identity value.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ProtectionSettingsChangeType> = object :
        EnumAdapter<ProtectionSettingsChangeType>(
      ProtectionSettingsChangeType::class,
      Syntax.PROTO_2,
      ProtectionSettingsChangeType.UNDEFINED
    ) {
      // Delegates to the companion lookup, so the adapter and direct callers share one mapping
      // from numbers to constants.
      override fun fromValue(`value`: Int): ProtectionSettingsChangeType? =
          ProtectionSettingsChangeType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): ProtectionSettingsChangeType? = when (value) {
      0 -> UNDEFINED
      1 -> INITIALSTATE
      2 -> IOTPROTECTION_ON
      3 -> IOTPROTECTION_OFF
      4 -> ANOMALYDETECTION_ON
      5 -> ANOMALYDETECTION_OFF
      6 -> SAFEBROWSING_ON
      7 -> SAFEBROWSING_OFF
      8 -> PASSWORD_SHIELD_ON
      9 -> PASSWORD_SHIELD_OFF
      10 -> TV_SHIELD_ON
      11 -> TV_SHIELD_OFF
      12 -> UPNP_ON
      13 -> UPNP_OFF
      else -> null
    }
  }
}
