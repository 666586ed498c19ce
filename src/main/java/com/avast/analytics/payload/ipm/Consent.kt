/*
 * Maps the wire integers 0, 1 and 2 to consent states, with an ADAPTER that converts numbers
 * through fromValue.
 */
package com.avast.analytics.payload.ipm

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class Consent(
  override val value: Int
) : WireEnum {
  STATE_UNKNOWN(0),

  STATE_GRANTED(1),

  STATE_DECLINED(2);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Consent> = object : EnumAdapter<Consent>(
      Consent::class,
      Syntax.PROTO_2,
      STATE_UNKNOWN
    ) {
      override fun fromValue(value: Int): Consent? = Consent.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): Consent? = when (value) {
      0 -> STATE_UNKNOWN
      1 -> STATE_GRANTED
      2 -> STATE_DECLINED
      else -> null
    }
  }
}
