/*
 * Lists four kinds of browser trace, numbered 1 to 4, and supplies ADAPTER, which encodes each
 * constant as its number and decodes it through fromValue.
 */
package com.avast.analytics.proto.blob.maccleanup

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class TraceKind(
  public override val `value`: Int
) : WireEnum {
  COOKIES(1),
  HISTORY(2),
  CACHE(3),
  AUTOFILL(4);

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TraceKind> = object : EnumAdapter<TraceKind>(
      TraceKind::class, 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun fromValue(`value`: Int): TraceKind? = TraceKind.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): TraceKind? = when (value) {
      1 -> COOKIES
      2 -> HISTORY
      3 -> CACHE
      4 -> AUTOFILL
      else -> null
    }
  }
}
