/*
 * Maps the transport protocol numbers 0 and 1 to TCP and UDP for proto2 messages. ADAPTER
 * delegates number lookup to fromValue and uses PROTO_TCP as its identity value.
 */
package com.avast.analytics.proto.blob.hns

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class Protocol(
  override val value: Int
) : WireEnum {
  PROTO_TCP(0),
  PROTO_UDP(1);

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Protocol> = object : EnumAdapter<Protocol>(
        Protocol::class, 
        Syntax.PROTO_2, 
        PROTO_TCP)  {
      public override fun fromValue(value: Int): Protocol? = Protocol.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): Protocol? = when (value) {
      0 -> PROTO_TCP
      1 -> PROTO_UDP
      else -> null
    }
  }
}
