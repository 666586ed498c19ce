/*
 * Defines a proto2 enum whose wire codes 0 to 7 map one-to-one onto these constants, with UNKNOWN
 * (0) as the adapter's identity value.
 */
package com.avast.analytics.payload.redirkill

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class UriType(override val value: Int) : WireEnum {
  UNKNOWN(0),

  URL(1),

  DOMAIN(2),

  PATH(3),

  FILENAME(4),

  DETECTION(5),

  SHA256(6),

  IP(7);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UriType> = object : EnumAdapter<UriType>(
      UriType::class, 
      Syntax.PROTO_2, 
      UNKNOWN
    ) {
      override fun fromValue(value: Int) = UriType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): UriType? = when (value) {
      0 -> UNKNOWN
      1 -> URL
      2 -> DOMAIN
      3 -> PATH
      4 -> FILENAME
      5 -> DETECTION
      6 -> SHA256
      7 -> IP
      else -> null
    }
  }
}
