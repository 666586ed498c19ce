/*
 * Defines two proto2 severity levels, Blocker as 1 and Warning as 2. A Wire adapter maps numbers
 * to these constants through fromValue.
 */
package com.avast.vpn.analytics.client.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Outlines the severity of error cases.
 */
public enum class ErrorSeverity(
  override val `value`: Int,
) : WireEnum {
  Blocker(1),
  Warning(2),
  ;

  public companion object {
    /**
     * The identity argument is null, and fromValue has no case for 0.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ErrorSeverity> = object : EnumAdapter<ErrorSeverity>(
        ErrorSeverity::class, 
        Syntax.PROTO_2, 
        null
    ) {
      public override fun fromValue(`value`: Int): com.avast.vpn.analytics.client.proto.ErrorSeverity? =
          ErrorSeverity.fromValue(value)
    }


    /**
     * Any number other than 1 or 2 yields null, which Error's decoder turns into an unknown field.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): ErrorSeverity? = when (value) {
      1 -> Blocker
      2 -> Warning
      else -> null
    }
  }
}
