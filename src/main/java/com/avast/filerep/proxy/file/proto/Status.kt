/*
 * Defines status codes as an enum in which each constant carries a fixed wire integer, along with
 * an adapter that converts between those integers and the constants. fromValue maps the five known
 * integers back to constants and returns null for any other integer.
 */
package com.avast.filerep.proxy.file.proto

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
     * STATUS_SUCCESS is passed as the adapter's identity value. An integer that fromValue does not
     * list, such as 1, decodes to no constant.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Status> = object : EnumAdapter<Status>(
        Status::class, Syntax.PROTO_2, Status.STATUS_SUCCESS
    ) {
      override fun fromValue(value: Int): Status? = Status.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): Status? = when (value) {
      0 -> STATUS_SUCCESS
      11 -> STATUS_UNAVAILABLE_TRY_AGAIN
      22 -> STATUS_INVALID_ARGUMENT
      114 -> STATUS_INVALID_QUICK_HASH
      138 -> STATUS_TIMED_OUT
      else -> null
    }
  }
}
