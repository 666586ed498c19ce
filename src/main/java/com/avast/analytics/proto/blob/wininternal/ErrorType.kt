/*
 * Lists six error kinds with wire numbers 1 to 6, used in ErrorData's type field; fromValue maps a
 * number back to its constant, and ADAPTER relies on it when decoding.
 */
package com.avast.analytics.proto.blob.wininternal

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class ErrorType(
    override val `value`: Int
) : WireEnum {
  Exception(1),
  FFL(2),
  MissingHeader(3),
  UnexpectedStatusCode(4),
  ClientErrorStatusCode(5),
  ServerErrorStatusCode(6);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ErrorType> = object : EnumAdapter<ErrorType>(
        ErrorType::class, Syntax.PROTO_2, null) {
      override fun fromValue(`value`: Int): ErrorType? = ErrorType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): ErrorType? = when (value) {
      1 -> Exception
      2 -> FFL
      3 -> MissingHeader
      4 -> UnexpectedStatusCode
      5 -> ClientErrorStatusCode
      6 -> ServerErrorStatusCode
      else -> null
    }
  }
}
