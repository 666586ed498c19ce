/*
 * Maps the two proto2 request kinds, DOWNLOAD and PREPARE, to wire numbers 0 and 1, and supplies
 * the Wire adapter that reads and writes them.
 */
package com.avast.analytics.payload.custom_installer

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class RequestType(
  override val `value`: Int
) : WireEnum {
  DOWNLOAD(0),
  PREPARE(1);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RequestType> = object : EnumAdapter<RequestType>(
        RequestType::class,
        Syntax.PROTO_2,
        DOWNLOAD
    ) {
      override fun fromValue(`value`: Int): RequestType? = RequestType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): RequestType? = when (value) {
      0 -> DOWNLOAD
      1 -> PREPARE
      else -> null
    }
  }
}
