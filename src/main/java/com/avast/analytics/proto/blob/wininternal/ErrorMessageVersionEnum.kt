/*
 * Defines a single-constant enum, errorMessageVersion with wire number 1, together with the
 * adapter that converts wire numbers to it.
 */
package com.avast.analytics.proto.blob.wininternal

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class ErrorMessageVersionEnum(
    override val `value`: Int
) : WireEnum {
  errorMessageVersion(1);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ErrorMessageVersionEnum> = object : EnumAdapter<ErrorMessageVersionEnum>(
        ErrorMessageVersionEnum::class, Syntax.PROTO_2, null) {
      // The adapter delegates to fromValue; any number other than 1 maps to null, which
      // EnumAdapter reports as an unknown constant.
      override fun fromValue(`value`: Int): ErrorMessageVersionEnum? =
          ErrorMessageVersionEnum.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): ErrorMessageVersionEnum? = when (value) {
      1 -> errorMessageVersion
      else -> null
    }
  }
}
