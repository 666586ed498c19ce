/*
 * Proto2 enum sent on the wire by its number, Reseller as 1 and Company as 2, with `ADAPTER`
 * mapping numbers to constants through `fromValue`.
 */
package com.avast.analytics.payload.smb

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class BillingAdministrationType(
  override val value: Int
) : WireEnum {
  Reseller(1),

  Company(2),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BillingAdministrationType> = object :
        EnumAdapter<BillingAdministrationType>(BillingAdministrationType::class, Syntax.PROTO_2, null) {
      override fun fromValue(value: Int): BillingAdministrationType? =
          BillingAdministrationType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): BillingAdministrationType? = when (value) {
      1 -> Reseller
      2 -> Company
      else -> null
    }
  }
}
