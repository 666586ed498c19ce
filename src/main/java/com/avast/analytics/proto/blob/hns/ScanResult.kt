/*
 * Lists the outcomes a scan can report, each with the fixed number used for it on the wire, plus
 * an adapter that reads and writes those numbers in proto2 messages.
 */
package com.avast.analytics.proto.blob.hns

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum

enum class ScanResult(
  override val value: Int,
) : WireEnum {
  FAIL(0),
  SCAN_ALREADY_RUNNING(1),
  SUCCESS(2),
  CANCELLED(3),
  TIMED_OUT(4),
  DEVICE_OFFLINE(5),
  SUBMIT_FAILED(6),
  ALREADY_SCANNED(7),
  INVALID_SCAN_TARGET(8),
  IP_MAC_MISMATCH(9),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ScanResult> = object : EnumAdapter<ScanResult>(
      ScanResult::class, 
      PROTO_2, 
      FAIL
    ) {
      override fun fromValue(value: Int): ScanResult? = ScanResult.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): ScanResult? = when (value) {
      0 -> FAIL
      1 -> SCAN_ALREADY_RUNNING
      2 -> SUCCESS
      3 -> CANCELLED
      4 -> TIMED_OUT
      5 -> DEVICE_OFFLINE
      6 -> SUBMIT_FAILED
      7 -> ALREADY_SCANNED
      8 -> INVALID_SCAN_TARGET
      9 -> IP_MAC_MISMATCH
      else -> null
    }
  }
}
