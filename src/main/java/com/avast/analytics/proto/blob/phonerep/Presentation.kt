/*
 * Declares a proto2 enum of four presentation values keyed by wire number, with a Wire adapter
 * that looks constants up through fromValue.
 */
package com.avast.analytics.proto.blob.phonerep

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class Presentation(
  override val `value`: Int
) : WireEnum {
  ALLOWED(1),
  RESTRICTED(2),
  UNKNOWN(3),
  PAYPHONE(4);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Presentation> = object : EnumAdapter<Presentation>(
      Presentation::class, 
      Syntax.PROTO_2, 
      null
    ) {
      // Delegates to fromValue so decoding and direct lookup share one mapping; a null result
      // makes the adapter's decode throw EnumConstantNotFoundException.
      override fun fromValue(`value`: Int): Presentation? = Presentation.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): Presentation? = when (value) {
      1 -> ALLOWED
      2 -> RESTRICTED
      3 -> UNKNOWN
      4 -> PAYPHONE
      else -> null
    }
  }
}
