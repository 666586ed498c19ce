/*
 * Defines a proto2 enum of three call results with wire numbers, and an adapter that encodes them
 * as varints.
 */
package com.avast.analytics.proto.blob.phonerep

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class PhoneResult(
  override val `value`: Int
) : WireEnum {
  SUCCESS(1),
  MISSED(2),
  DENIED(3);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PhoneResult> = object : EnumAdapter<PhoneResult>(
      PhoneResult::class, 
      Syntax.PROTO_2, 
      null
    ) {
      override fun fromValue(`value`: Int): PhoneResult? = PhoneResult.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): PhoneResult? = when (value) {
      1 -> SUCCESS
      2 -> MISSED
      3 -> DENIED
      else -> null
    }
  }
}
