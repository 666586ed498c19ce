/*
 * Defines a proto2 enum whose constants carry wire numbers 0 to 6, plus a Wire adapter that
 * converts between those numbers and constants by calling fromValue, with NOT_SET (0) passed as
 * the adapter's identity value.
 */
package com.avast.analytics.mblix

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class MBLIXInstancePartnerId(
  override val value: Int
) : WireEnum {
  NOT_SET(0),
  KYIVSTAR(1),
  WIND3(2),
  JAZZ(3),
  VODAFONECZ(4),
  ATT(5),
  ROI3(6);
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MBLIXInstancePartnerId> = object : EnumAdapter<MBLIXInstancePartnerId>(
      MBLIXInstancePartnerId::class, 
      Syntax.PROTO_2,
      NOT_SET
    ) {
      override fun fromValue(value: Int): MBLIXInstancePartnerId? = MBLIXInstancePartnerId.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): MBLIXInstancePartnerId? = when (value) {
      0 -> NOT_SET
      1 -> KYIVSTAR
      2 -> WIND3
      3 -> JAZZ
      4 -> VODAFONECZ
      5 -> ATT
      6 -> ROI3
      else -> null
    }
  }
}
