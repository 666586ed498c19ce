/*
 * Defines wire value 0 as LOGIN and 1 as LOGOUT in a proto2 enum whose ADAPTER decodes through
 * fromValue.
 */
package com.avast.analytics.payload.id

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class LoginType(
  override val `value`: Int
) : WireEnum {
  LOGIN(0),
  LOGOUT(1),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LoginType> = object : EnumAdapter<LoginType>(
      LoginType::class,
      Syntax.PROTO_2,
      LOGIN
    ) {
      override fun fromValue(`value`: Int): LoginType? = LoginType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): LoginType? = when (value) {
      0 -> LOGIN
      1 -> LOGOUT
      else -> null
    }
  }
}
