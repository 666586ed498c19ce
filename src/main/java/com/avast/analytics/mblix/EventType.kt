/*
 * Maps the integer codes of a proto2 event-type enum to Kotlin constants so Wire can read and
 * write them through ADAPTER.
 */
package com.avast.analytics.mblix

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class EventType(override val value: Int) : WireEnum {
  INVALID_TYPE(0),
  LICENSE_SET(1),
  NOTIFY_LOGIN(2),
  LICENSE_CHECK(3),
  LICENSE_DISMISS(4);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<EventType> = object : EnumAdapter<EventType>(EventType::class, Syntax.PROTO_2, INVALID_TYPE) {
      override fun fromValue(value: Int) = EventType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): EventType? = when (value) {
      0 -> INVALID_TYPE
      1 -> LICENSE_SET
      2 -> NOTIFY_LOGIN
      3 -> LICENSE_CHECK
      4 -> LICENSE_DISMISS
      else -> null
    }
  }
}
