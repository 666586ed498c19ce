/*
 * Maps the proto2 enum numbers 1 to 4 to constants and back. ADAPTER delegates to fromValue, and a
 * null result from it makes decoding report an unknown constant, which callers such as
 * HnsConnectivity's decode catch.
 */
package com.avast.analytics.proto.blob.hns

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class HnsConnectivityState(
  override val `value`: Int,
) : WireEnum {
  ConnectivityNone(1),
  ConnectivityLocal(2),
  ConnectivityInet(3),
  ConnectionCaptive(4),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<HnsConnectivityState> = object :
        EnumAdapter<HnsConnectivityState>(
      HnsConnectivityState::class,
      Syntax.PROTO_2,
      null
    ) {
      public override fun fromValue(`value`: Int): HnsConnectivityState? =
          HnsConnectivityState.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): HnsConnectivityState? = when (value) {
      1 -> HnsConnectivityState.ConnectivityNone
      2 -> HnsConnectivityState.ConnectivityLocal
      3 -> HnsConnectivityState.ConnectivityInet
      4 -> HnsConnectivityState.ConnectionCaptive
      else -> null
    }
  }
}
