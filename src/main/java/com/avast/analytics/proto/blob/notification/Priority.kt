/*
 * Defines three delivery priorities with their protobuf wire numbers; the proto2 adapter decodes
 * an integer by delegating to fromValue.
 */
package com.avast.analytics.proto.blob.notification

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class Priority(
  override val value: Int
) : WireEnum {
  SAFE_GUARD(1),
  OPT_OUT(2),
  MUST_BE_DELIVERED(3);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Priority> = object : EnumAdapter<Priority>(
      Priority::class, Syntax.PROTO_2
    ) {
      override fun fromValue(value: Int) = Priority.fromValue(value)
    }

    /**
     * Maps 1, 2 and 3 to their constants; 0, negatives and anything above 3 give null.
     */
    @JvmStatic
    fun fromValue(value: Int): Priority? = when (value) {
      1 -> SAFE_GUARD
      2 -> OPT_OUT
      3 -> MUST_BE_DELIVERED
      else -> null
    }
  }
}
