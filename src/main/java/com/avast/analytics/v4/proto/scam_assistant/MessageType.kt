/*
 * Names three kinds of message (TEXT, IMAGE and INTENT) with their proto2 numbers 1 to 3, and maps
 * a number back to its constant for decoding.
 */
package com.avast.analytics.v4.proto.scam_assistant

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField

enum class MessageType(
  override val value: Int,
) : WireEnum {
  TEXT(1),

  IMAGE(2),

  INTENT(3),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MessageType> = object : EnumAdapter<MessageType>(
      MessageType::class,
      Syntax.PROTO_2,
      null
    ) {
      // The adapter delegates to the companion lookup, so decoding and direct callers share one
      // mapping.
      override fun fromValue(value: Int) = MessageType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): MessageType? = when (value) {
      1 -> TEXT
      2 -> IMAGE
      3 -> INTENT
      else -> null
    }
  }
}
