/*
 * Lists the kinds of account-device event as a proto2 enum, each constant carrying its wire number
 * in value. ADAPTER maps numbers back through fromValue, which returns null outside 0 to 4, for
 * example 5. AccountDeviceEvent's decode then keeps that number as an unknown field.
 */
package com.avast.analytics.payload.adi

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class AccountDeviceEventType(
  override val value: Int
) : WireEnum {
  PAIRED(0),
  UNPAIRED(1),
  UNPAIRED_LOGOUT(2),
  CLEANED(3),
  UNPAIRED_ACCOUNT_DELETE(4);

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AccountDeviceEventType> = object :
        EnumAdapter<AccountDeviceEventType>(AccountDeviceEventType::class, Syntax.PROTO_2, PAIRED) {
      public override fun fromValue(`value`: Int): AccountDeviceEventType? =
          AccountDeviceEventType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): AccountDeviceEventType? = when (value) {
      0 -> PAIRED
      1 -> UNPAIRED
      2 -> UNPAIRED_LOGOUT
      3 -> CLEANED
      4 -> UNPAIRED_ACCOUNT_DELETE
      else -> null
    }
  }
}
