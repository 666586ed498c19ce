/*
 * Lists the possible outcome codes of a spoofing command, each tied to a wire number from 0 to 14.
 * ADAPTER encodes the number as a varint and decodes through fromValue, with UNKNOWN passed as the
 * adapter's default constant.
 */
package com.avast.analytics.proto.blob.hns

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class SpoofingResult(
  override val value: Int
) : WireEnum {
  UNKNOWN(0),
  SPOOF_SUCCESS(1),
  INSUFFICIENT_SPACE(2),
  OTHER_SPOOFER(3),
  USER_DECLINED(4),
  USER_DECLINED_FOREVER(5),
  SUBMIT_FAILURE(6),
  UNKNOWN_ERROR(7),
  STOPPED(8),
  USER_CANCELLED(9),
  NETWORK_DISCONNECTED(10),
  CONFIG_STOPPED(11),
  USER_NOANSWER(12),
  INVALID_PARAMS(13),
  REQUEST_FAILED(14);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SpoofingResult> = object : EnumAdapter<SpoofingResult>(
      SpoofingResult::class,
      Syntax.PROTO_2,
      UNKNOWN
    ) {
      override fun fromValue(value: Int): SpoofingResult? = SpoofingResult.fromValue(value)
    }

    /**
     * Numbers outside 0..14 map to null, which makes ADAPTER's decode throw
     * EnumConstantNotFoundException.
     */
    @JvmStatic
    fun fromValue(value: Int): SpoofingResult? = when (value) {
      0 -> UNKNOWN
      1 -> SPOOF_SUCCESS
      2 -> INSUFFICIENT_SPACE
      3 -> OTHER_SPOOFER
      4 -> USER_DECLINED
      5 -> USER_DECLINED_FOREVER
      6 -> SUBMIT_FAILURE
      7 -> UNKNOWN_ERROR
      8 -> STOPPED
      9 -> USER_CANCELLED
      10 -> NETWORK_DISCONNECTED
      11 -> CONFIG_STOPPED
      12 -> USER_NOANSWER
      13 -> INVALID_PARAMS
      14 -> REQUEST_FAILED
      else -> null
    }
  }
}
