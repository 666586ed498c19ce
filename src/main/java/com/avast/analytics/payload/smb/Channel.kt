/*
 * Proto2 enum of sales channels, B2B as 1 and B2C as 2, with `ADAPTER` converting wire numbers
 * through `fromValue`.
 */
package com.avast.analytics.payload.smb

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class Channel(
  override val value: Int
) : WireEnum {
  B2B(1),

  B2C(2),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Channel> = object : EnumAdapter<Channel>(Channel::class, Syntax.PROTO_2,
        null) {
      override fun fromValue(value: Int): Channel? = Channel.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): Channel? = when (value) {
      1 -> B2B
      2 -> B2C
      else -> null
    }
  }
}
