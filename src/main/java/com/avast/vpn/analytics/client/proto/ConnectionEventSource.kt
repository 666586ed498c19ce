/*
 * Maps the wire integers 0 to 6 of a proto2 enum onto Kotlin constants that give the cause of a
 * connection event. The companion ADAPTER converts between numbers and constants by calling
 * fromValue.
 */
package com.avast.vpn.analytics.client.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Outlines the reason of connection event.
 */
public enum class ConnectionEventSource(
  override val `value`: Int,
) : WireEnum {
  OtherConnectionEventSource(0),
  User(1),
  IpShuffle(2),
  AutoConnect(3),
  InternetReconnected(4),
  ServiceShutdown(5),
  UserReconnectionAfterRestart(6),
  ;

  public companion object {
    /**
     * OtherConnectionEventSource, number 0, is passed to the adapter as its identity value.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ConnectionEventSource> = object :
        EnumAdapter<ConnectionEventSource>(
        ConnectionEventSource::class,
        Syntax.PROTO_2,
        OtherConnectionEventSource
    ) {
      override fun fromValue(`value`: Int):
          com.avast.vpn.analytics.client.proto.ConnectionEventSource? =
          ConnectionEventSource.fromValue(value)
    }


    /**
     * Returns null for any number outside 0 to 6, such as 7 or -1. Wire's EnumAdapter decode then
     * throws EnumConstantNotFoundException instead of returning a constant.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): ConnectionEventSource? = when (value) {
      0 -> OtherConnectionEventSource
      1 -> User
      2 -> IpShuffle
      3 -> AutoConnect
      4 -> InternetReconnected
      5 -> ServiceShutdown
      6 -> UserReconnectionAfterRestart
      else -> null
    }

  }
}
