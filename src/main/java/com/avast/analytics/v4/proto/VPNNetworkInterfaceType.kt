/*
 * Lists the network interface kinds with their fixed wire numbers, 1 to 11. ADAPTER maps numbers
 * to constants through fromValue. When a number has no constant, fromValue yields null, and the
 * enum adapter reports it as EnumConstantNotFoundException, which VPNMobileParams.decode catches.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class VPNNetworkInterfaceType(
    override val value: Int
) : WireEnum {
  CELLULAR(1),

  WIFI(2),

  TUNNEL(3),

  WIMAX(4),

  ETHERNET(5),

  BLUETOOTH(6),

  DUMMY(7),

  MOBILE_DUN(8),

  MOBILE_HIPRI(9),

  MOBILE_MMS(10),

  MOBILE_SUPL(11);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<VPNNetworkInterfaceType> = object : EnumAdapter<VPNNetworkInterfaceType>(
      VPNNetworkInterfaceType::class, 
      Syntax.PROTO_2,
      null
    ) {
      override fun fromValue(value: Int): VPNNetworkInterfaceType? = VPNNetworkInterfaceType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): VPNNetworkInterfaceType? = when (value) {
      1 -> CELLULAR
      2 -> WIFI
      3 -> TUNNEL
      4 -> WIMAX
      5 -> ETHERNET
      6 -> BLUETOOTH
      7 -> DUMMY
      8 -> MOBILE_DUN
      9 -> MOBILE_HIPRI
      10 -> MOBILE_MMS
      11 -> MOBILE_SUPL
      else -> null
    }
  }
}
