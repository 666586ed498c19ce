/*
 * Lists twenty-two reasons for a change as Wire enum constants, numbered 0 through 21 with no
 * gaps. ADAPTER writes each constant's value field and decodes numbers through fromValue, which
 * holds the only number-to-constant mapping.
 */
package com.avast.analytics.alpha

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class ChangeReason(
  public override val `value`: Int,
) : WireEnum {
  /**
   * These numbers are part of the wire format, so renumbering a constant changes how stored or
   * transmitted data decodes; a new reason needs an unused number.
   */
  UNKNOWN_REASON(0),
  CHARGE_FAILED(1),
  CUSTOMER_REQUEST(2),
  OTHER(3),
  CHANGING_FROM_AUTO_TO_MANUAL(4),
  SAVES_OFFER_DECLINED(5),
  LINE_ITEM_DISPUTE(6),
  RESEND_INTEGRATION(7),
  DECLINED_SETTLEMENT(8),
  PAYMENT_METHOD_NOT_SUPPORTED(9),
  RENEW_NOTIFICATION(10),
  RETRIEVING_AUTO_RENEW_STATUS(11),
  CHANGING_FROM_MANUAL_TO_AUTO(12),
  CANCEL_SUBSCRIPTION(13),
  LINE_ITEM_SUPPRESSED(14),
  SHOPPER_REQUESTED(15),
  EXPIRED_SUBSCRIPTION(16),
  RETURN_PRODUCT(17),
  RENEWAL_PAYMENT_AUTH_FAILURE(18),
  FULFILL(19),
  REFUND(20),
  MIGRATED(21),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ChangeReason> = object :
        EnumAdapter<ChangeReason>(ChangeReason::class, Syntax.PROTO_2, UNKNOWN_REASON) {
      public override fun fromValue(`value`: Int): ChangeReason? = ChangeReason.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): ChangeReason? = when (value) {
      0 -> UNKNOWN_REASON
      1 -> CHARGE_FAILED
      2 -> CUSTOMER_REQUEST
      3 -> OTHER
      4 -> CHANGING_FROM_AUTO_TO_MANUAL
      5 -> SAVES_OFFER_DECLINED
      6 -> LINE_ITEM_DISPUTE
      7 -> RESEND_INTEGRATION
      8 -> DECLINED_SETTLEMENT
      9 -> PAYMENT_METHOD_NOT_SUPPORTED
      10 -> RENEW_NOTIFICATION
      11 -> RETRIEVING_AUTO_RENEW_STATUS
      12 -> CHANGING_FROM_MANUAL_TO_AUTO
      13 -> CANCEL_SUBSCRIPTION
      14 -> LINE_ITEM_SUPPRESSED
      15 -> SHOPPER_REQUESTED
      16 -> EXPIRED_SUBSCRIPTION
      17 -> RETURN_PRODUCT
      18 -> RENEWAL_PAYMENT_AUTH_FAILURE
      19 -> FULFILL
      20 -> REFUND
      21 -> MIGRATED
      else -> null
    }
  }
}
