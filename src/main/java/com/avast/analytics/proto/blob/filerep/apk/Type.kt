/*
 * Lists the kinds of APK touch event with their protobuf numbers. ADAPTER uses fromValue to map
 * wire numbers back to constants and treats LONER as the default.
 */
package com.avast.analytics.proto.blob.filerep.apk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class Type(override val value: Int) : WireEnum {
  LONER(0),

  SUBNET(1),

  SDKKEY(3),

  SCAN_ON_VERIFY(5),

  PREVALENCE_REACHED(6);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Type> = object : EnumAdapter<Type>(Type::class, Syntax.PROTO_2, LONER) {
      override fun fromValue(value: Int): Type? = Type.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): Type? = when (value) {
      0 -> LONER
      1 -> SUBNET
      3 -> SDKKEY
      5 -> SCAN_ON_VERIFY
      6 -> PREVALENCE_REACHED
      else -> null
    }
  }
}
