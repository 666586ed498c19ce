/*
 * Maps browser names to fixed protobuf integer codes 0 to 5 and back. ADAPTER lets Wire read and
 * write this enum, and fromValue returns null for any code outside that range instead of guessing
 * a constant.
 */
package com.avast.analytics.payload.bcu.log

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class BrowserType constructor(
  override val `value`: Int
) : WireEnum {
  IEXPLORE(0),
  FIREFOX(1),
  CHROME(2),
  OPERA(3),
  SAFARI(4),
  UNKNOWN(5);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BrowserType> = object : EnumAdapter<BrowserType>(
      BrowserType::class,
      Syntax.PROTO_2,
      IEXPLORE
    ) {
      // Hands decoding to the companion lookup, so the adapter and fromValue always agree on the
      // code mapping.
      override fun fromValue(`value`: Int) = BrowserType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): BrowserType? = when (value) {
      0 -> IEXPLORE
      1 -> FIREFOX
      2 -> CHROME
      3 -> OPERA
      4 -> SAFARI
      5 -> UNKNOWN
      else -> null
    }
  }
}
