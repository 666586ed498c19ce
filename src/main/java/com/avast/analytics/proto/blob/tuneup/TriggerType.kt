/*
 * Encodes what started an operation as protobuf integers 0 to 3: manual work, scheduled work, or
 * one of two maintenance variants. Its Wire adapter reads values through fromValue.
 */
package com.avast.analytics.proto.blob.tuneup

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class TriggerType(
  override val value: Int
) : WireEnum {
  MANUAL(0),

  SCHEDULE(1),

  MANUAL_MAINTENANCE(2),

  AUTO_MAINTENANCE(3)
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TriggerType> = object : EnumAdapter<TriggerType>(
      TriggerType::class,
      Syntax.PROTO_2,
      MANUAL
    ) {
      override fun fromValue(value: Int) = TriggerType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): TriggerType? = when (value) {
      0 -> MANUAL
      1 -> SCHEDULE
      2 -> MANUAL_MAINTENANCE
      3 -> AUTO_MAINTENANCE
      else -> null
    }
  }
}
