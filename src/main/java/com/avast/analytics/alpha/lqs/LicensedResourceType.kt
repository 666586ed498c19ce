/*
 * Defines the wire enum for a licensed resource's category. Its companion ADAPTER hands each
 * protobuf integer to fromValue, which maps it to a constant.
 */
package com.avast.analytics.alpha.lqs

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Resource category type.
 */
enum class LicensedResourceType(override val value: Int) : WireEnum {
  Time(1),
  Incremental(2),
  Device(4),
  External(8);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LicensedResourceType> = object : EnumAdapter<LicensedResourceType>(
        LicensedResourceType::class, Syntax.PROTO_2, null) {
      override fun fromValue(value: Int) = LicensedResourceType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): LicensedResourceType? = when (value) {
      1 -> Time
      2 -> Incremental
      4 -> Device
      8 -> External
      else -> null
    }
  }
}
