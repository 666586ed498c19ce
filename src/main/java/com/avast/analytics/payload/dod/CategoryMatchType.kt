/*
 * Lists the match types with their protobuf numbers and provides the adapter that converts between
 * numbers and constants.
 */
package com.avast.analytics.payload.dod

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class CategoryMatchType(
  override val value: Int,
) : WireEnum {
  /**
   * The wire number 0 is the only one defined, so every other number is unknown to this enum.
   */
  DOMAIN(0);

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CategoryMatchType> = object : EnumAdapter<CategoryMatchType>(
      CategoryMatchType::class,
      Syntax.PROTO_2,
      DOMAIN
    ) {
      // Returning null for an unrecognised number makes decoding throw
      // EnumConstantNotFoundException, which CategoryMatch turns into an unknown field.
      override fun fromValue(`value`: Int): CategoryMatchType? = CategoryMatchType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): CategoryMatchType? = when (value) {
      0 -> DOMAIN
      else -> null
    }
  }
}
