/*
 * Maps the wire numbers of event kinds to enum constants for Wire protobuf encoding and decoding,
 * and the adapter decodes through the companion's fromValue, so both must list the same numbers.
 */
package com.avast.analytics.payload.efdm.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class EventType(
    override val value: Int
) : WireEnum {
  UNDEFINED(0),
  LEAD_CREATED(1),
  LEAD_OFFERS_READ(2),
  LEAD_OFFERS_FILTERED(3),
  OFFER_APPLICATION_STATUS_CHANGED(4),
  ANONYMOUS_OFFER_READ(5);

  companion object {
    /**
     * UNDEFINED, number 0, is passed as the adapter's identity value.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<EventType> = object : EnumAdapter<EventType>(
        EventType::class,
        Syntax.PROTO_2,
        UNDEFINED
    ) {
      override fun fromValue(value: Int): EventType? = EventType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): EventType? = when (value) {
      0 -> UNDEFINED
      1 -> LEAD_CREATED
      2 -> LEAD_OFFERS_READ
      3 -> LEAD_OFFERS_FILTERED
      4 -> OFFER_APPLICATION_STATUS_CHANGED
      5 -> ANONYMOUS_OFFER_READ
      else -> null
    }
  }
}
