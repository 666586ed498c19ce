/*
 * Maps the wire numbers of offer application statuses to enum constants for Wire protobuf encoding
 * and decoding, with the adapter's fromValue delegating to the companion's.
 */
package com.avast.analytics.payload.efdm.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class OfferApplicationStatus(
    override val value: Int
) : WireEnum {
  /**
   * Numbering starts at 1, so no constant has the number 0.
   */
  ACCEPTED(1),
  REJECTED(2),
  FUNDED(3),
  CANCELED(4),
  UNKNOWN(5);

  companion object {
    /**
     * The identity value is null, which matches having no constant for 0.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<OfferApplicationStatus> = object :
        EnumAdapter<OfferApplicationStatus>(
        OfferApplicationStatus::class,
        Syntax.PROTO_2,
        null
    ) {
      override fun fromValue(value: Int): OfferApplicationStatus? =
          OfferApplicationStatus.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): OfferApplicationStatus? = when (value) {
      1 -> ACCEPTED
      2 -> REJECTED
      3 -> FUNDED
      4 -> CANCELED
      5 -> UNKNOWN
      else -> null
    }
  }
}
