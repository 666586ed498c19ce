/*
 * Maps the wire integers 1 to 6 to the six constants and back for proto2 encoding with Wire.
 * ADAPTER hands decoding to fromValue, so any integer not listed there becomes null, and the
 * adapter then treats it as an unknown constant.
 */
package com.avast.analytics.alpha.lqs

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class ContainerMode(
  override val value: Int
) : WireEnum {
  Free(1),
  Trial(2),
  Paid(3),
  Oem(4),
  PreAuthTrial(5),
  Beta(6);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ContainerMode> = object : EnumAdapter<ContainerMode>(
        ContainerMode::class,
        Syntax.PROTO_2,
        null
    ) {
      override fun fromValue(value: Int): ContainerMode? = ContainerMode.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): ContainerMode? = when (value) {
      1 -> Free
      2 -> Trial
      3 -> Paid
      4 -> Oem
      5 -> PreAuthTrial
      6 -> Beta
      else -> null
    }
  }
}
