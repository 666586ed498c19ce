/*
 * Defines the six parties that can start a change as Wire enum constants, each carrying its
 * protobuf number. ADAPTER reads and writes these constants, and it delegates number lookup to
 * fromValue.
 */
package com.avast.analytics.alpha

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class ChangeInitiator(
  public override val `value`: Int,
) : WireEnum {
  UNKNOWN_INITIATOR(0),
  CLIENT(1),
  CUSTOMER_SERVICE(2),
  PRODUCTION_SUPPORT(3),
  SHOPPER(4),
  SYSTEM(5),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ChangeInitiator> = object :
        EnumAdapter<ChangeInitiator>(ChangeInitiator::class, Syntax.PROTO_2, UNKNOWN_INITIATOR) {
      public override fun fromValue(`value`: Int): ChangeInitiator? = ChangeInitiator.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): ChangeInitiator? = when (value) {
      0 -> UNKNOWN_INITIATOR
      1 -> CLIENT
      2 -> CUSTOMER_SERVICE
      3 -> PRODUCTION_SUPPORT
      4 -> SHOPPER
      5 -> SYSTEM
      else -> null
    }
  }
}
