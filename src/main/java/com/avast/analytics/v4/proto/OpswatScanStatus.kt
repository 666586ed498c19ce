/*
 * Maps each scan outcome to the wire integers 0 to 4 and back, and ADAPTER uses that mapping to
 * read and write these values in protobuf fields.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class OpswatScanStatus(
  override val value: Int
) : WireEnum {
  SUCCESS(0),
  CANCELLED(1),
  ERROR_TIMEDOUT(2),
  ERROR_NO_INTERNET(3),
  ERROR_GENERIC(4);

  companion object {
    /**
     * SUCCESS is passed as the adapter's identity value.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<OpswatScanStatus> = object : EnumAdapter<OpswatScanStatus>(
      OpswatScanStatus::class, 
      Syntax.PROTO_2, 
      SUCCESS
    ) {
      override fun fromValue(value: Int): OpswatScanStatus? = OpswatScanStatus.fromValue(value)
    }

    /**
     * Returns null for any number outside 0 to 4, so callers must handle unrecognized values.
     */
    @JvmStatic
    fun fromValue(value: Int): OpswatScanStatus? = when (value) {
      0 -> SUCCESS
      1 -> CANCELLED
      2 -> ERROR_TIMEDOUT
      3 -> ERROR_NO_INTERNET
      4 -> ERROR_GENERIC
      else -> null
    }
  }
}
