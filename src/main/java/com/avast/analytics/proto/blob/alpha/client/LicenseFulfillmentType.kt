/*
 * Maps the wire numbers 0 to 5 onto enum constants, and the companion adapter reads and writes
 * them as proto2 enum values.
 */
package com.avast.analytics.proto.blob.alpha.client

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class LicenseFulfillmentType(
  override val value: Int
) : WireEnum {
  UNKNOWN_FULFILLMENT_TYPE(0),

  LICENSE_FILE(1),

  RAW_LEGACY_LICENSE_ID(2),

  S_CODE(3),

  C_CODE(4),

  WALLET_KEY(5),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LicenseFulfillmentType> = object :
        EnumAdapter<LicenseFulfillmentType>(
      LicenseFulfillmentType::class, 
      Syntax.PROTO_2, 
      UNKNOWN_FULFILLMENT_TYPE
    ) {
      // Delegates to fromValue, so a constant added without a matching when branch could not be
      // decoded.
      override fun fromValue(`value`: Int): LicenseFulfillmentType? =
          LicenseFulfillmentType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): LicenseFulfillmentType? = when (value) {
      0 -> UNKNOWN_FULFILLMENT_TYPE
      1 -> LICENSE_FILE
      2 -> RAW_LEGACY_LICENSE_ID
      3 -> S_CODE
      4 -> C_CODE
      5 -> WALLET_KEY
      else -> null
    }
  }
}
