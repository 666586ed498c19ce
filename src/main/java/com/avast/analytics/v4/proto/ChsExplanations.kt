/*
 * Defines a proto2 enum of 25 explanation codes, numbered 1 through 25 with no gaps, together with
 * the Wire adapter that turns wire integers back into constants. `fromValue` holds the only
 * number-to-constant table, and `ADAPTER` delegates to it, so decoding and direct lookup always
 * agree. Any number outside 1..25 has no constant and maps to null.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class ChsExplanations(
  override val `value`: Int,
) : WireEnum {
  /**
   * Each constant's `value` is the number written on the wire. Renumbering an entry changes how
   * data that is already encoded will decode.
   */
  OS_MAJOR_NOT_UPDATED(1),
  OS_BUILD_NOT_UPDATED(2),
  APP_APPS_NOT_UPDATED_SMALL(3),
  APP_APPS_NOT_UPDATED_LARGE(4),
  SECURITY_AV_SHIELD_DISABLED(5),
  SECURITY_AV_SHIELD_FILE_DISABLED(6),
  SECURITY_AV_SHIELD_AV_PASSIVE(7),
  SECURITY_AV_SHIELD_RANSOMWARE_OFF(8),
  SECURITY_AV_SHIELD_FIREWALL_OFF(9),
  SECURITY_AV_SHIELD_WEBSHIELD_OFF(10),
  SECURITY_AV_SHIELD_APPSHIELD_OFF(11),
  WEB_WEB_STATS_BLOCKED_SMALL(12),
  WEB_WEB_STATS_BLOCKED_MEDIUM(13),
  WEB_WEB_STATS_BLOCKED_LARGE(14),
  APP_MALWARE_APPS_INSTALLED(15),
  APP_MALWARE_APPS_IGNORED(16),
  SECURITY_VPS_OUTDATED(17),
  SECURITY_VPS_UPDATE_DISABLED(18),
  SECURITY_USB_DEBUGGING_ON(19),
  SECURITY_INSTALL_APP_FROM_UNKNOWN(20),
  SECURITY_IMPORTANT_NOTIFICATIONS_DISABLED(21),
  INVALID_DATETIME_SETTINGS(22),
  PW_COMPLEXITY_OR_LOCAL_AUTH_NONE(23),
  PW_COMPLEXITY_LOW(24),
  PW_COMPLEXITY_MEDIUM(25),
  ;

  public companion object {
    /**
     * During decode, a number for which `fromValue` returns null is reported by Wire as
     * `EnumConstantNotFoundException`. Message decoders such as `ClassificationResult` catch that
     * exception.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ChsExplanations> = object : EnumAdapter<ChsExplanations>(
      ChsExplanations::class,
      Syntax.PROTO_2, 
      null
    ) {
      override fun fromValue(`value`: Int): ChsExplanations? = ChsExplanations.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): ChsExplanations? = when (value) {
      1 -> OS_MAJOR_NOT_UPDATED
      2 -> OS_BUILD_NOT_UPDATED
      3 -> APP_APPS_NOT_UPDATED_SMALL
      4 -> APP_APPS_NOT_UPDATED_LARGE
      5 -> SECURITY_AV_SHIELD_DISABLED
      6 -> SECURITY_AV_SHIELD_FILE_DISABLED
      7 -> SECURITY_AV_SHIELD_AV_PASSIVE
      8 -> SECURITY_AV_SHIELD_RANSOMWARE_OFF
      9 -> SECURITY_AV_SHIELD_FIREWALL_OFF
      10 -> SECURITY_AV_SHIELD_WEBSHIELD_OFF
      11 -> SECURITY_AV_SHIELD_APPSHIELD_OFF
      12 -> WEB_WEB_STATS_BLOCKED_SMALL
      13 -> WEB_WEB_STATS_BLOCKED_MEDIUM
      14 -> WEB_WEB_STATS_BLOCKED_LARGE
      15 -> APP_MALWARE_APPS_INSTALLED
      16 -> APP_MALWARE_APPS_IGNORED
      17 -> SECURITY_VPS_OUTDATED
      18 -> SECURITY_VPS_UPDATE_DISABLED
      19 -> SECURITY_USB_DEBUGGING_ON
      20 -> SECURITY_INSTALL_APP_FROM_UNKNOWN
      21 -> SECURITY_IMPORTANT_NOTIFICATIONS_DISABLED
      22 -> INVALID_DATETIME_SETTINGS
      23 -> PW_COMPLEXITY_OR_LOCAL_AUTH_NONE
      24 -> PW_COMPLEXITY_LOW
      25 -> PW_COMPLEXITY_MEDIUM
      else -> null
    }
  }
}
