/*
 * Lists the event kinds as a proto2 enum in which each constant has a fixed wire number: 0 for
 * UNDEFINED_EVENT_TYPE and 100 through 114 for the others. ADAPTER reads and writes these numbers
 * through fromValue.
 */
package com.avast.analytics.skyline.orchestrovic

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class EventType(
  override val value: Int
) : WireEnum {
  /**
   * These numbers are what is written on the wire, so changing one stops data written with the old
   * number from reading as the same constant.
   */
  UNDEFINED_EVENT_TYPE(0),
  FLOW_NEW(100),
  FLOW_STATS(101),
  FLOW_DESTROY(102),
  DNS_RESOLVE(103),
  SSL_HANDSHAKE(104),
  DNS_RESPONSE(105),
  HTTP_REQUEST(106),
  FLOW(107),
  IP_PACKET(108),
  HTTP_RESPONSE(109),
  TCP_OPTIONS(110),
  PAYLOAD_FINGERPRINT(111),
  UPNP_PORT_FORWARDING(112),
  DHCP_EXCHANGE(113),
  QUIC_HANDSHAKE(114);

  companion object {
    /**
     * UNDEFINED_EVENT_TYPE is passed to EnumAdapter as the identity constant, the one that stands
     * for 0.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<EventType> = object : EnumAdapter<EventType>(
      EventType::class, 
      Syntax.PROTO_2, 
      UNDEFINED_EVENT_TYPE
    ) {
      override fun fromValue(value: Int): EventType? = EventType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): EventType? = when (value) {
      0 -> UNDEFINED_EVENT_TYPE
      100 -> FLOW_NEW
      101 -> FLOW_STATS
      102 -> FLOW_DESTROY
      103 -> DNS_RESOLVE
      104 -> SSL_HANDSHAKE
      105 -> DNS_RESPONSE
      106 -> HTTP_REQUEST
      107 -> FLOW
      108 -> IP_PACKET
      109 -> HTTP_RESPONSE
      110 -> TCP_OPTIONS
      111 -> PAYLOAD_FINGERPRINT
      112 -> UPNP_PORT_FORWARDING
      113 -> DHCP_EXCHANGE
      114 -> QUIC_HANDSHAKE
      else -> null
    }
  }
}
