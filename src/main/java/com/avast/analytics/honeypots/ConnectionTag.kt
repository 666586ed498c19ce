/*
 * Maps the single wire integer 0 to MIRAI_SCAN for proto2 encoding; ADAPTER hands decoding to
 * fromValue, so every other integer decodes to null.
 */
package com.avast.analytics.honeypots

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class ConnectionTag(
  override val value: Int
) : WireEnum {
  MIRAI_SCAN(0);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ConnectionTag> = object : EnumAdapter<ConnectionTag>(
      ConnectionTag::class,
      Syntax.PROTO_2,
      MIRAI_SCAN
    ) {
      override fun fromValue(value: Int): ConnectionTag? = ConnectionTag.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): ConnectionTag? = when (value) {
      0 -> MIRAI_SCAN
      else -> null
    }
  }
}
