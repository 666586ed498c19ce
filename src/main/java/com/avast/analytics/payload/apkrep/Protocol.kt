/*
 * Protocol lists the protocol versions. Only V1, with wire value 0, exists, and it serves as the
 * adapter's identity value.
 */
package com.avast.analytics.payload.apkrep

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Protocol version
 */
enum class Protocol(
  override val `value`: Int,
) : WireEnum {
  V1(0),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Protocol> = object : EnumAdapter<Protocol>(Protocol::class, Syntax.PROTO_2, V1) {
      override fun fromValue(`value`: Int): Protocol? = Protocol.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): Protocol? = when (value) {
      0 -> V1
      else -> null
    }
  }
}
