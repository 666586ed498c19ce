/*
 * Lists the connection method values a VPNOpenVpnClient message can carry, each bound to a fixed
 * wire number from 1 to 5. The ADAPTER delegates lookup to fromValue, which returns null for any
 * other number; the message decoder then keeps such numbers as unknown fields.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class VPNOpenVpnClientConnectionMethod(
  override val value: Int
) : WireEnum {
  Adaptive(1),
  IPAPI(2),
  Dynamic(3),
  Netsh(4),
  Manual(5);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<VPNOpenVpnClientConnectionMethod> = object :
        EnumAdapter<VPNOpenVpnClientConnectionMethod>(
      VPNOpenVpnClientConnectionMethod::class, 
      PROTO_2, 
      null
    ) {
      override fun fromValue(value: Int): VPNOpenVpnClientConnectionMethod? =
          VPNOpenVpnClientConnectionMethod.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): VPNOpenVpnClientConnectionMethod? = when (value) {
      1 -> Adaptive
      2 -> IPAPI
      3 -> Dynamic
      4 -> Netsh
      5 -> Manual
      else -> null
    }
  }
}
