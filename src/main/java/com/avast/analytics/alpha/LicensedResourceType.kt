/*
 * Binds each resource type constant to its wire number and maps numbers back to constants for the
 * protobuf adapter; any number outside this list maps to null.
 */
package com.avast.analytics.alpha

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class LicensedResourceType constructor(
  override val `value`: Int
) : WireEnum {
  Time(1),
  Incremental(2),
  Device(4),
  External(8),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LicensedResourceType> = object : EnumAdapter<LicensedResourceType>(
      LicensedResourceType::class, 
      Syntax.PROTO_2, 
      null
    ) {
      override fun fromValue(`value`: Int): LicensedResourceType? = LicensedResourceType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): LicensedResourceType? = when (value) {
      1 -> Time
      2 -> Incremental
      4 -> Device
      8 -> External
      else -> null
    }
  }
}
