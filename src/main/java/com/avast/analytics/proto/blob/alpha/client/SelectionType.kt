/*
 * Lists selection types with protobuf wire numbers 0 to 4, and ADAPTER encodes them as proto2
 * enums and decodes them through fromValue.
 */
package com.avast.analytics.proto.blob.alpha.client

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class SelectionType(
  override val value: Int
) : WireEnum {
  UNKNOWN_SELECTION_TYPE(0),

  AUTO(1),

  CORRELATION_ID(2),

  CONTAINER_ID(3),

  AUTO_SINGLE_PRODUCT(4);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SelectionType> = object : EnumAdapter<SelectionType>(
      SelectionType::class,
      Syntax.PROTO_2,
      UNKNOWN_SELECTION_TYPE
    ) {
      override fun fromValue(value: Int): SelectionType? = SelectionType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): SelectionType? = when (value) {
      0 -> UNKNOWN_SELECTION_TYPE
      1 -> AUTO
      2 -> CORRELATION_ID
      3 -> CONTAINER_ID
      4 -> AUTO_SINGLE_PRODUCT
      else -> null
    }
  }
}
