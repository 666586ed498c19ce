/*
 * Defines two severity levels with wire numbers 1 and 2, plus an adapter that maps numbers back to
 * constants and returns null for any other number.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class VPNErrorSeverity(
  override val value: Int
) : WireEnum {
  Blocker(1),

  Warning(2);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<VPNErrorSeverity> = object : EnumAdapter<VPNErrorSeverity>(
      VPNErrorSeverity::class,
      Syntax.PROTO_2,
      null
    ) {
      // Wire and direct callers share one mapping. A null result makes the EnumAdapter throw
      // EnumConstantNotFoundException, which VPNError's decoder catches.
      override fun fromValue(value: Int): VPNErrorSeverity? = VPNErrorSeverity.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): VPNErrorSeverity? = when (value) {
      1 -> Blocker
      2 -> Warning
      else -> null
    }
  }
}
