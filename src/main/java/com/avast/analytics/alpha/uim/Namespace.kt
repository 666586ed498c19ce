/*
 * Declares a proto2 enum with the single constant Alpha at wire number 0, and an adapter that maps
 * numbers through fromValue.
 */
package com.avast.analytics.alpha.uim

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class Namespace(
  override val value: Int,
) : WireEnum {
  Alpha(0),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Namespace> = object : EnumAdapter<Namespace>(
      Namespace::class, 
      Syntax.PROTO_2, 
      Alpha
    ) {
      override fun fromValue(`value`: Int): Namespace? = Namespace.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): Namespace? = when (value) {
      0 -> Alpha
      else -> null
    }
  }
}
