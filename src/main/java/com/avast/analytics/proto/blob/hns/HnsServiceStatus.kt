/*
 * Maps the integer status codes of a service, as carried in protocol buffer messages, to named
 * enum constants and back. The companion ADAPTER hands decoding to fromValue and uses UnknownError
 * (0) as the proto2 default. fromValue returns null for any number outside 0 to 10.
 */
package com.avast.analytics.proto.blob.hns

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class HnsServiceStatus(
  override val `value`: Int,
) : WireEnum {
  UnknownError(0),
  Running(1),
  SCManagerError(2),
  OpenError(3),
  QueryError(4),
  Stopped(5),
  StartPending(6),
  StopPending(7),
  ContinuePending(8),
  PausePending(9),
  Paused(10),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<HnsServiceStatus> = object : EnumAdapter<HnsServiceStatus>(
      HnsServiceStatus::class, Syntax.PROTO_2, UnknownError) {
      override fun fromValue(`value`: Int): HnsServiceStatus? = HnsServiceStatus.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): HnsServiceStatus? = when (value) {
      0 -> UnknownError
      1 -> Running
      2 -> SCManagerError
      3 -> OpenError
      4 -> QueryError
      5 -> Stopped
      6 -> StartPending
      7 -> StopPending
      8 -> ContinuePending
      9 -> PausePending
      10 -> Paused
      else -> null
    }
  }
}
