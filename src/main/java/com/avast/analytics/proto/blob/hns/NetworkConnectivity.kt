/*
 * Maps the connectivity codes 0 to 4, from DISCONNECTED through INTERNET, to constants and back;
 * ADAPTER decodes wire varints through fromValue, with DISCONNECTED as the proto2 default.
 */
package com.avast.analytics.proto.blob.hns

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class NetworkConnectivity(
  override val value: Int
) : WireEnum {
  DISCONNECTED(0),

  NONE(1),

  LOCAL_NETWORK(2),

  CAPTIVE_PORTAL(3),

  INTERNET(4);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<NetworkConnectivity> = object : EnumAdapter<NetworkConnectivity>(
      NetworkConnectivity::class,
      Syntax.PROTO_2,
      DISCONNECTED
    ) {
      override fun fromValue(value: Int) = NetworkConnectivity.fromValue(value)
    }

    /**
     * Any other code yields null, which makes the adapter's decode throw
     * EnumConstantNotFoundException; NetworkChangedEvent catches that and keeps the code as an
     * unknown field.
     */
    @JvmStatic
    fun fromValue(`value`: Int): NetworkConnectivity? = when (value) {
      0 -> DISCONNECTED
      1 -> NONE
      2 -> LOCAL_NETWORK
      3 -> CAPTIVE_PORTAL
      4 -> INTERNET
      else -> null
    }
  }
}
