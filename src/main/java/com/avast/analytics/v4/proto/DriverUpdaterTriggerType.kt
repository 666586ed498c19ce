/*
 * Maps the wire integers 0 to 4 to named trigger kinds and back. The companion adapter uses
 * DU_NULL as its default and delegates number lookup to fromValue.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class DriverUpdaterTriggerType(
  override val value: Int,
) : WireEnum {
  DU_NULL(0),
  DU_MANUAL(1),
  DU_SCHEDULE(2),
  DU_MANUAL_MAINTENANCE(3),
  DU_AUTO_MAINTENANCE(4),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DriverUpdaterTriggerType> =
        object : EnumAdapter<DriverUpdaterTriggerType>(DriverUpdaterTriggerType::class, Syntax.PROTO_2, DU_NULL) {
      public override fun fromValue(value: Int): DriverUpdaterTriggerType? =
          DriverUpdaterTriggerType.fromValue(value)
    }

    /**
     * Returns null for any number outside 0 to 4, so callers must handle values this enum does not
     * name.
     */
    @JvmStatic
    public fun fromValue(value: Int): DriverUpdaterTriggerType? = when (value) {
      0 -> DU_NULL
      1 -> DU_MANUAL
      2 -> DU_SCHEDULE
      3 -> DU_MANUAL_MAINTENANCE
      4 -> DU_AUTO_MAINTENANCE
      else -> null
    }
  }
}
