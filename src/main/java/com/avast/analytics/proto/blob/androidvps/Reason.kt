/*
 * Defines three enum constants with proto2 wire numbers 1 to 3, plus an adapter that maps decoded
 * numbers back to constants.
 */
package com.avast.analytics.proto.blob.androidvps

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class Reason(override val `value`: Int) : WireEnum {
  CERT_WHITELIST(1),
  CLOUD_SUPPRESSION(2),
  THREAT_CATEGORY_DISABLED(3);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Reason> = object : EnumAdapter<Reason>(
      Reason::class, 
      Syntax.PROTO_2, 
      null
    ) {
      override fun fromValue(`value`: Int) = Reason.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): Reason? = when (value) {
      1 -> CERT_WHITELIST
      2 -> CLOUD_SUPPRESSION
      3 -> THREAT_CATEGORY_DISABLED
      else -> null
    }
  }
}
