/*
 * Maps the wire numbers 0 to 2 onto enum constants, and the companion adapter reads and writes
 * them as proto2 enum values.
 */
package com.avast.analytics.proto.blob.alpha.client

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class InitiatedBy(
  override val value: Int
) : WireEnum {
  UNKNOWN(0),

  CONFIGURATION(1),

  FALLBACK_ON_ERROR(2),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<InitiatedBy> = object : EnumAdapter<InitiatedBy>(
      InitiatedBy::class, 
      Syntax.PROTO_2, 
      UNKNOWN
    ) {
      // Lookup is delegated to fromValue, so a new constant needs a matching when branch; a number
      // with no branch yields null.
      override fun fromValue(`value`: Int): InitiatedBy? = InitiatedBy.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): InitiatedBy? = when (value) {
      0 -> UNKNOWN
      1 -> CONFIGURATION
      2 -> FALLBACK_ON_ERROR
      else -> null
    }
  }
}
