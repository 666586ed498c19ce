/*
 * Declares the numeric codes a proto2 enum can take and maps between numbers and constants, with
 * the ADAPTER delegating number lookup to fromValue and using UNDEFINED_FLOW_PROTO, value 0, as
 * its identity value.
 */
package com.avast.analytics.skyline.orchestrovic

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class L4Proto(
  override val `value`: Int
) : WireEnum {
  UNDEFINED_FLOW_PROTO(0),
  PROTO_ICMP(1),
  PROTO_TCP(6),
  PROTO_UDP(17),
  PROTO_ICMP6(58),
  PROTO_OTHER(255);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<L4Proto> = object : EnumAdapter<L4Proto>(
        L4Proto::class, 
        Syntax.PROTO_2, 
        L4Proto.UNDEFINED_FLOW_PROTO
    ) {
      public override fun fromValue(`value`: Int): L4Proto? = L4Proto.fromValue(value)
    }

    /**
     * Returns null for any undeclared number, for example 2 or 256, instead of falling back to
     * PROTO_OTHER.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): L4Proto? = when (value) {
      0 -> L4Proto.UNDEFINED_FLOW_PROTO
      1 -> L4Proto.PROTO_ICMP
      6 -> L4Proto.PROTO_TCP
      17 -> L4Proto.PROTO_UDP
      58 -> L4Proto.PROTO_ICMP6
      255 -> L4Proto.PROTO_OTHER
      else -> null
    }
  }
}
