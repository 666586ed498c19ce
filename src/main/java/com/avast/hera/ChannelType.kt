/*
 * Maps the wire numbers 0 and 1 to B2B and B2C for Channel's type field, and the ADAPTER reads and
 * writes them through fromValue.
 */
package com.avast.hera

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class ChannelType(
  override val value: Int
) : WireEnum {
  B2B(0),
  B2C(1);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ChannelType> = object : EnumAdapter<ChannelType>(
      ChannelType::class, 
      Syntax.PROTO_2, 
      B2B
    ) {
      override fun fromValue(value: Int): ChannelType? = ChannelType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): ChannelType? = when (value) {
      0 -> B2B
      1 -> B2C
      else -> null
    }
  }
}
