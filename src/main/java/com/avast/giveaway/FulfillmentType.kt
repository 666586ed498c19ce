/*
 * Maps the wire numbers 0 and 1 to enum constants, and both the static fromValue and the adapter
 * decode through the same when expression.
 */
package com.avast.giveaway

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class FulfillmentType(
  override val `value`: Int
) : WireEnum {
  ACTIVATION_CODE(0),
  WALLET_KEY(1);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FulfillmentType> = object : EnumAdapter<FulfillmentType>(
      FulfillmentType::class, 
      Syntax.PROTO_2, 
      ACTIVATION_CODE
    ) {
      override fun fromValue(value: Int): FulfillmentType? = FulfillmentType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): FulfillmentType? = when (value) {
      0 -> ACTIVATION_CODE
      1 -> WALLET_KEY
      else -> null
    }
  }
}
