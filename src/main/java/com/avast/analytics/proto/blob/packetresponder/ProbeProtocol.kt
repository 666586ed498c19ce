/*
 * Maps the wire numbers 1 and 2 to the TCP and UDP constants and back, with ADAPTER delegating
 * lookups to fromValue.
 */
package com.avast.analytics.proto.blob.packetresponder

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class ProbeProtocol(
  override val `value`: Int
) : WireEnum {
  TCP(1),
  UDP(2),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ProbeProtocol> = object : EnumAdapter<ProbeProtocol>(ProbeProtocol::class, Syntax.PROTO_2, null) {
      public override fun fromValue(`value`: Int): ProbeProtocol? = ProbeProtocol.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): ProbeProtocol? = when (value) {
      1 -> TCP
      2 -> UDP
      else -> null
    }
  }
}
