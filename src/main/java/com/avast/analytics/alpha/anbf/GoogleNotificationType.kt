/*
 * Maps the integer codes 0 to 13 to notification-kind constants and back, for use in proto2
 * messages encoded with Wire. ADAPTER reads codes through fromValue, and GOOGLE_UNKNOWN (code 0)
 * is given to it as its identity value.
 */
package com.avast.analytics.alpha.anbf

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class GoogleNotificationType(
  public override val `value`: Int,
) : WireEnum {
  GOOGLE_UNKNOWN(0),
  GOOGLE_RECOVERED(1),
  GOOGLE_RENEWED(2),
  GOOGLE_CANCEL(3),
  GOOGLE_PURCHASE(4),
  GOOGLE_ON_HOLD(5),
  GOOGLE_GRACE_PERIOD(6),
  GOOGLE_RESTORE(7),
  GOOGLE_PRICE_CHANGE_CONFIRMED(8),
  GOOGLE_DEFERRED(9),
  GOOGLE_PAUSE_SCHEDULE_CHANGED(10),
  GOOGLE_PAUSED(11),
  GOOGLE_REVOKED(12),
  GOOGLE_EXPIRED(13),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GoogleNotificationType> = object :
        EnumAdapter<GoogleNotificationType>(
        GoogleNotificationType::class,
        Syntax.PROTO_2,
        GOOGLE_UNKNOWN
      ) {
      // Sends every lookup to the companion's fromValue, so the adapter and direct callers use the
      // same mapping.
      public override fun fromValue(`value`: Int): GoogleNotificationType? = GoogleNotificationType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): GoogleNotificationType? = when (value) {
      0 -> GOOGLE_UNKNOWN
      1 -> GOOGLE_RECOVERED
      2 -> GOOGLE_RENEWED
      3 -> GOOGLE_CANCEL
      4 -> GOOGLE_PURCHASE
      5 -> GOOGLE_ON_HOLD
      6 -> GOOGLE_GRACE_PERIOD
      7 -> GOOGLE_RESTORE
      8 -> GOOGLE_PRICE_CHANGE_CONFIRMED
      9 -> GOOGLE_DEFERRED
      10 -> GOOGLE_PAUSE_SCHEDULE_CHANGED
      11 -> GOOGLE_PAUSED
      12 -> GOOGLE_REVOKED
      13 -> GOOGLE_EXPIRED
      else -> null
    }
  }
}
