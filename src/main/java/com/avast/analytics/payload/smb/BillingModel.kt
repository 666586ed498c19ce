/*
 * Proto2 enum of billing models, PAY_AS_YOU_GO as 1 and UP_FRONT as 2, where `ADAPTER` converts
 * wire numbers through `fromValue`.
 */
package com.avast.analytics.payload.smb

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class BillingModel(
  override val value: Int
) : WireEnum {
  PAY_AS_YOU_GO(1),

  UP_FRONT(2),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BillingModel> = object : EnumAdapter<BillingModel>(BillingModel::class,
        Syntax.PROTO_2, null) {
      override fun fromValue(value: Int): BillingModel? = BillingModel.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): BillingModel? = when (value) {
      1 -> PAY_AS_YOU_GO
      2 -> UP_FRONT
      else -> null
    }
  }
}
