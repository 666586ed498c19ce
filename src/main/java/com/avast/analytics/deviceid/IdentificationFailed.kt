/*
 * Proto2 enum of three failure codes with their wire numbers; ADAPTER maps integers through
 * fromValue, and UNKNOWN (0) is passed to EnumAdapter as its default.
 */
package com.avast.analytics.deviceid

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class IdentificationFailed(
  override val value: Int
) : WireEnum {
  UNKNOWN(0),
  TIMEOUT(1),
  NOT_RELEVANT(2);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<IdentificationFailed> = object : EnumAdapter<IdentificationFailed>(
      IdentificationFailed::class, 
      Syntax.PROTO_2, 
      IdentificationFailed.UNKNOWN
    ) {
      override fun fromValue(value: Int): IdentificationFailed? = IdentificationFailed.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): IdentificationFailed? = when (value) {
      0 -> UNKNOWN
      1 -> TIMEOUT
      2 -> NOT_RELEVANT
      else -> null
    }
  }
}
