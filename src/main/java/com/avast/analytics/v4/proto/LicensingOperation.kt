/*
 * Follows the same scheme as a Wire proto2 enum: each constant holds its wire number, and the
 * adapter delegates decoding to fromValue. The numbering starts at 1 and skips 7, so no constant
 * exists for 0 or 7.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class LicensingOperation(
  override val `value`: Int,
) : WireEnum {
  NOTACTIVATED(1),
  NA_FREE(2),
  FREE_FREE(3),
  FREE_TRIAL(4),
  FREE_PAID(5),
  NA_TRIAL(6),
  TRIAL_TRIAL(8),
  TRIAL_FREE(9),
  TRIAL_PAID(10),
  NA_PAID(11),
  PAID_PAID(12),
  PAID_FREE(13),
  PAID_TRIAL(14),
  ;

  public companion object {
    /**
     * Passes null as the identity value, because no constant has value 0.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<LicensingOperation> = object :
        EnumAdapter<LicensingOperation>(
        LicensingOperation::class,
        Syntax.PROTO_2,
        null
    ) {
      override fun fromValue(`value`: Int): LicensingOperation? =
          LicensingOperation.fromValue(`value`)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): LicensingOperation? = when (`value`) {
      1 -> NOTACTIVATED
      2 -> NA_FREE
      3 -> FREE_FREE
      4 -> FREE_TRIAL
      5 -> FREE_PAID
      6 -> NA_TRIAL
      8 -> TRIAL_TRIAL
      9 -> TRIAL_FREE
      10 -> TRIAL_PAID
      11 -> NA_PAID
      12 -> PAID_PAID
      13 -> PAID_FREE
      14 -> PAID_TRIAL
      else -> null
    }
  }
}
