/*
 * Maps the wire numbers 1 to 4 to update outcome constants for proto2 messages read and written
 * with Wire, and ADAPTER resolves each decoded number through fromValue.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class UpdateAction(
  override val value: Int
) : WireEnum {
  DOWNLOADING_SUCCESS(1),

  DOWNLOADING_FAILED(2),

  UPDATING_SUCCESS(3),

  UPDATING_FAILED(4);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UpdateAction> = object : EnumAdapter<UpdateAction>(
      UpdateAction::class,
      Syntax.PROTO_2,
      null
    ) {
      override fun fromValue(`value`: Int): UpdateAction? = UpdateAction.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): UpdateAction? = when (value) {
      1 -> DOWNLOADING_SUCCESS
      2 -> DOWNLOADING_FAILED
      3 -> UPDATING_SUCCESS
      4 -> UPDATING_FAILED
      else -> null
    }
  }
}
