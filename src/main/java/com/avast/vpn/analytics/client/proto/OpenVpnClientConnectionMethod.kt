/*
 * Lists the connection methods a VPN client can report, each tied to a wire number from 1 to 5,
 * with a Wire adapter that converts between numbers and constants.
 */
package com.avast.vpn.analytics.client.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class OpenVpnClientConnectionMethod(
  override val value: Int
) : WireEnum {
  Adaptive(1),

  IPAPI(2),

  Dynamic(3),

  Netsh(4),

  Manual(5);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OpenVpnClientConnectionMethod> = object :
        EnumAdapter<OpenVpnClientConnectionMethod>(OpenVpnClientConnectionMethod::class,
        Syntax.PROTO_2, null) {
      override fun fromValue(value: Int): OpenVpnClientConnectionMethod? =
          OpenVpnClientConnectionMethod.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): OpenVpnClientConnectionMethod? = when (value) {
      1 -> Adaptive
      2 -> IPAPI
      3 -> Dynamic
      4 -> Netsh
      5 -> Manual
      else -> null
    }
  }
}
