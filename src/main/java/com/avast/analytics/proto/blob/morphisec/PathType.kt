/*
 * Lists the three known path type numbers and maps a number back to its constant, returning null
 * for any other number so EnumAdapter throws EnumConstantNotFoundException, which PathRecord's
 * decoder then keeps as an unknown field.
 */
package com.avast.analytics.proto.blob.morphisec

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class PathType(
  override val value: Int
) : WireEnum {
  NONE_PATH_TYPE(0),
  PATH_TYPE_UNCHANGED(1),
  PATH_TYPE_NORMALIZED(2);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PathType> = object : EnumAdapter<PathType>(
      PathType::class, 
      Syntax.PROTO_2, 
      NONE_PATH_TYPE
    ) {
      override fun fromValue(`value`: Int): PathType? = PathType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): PathType? = when (value) {
      0 -> NONE_PATH_TYPE
      1 -> PATH_TYPE_UNCHANGED
      2 -> PATH_TYPE_NORMALIZED
      else -> null
    }
  }
}
