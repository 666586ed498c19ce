/*
 * Maps the wire integers 0, 1 and 2 to the three TestCase constants. ADAPTER decodes through
 * fromValue with NONE as its proto2 default, and fromValue returns null for any other integer.
 */
package com.avast.analytics.smarthome_monitoring

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField

enum class TestCase(override val value: Int) : WireEnum {
  NONE(0),
  HTTPURLTest(1),
  HTTPTimeToDetectBenchmark(2);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TestCase> = object : EnumAdapter<TestCase>(
        TestCase::class,
        Syntax.PROTO_2,
        NONE
    ) {
      public override fun fromValue(`value`: Int): TestCase? = TestCase.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): TestCase? = when (value) {
      0 -> NONE
      1 -> HTTPURLTest
      2 -> HTTPTimeToDetectBenchmark
      else -> null
    }
  }
}
