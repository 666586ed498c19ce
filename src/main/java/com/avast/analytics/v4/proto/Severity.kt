/*
 * Lists four severity levels carried on the wire as the numbers 0 to 3. ADAPTER reads and writes
 * them through fromValue, which maps each number to its constant and returns null for any number
 * outside 0 to 3.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class Severity(override val `value`: Int) : WireEnum {
  SEVERITY_OTHER(0),

  SEVERITY_CLEAN(1),

  SEVERITY_UNKNOWN(2),

  SEVERITY_MALICIOUS(3),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Severity> = object : EnumAdapter<Severity>(
      Severity::class, 
      Syntax.PROTO_2, 
      SEVERITY_OTHER
    ) {
      override fun fromValue(`value`: Int): Severity? = Severity.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): Severity? = when (value) {
      0 -> SEVERITY_OTHER
      1 -> SEVERITY_CLEAN
      2 -> SEVERITY_UNKNOWN
      3 -> SEVERITY_MALICIOUS
      else -> null
    }
  }
}
