/*
 * Maps three confidence levels to the wire integers 0, 5 and 10. ADAPTER turns integers into
 * constants through fromValue and uses CONFIDENCE_NOT_AVAILABLE, value 0, as its default.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class Confidence(
  override val value: Int
) : WireEnum {
  CONFIDENCE_NOT_AVAILABLE(0),

  CONFIDENCE_LOW(5),

  CONFIDENCE_HIGH(10);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Confidence> = object : EnumAdapter<Confidence>(
      Confidence::class, 
      Syntax.PROTO_2, 
      CONFIDENCE_NOT_AVAILABLE
    ) {
      override fun fromValue(value: Int): Confidence? = Confidence.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): Confidence? = when (value) {
      0 -> CONFIDENCE_NOT_AVAILABLE
      5 -> CONFIDENCE_LOW
      10 -> CONFIDENCE_HIGH
      else -> null
    }
  }
}
