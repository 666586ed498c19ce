/*
 * Lists the protocols a port forwarding rule can name, each tied to its proto2 wire number, and
 * supplies the Wire adapter that maps numbers to constants.
 */
package com.avast.analytics.proto.blob.hns

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class PortForwardingRuleProtocol(
  override val value: Int
) : WireEnum {
  TCP(0),
  UDP(1),
  BOTH(2);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PortForwardingRuleProtocol> = 
        object : EnumAdapter<PortForwardingRuleProtocol>(
      PortForwardingRuleProtocol::class, 
      Syntax.PROTO_2,
      PortForwardingRuleProtocol.TCP
    ) {
      // The adapter delegates to the companion fromValue, so a number outside 0 to 2 yields null;
      // PortForwardingRule's decode handles that case as EnumConstantNotFoundException.
      override fun fromValue(value: Int): PortForwardingRuleProtocol? = 
          PortForwardingRuleProtocol.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): PortForwardingRuleProtocol? = when (value) {
      0 -> TCP
      1 -> UDP
      2 -> BOTH
      else -> null
    }
  }
}
