/*
 * Maps the protobuf numbers 0 through 3 onto the four Classification constants and back, and
 * supplies the Wire adapter that ResultReceived uses for its classification field.
 */
package com.avast.analytics.proto.blob.incidentservice

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class Classification(
  override val `value`: Int
) : WireEnum {
  CLEAN(0),
  MALWARE(1),
  PUP(2),
  TOOL(3);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Classification> = object : EnumAdapter<Classification>(
      Classification::class,
      Syntax.PROTO_2,
      Classification.CLEAN
    ) {
      public override fun fromValue(`value`: Int): Classification? = Classification.fromValue(value)
    }

    /**
     * Returns null for any number other than 0..3, and ResultReceived's decoder then keeps that
     * value as an unknown field.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): Classification? = when (value) {
      0 -> CLEAN
      1 -> MALWARE
      2 -> PUP
      3 -> TOOL
      else -> null
    }
  }
}
