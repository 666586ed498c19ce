/*
 * Defines a proto2 enum of five deployment environments with wire numbers 1 to 5, plus an adapter
 * that maps wire numbers to constants by calling fromValue.
 */
package com.avast.analytics.payload.account

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class Environment(
  override val `value`: Int,
) : WireEnum {
  PRODUCTION(1),
  STAGE(2),
  TEST(3),
  DEV(4),
  LOCAL(5),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Environment> = object : EnumAdapter<Environment>(
      Environment::class, 
      Syntax.PROTO_2, 
      null
    ) {
      override fun fromValue(`value`: Int): Environment? = Environment.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): Environment? = when (value) {
      1 -> PRODUCTION
      2 -> STAGE
      3 -> TEST
      4 -> DEV
      5 -> LOCAL
      else -> null
    }
  }
}
