/*
 * Maps the three brand numbers on the wire to enum constants, and back through each constant's
 * value, so Wire can encode and decode them.
 */
package com.avast.analytics.payload.id

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class Brand(
  override val value: Int
) : WireEnum {
  AVAST(1),

  AVG(2),

  HMA(3);

  companion object {
    /**
     * No constant has the value 0, and the adapter gets null as its identity value.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Brand> = object : EnumAdapter<Brand>(
      Brand::class,
      Syntax.PROTO_2,
      null
    ) {
      override fun fromValue(`value`: Int): Brand? = Brand.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): Brand? = when (value) {
      1 -> AVAST
      2 -> AVG
      3 -> HMA
      else -> null
    }
  }
}
