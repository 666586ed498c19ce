/*
 * Defines the proto2 enum for a notification's store origin and the adapter that maps its wire
 * integers to constants, with UNKNOWN (0) as the identity value.
 */
package com.avast.analytics.alpha.anbf

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class StoreType(override val `value`: Int) : WireEnum {
  UNKNOWN(0),
  GOOGLE(1),
  APPLE(2),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<StoreType> = object : EnumAdapter<StoreType>(
      StoreType::class, 
      Syntax.PROTO_2, 
      UNKNOWN
    ) {
      override fun fromValue(`value`: Int): StoreType? = StoreType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): StoreType? = when (value) {
      0 -> UNKNOWN
      1 -> GOOGLE
      2 -> APPLE
      else -> null
    }
  }
}
