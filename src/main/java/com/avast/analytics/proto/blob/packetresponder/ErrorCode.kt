/*
 * Lists five packet responder error codes numbered 1 to 5 for protobuf encoding, with a proto2
 * adapter that relies on fromValue to turn a decoded integer into a constant.
 */
package com.avast.analytics.proto.blob.packetresponder

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class ErrorCode(
  override val value: Int
) : WireEnum {
  CONFIGURATION_DOWNLOAD_FAILED(1),
  TIMEOUT(2),
  PACKET_CONTENT(3),
  SOCKET_ERROR(4),
  PROBE_IN_PROGRESS(5);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ErrorCode> = object : EnumAdapter<ErrorCode>(
      ErrorCode::class, Syntax.PROTO_2
    ) {
      override fun fromValue(value: Int) = ErrorCode.fromValue(value)
    }

    /**
     * These branches must stay in step with the constructor numbers; a constant added to the enum
     * but not here would decode as null.
     */
    @JvmStatic
    fun fromValue(value: Int): ErrorCode? = when (value) {
      1 -> CONFIGURATION_DOWNLOAD_FAILED
      2 -> TIMEOUT
      3 -> PACKET_CONTENT
      4 -> SOCKET_ERROR
      5 -> PROBE_IN_PROGRESS
      else -> null
    }
  }
}
