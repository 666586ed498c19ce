/*
 * Lists result codes as a proto2 enum whose wire numbers are not sequential, with an adapter that
 * maps wire numbers to constants.
 */
package com.avast.analytics.proto.blob.filerepdebugv3

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class Status(
  override val value: Int
) : WireEnum {
  STATUS_SUCCESS(0),

  STATUS_INVALID_ARGUMENT(22),

  STATUS_TIMED_OUT(138),

  STATUS_INVALID_QUICK_HASH(114),

  STATUS_UNAVAILABLE_TRY_AGAIN(11);

  companion object {
    /**
     * STATUS_SUCCESS, whose number is 0, is passed as the adapter's identity value.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Status> = object : EnumAdapter<Status>(
      Status::class,
      Syntax.PROTO_2, 
      STATUS_SUCCESS
    ) {
      override fun fromValue(`value`: Int): Status? = Status.fromValue(value)
    }

    /**
     * Any number not listed, such as 1, returns null.
     */
    @JvmStatic
    fun fromValue(`value`: Int): Status? = when (value) {
      0 -> STATUS_SUCCESS
      22 -> STATUS_INVALID_ARGUMENT
      138 -> STATUS_TIMED_OUT
      114 -> STATUS_INVALID_QUICK_HASH
      11 -> STATUS_UNAVAILABLE_TRY_AGAIN
      else -> null
    }
  }
}
