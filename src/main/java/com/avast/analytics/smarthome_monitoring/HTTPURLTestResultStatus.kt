/*
 * Defines the status codes of an HTTP URL test as a proto2 enum. fromValue maps each wire number
 * to its constant, and the ADAPTER uses it when decoding.
 */
package com.avast.analytics.smarthome_monitoring

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class HTTPURLTestResultStatus(
  override val value: Int
) : WireEnum {
  HTTP_40X(0),

  BLOCK_DETECTED(1),

  DNS_ERROR(2),

  CONN_ERROR(3),

  LOADED(4),

  UNKNOWN(5);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<HTTPURLTestResultStatus> = object :
        EnumAdapter<HTTPURLTestResultStatus>(HTTPURLTestResultStatus::class, Syntax.PROTO_2, HTTP_40X) {
      override fun fromValue(value: Int): HTTPURLTestResultStatus? = HTTPURLTestResultStatus.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): HTTPURLTestResultStatus? = when (value) {
      0 -> HTTP_40X
      1 -> BLOCK_DETECTED
      2 -> DNS_ERROR
      3 -> CONN_ERROR
      4 -> LOADED
      5 -> UNKNOWN
      else -> null
    }
  }
}
