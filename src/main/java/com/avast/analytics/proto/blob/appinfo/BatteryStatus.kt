/*
 * Maps the battery states carried in the app-info protobuf data to their wire numbers 0 through 4,
 * with UNKNOWN_BATTERY as 0. ADAPTER reads and writes the enum by passing each number lookup on to
 * fromValue.
 */
package com.avast.analytics.proto.blob.appinfo

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class BatteryStatus(
  override val `value`: Int,
) : WireEnum {
  UNKNOWN_BATTERY(0),
  CHARGING(1),
  DISCHARGING(2),
  FULL(3),
  NOT_CHARGING(4),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BatteryStatus> = object : EnumAdapter<BatteryStatus>(
      BatteryStatus::class,
      Syntax.PROTO_2,
      UNKNOWN_BATTERY
    ) {
      public override fun fromValue(`value`: Int): BatteryStatus? = BatteryStatus.fromValue(value)
    }

    /**
     * Numbers outside 0 to 4 give null rather than an exception.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): BatteryStatus? = when (value) {
      0 -> UNKNOWN_BATTERY
      1 -> CHARGING
      2 -> DISCHARGING
      3 -> FULL
      4 -> NOT_CHARGING
      else -> null
    }
  }
}
