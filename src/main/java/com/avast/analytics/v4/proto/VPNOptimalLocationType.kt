/*
 * Lists the two location types a VPNOptimalLocation can carry, DNS as 1 and HTTPDNSProxy as 2.
 * fromValue maps any other number to null, and the ADAPTER then throws, so the message decoder can
 * keep that number as an unknown field.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class VPNOptimalLocationType(
  override val value: Int
) : WireEnum {
  DNS(1),
  HTTPDNSProxy(2);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<VPNOptimalLocationType> = object :
        EnumAdapter<VPNOptimalLocationType>(
      VPNOptimalLocationType::class, 
      PROTO_2, 
      null
    ) {
      override fun fromValue(value: Int): VPNOptimalLocationType? =
          VPNOptimalLocationType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): VPNOptimalLocationType? = when (value) {
      1 -> DNS
      2 -> HTTPDNSProxy
      else -> null
    }
  }
}
