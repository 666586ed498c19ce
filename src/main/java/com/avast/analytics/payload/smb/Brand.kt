/*
 * Proto2 enum of brands, numbered 1 to 3, which `ADAPTER` decodes by looking each number up in
 * `fromValue`.
 */
package com.avast.analytics.payload.smb

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class Brand(
  override val value: Int
) : WireEnum {
  AVAST(1),

  AVG(2),

  NORTON(3),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Brand> = object : EnumAdapter<Brand>(Brand::class, Syntax.PROTO_2, null) {
      override fun fromValue(value: Int): Brand? = Brand.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): Brand? = when (value) {
      1 -> AVAST
      2 -> AVG
      3 -> NORTON
      else -> null
    }
  }
}
