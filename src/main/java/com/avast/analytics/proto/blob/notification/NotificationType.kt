/*
 * Defines two notification kinds with their protobuf wire numbers and exposes a proto2 adapter
 * that turns decoded integers back into constants through fromValue.
 */
package com.avast.analytics.proto.blob.notification

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class NotificationType(
  override val value: Int
) : WireEnum {
  GENERAL(1),
  PURCHASE(2);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<NotificationType> = object : EnumAdapter<NotificationType>(
      NotificationType::class, Syntax.PROTO_2
    ) {
      override fun fromValue(value: Int) = NotificationType.fromValue(value)
    }

    /**
     * Values other than 1 and 2 return null instead of a constant.
     */
    @JvmStatic
    fun fromValue(value: Int): NotificationType? = when (value) {
      1 -> GENERAL
      2 -> PURCHASE
      else -> null
    }
  }
}
