/*
 * Maps the numeric engine codes used in protobuf messages to named constants and back. The ADAPTER
 * encodes and decodes the enum through fromValue.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class Engine(
  override val value: Int
) : WireEnum {
  OTHER_ENGINE(0),
  URLITE(1),
  AV(2),
  ANGLER(3),
  ORCA(4),
  ENGTEST(5),
  SSD(6),
  TSC(7);

  companion object {
    /**
     * Passes OTHER_ENGINE (code 0) to the adapter as the enum's identity value.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Engine> = object : EnumAdapter<Engine>(
      Engine::class,
      Syntax.PROTO_2,
      Engine.OTHER_ENGINE
    ) {
      override fun fromValue(value: Int): Engine? = Engine.fromValue(value)
    }

    /**
     * Returns null for any number outside 0 to 7, for example 8 or -1.
     */
    @JvmStatic
    fun fromValue(value: Int): Engine? = when (value) {
      0 -> Engine.OTHER_ENGINE
      1 -> Engine.URLITE
      2 -> Engine.AV
      3 -> Engine.ANGLER
      4 -> Engine.ORCA
      5 -> Engine.ENGTEST
      6 -> Engine.SSD
      7 -> Engine.TSC
      else -> null
    }
  }
}
