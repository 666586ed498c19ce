/*
 * Maps the proto2 integers 1, 2 and 3 to enum constants, and ADAPTER delegates its wire lookups to
 * fromValue.
 */
package com.avast.analytics.payload.smb

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class DevicePlatform(override val value: Int) : WireEnum {
  WIN(1),

  WIN_SERVER(2),

  MAC(3)
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DevicePlatform> = object : EnumAdapter<DevicePlatform>(
      DevicePlatform::class, 
      Syntax.PROTO_2, 
      null
    ) {
      override fun fromValue(value: Int): DevicePlatform? = DevicePlatform.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): DevicePlatform? = when (value) {
      1 -> WIN
      2 -> WIN_SERVER
      3 -> MAC
      else -> null
    }
  }
}
