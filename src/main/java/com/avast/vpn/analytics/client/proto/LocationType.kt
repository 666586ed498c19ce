/*
 * Maps the wire numbers 0, 1 and 2 to three location kinds and back, with an adapter for protobuf
 * encoding.
 */
package com.avast.vpn.analytics.client.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class LocationType(
  override val value: Int
) : WireEnum {
  LT_Unspecified(0),

  Optimal(1),

  Direct(2),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LocationType> = object : EnumAdapter<LocationType>(
      LocationType::class, 
      Syntax.PROTO_2, 
      LocationType.LT_Unspecified
    ) {
      override fun fromValue(value: Int): LocationType? = LocationType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): LocationType? = when (value) {
      0 -> LT_Unspecified
      1 -> Optimal
      2 -> Direct
      else -> null
    }
  }
}
