/*
 * Defines the wire enum for how a licensed resource's value is applied: multiplied, static or
 * unlimited. ADAPTER passes incoming integers to fromValue, which resolves them.
 */
package com.avast.analytics.alpha.lqs

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Value type - specify if the value is multiplied, static or unlimited
 */
enum class LicensedResourceValueType(override val value: Int) : WireEnum {
  Multiplied(1),
  Static(2),
  Unlimited(3);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LicensedResourceValueType> = object : EnumAdapter<LicensedResourceValueType>(
        LicensedResourceValueType::class, Syntax.PROTO_2, null) {
      override fun fromValue(value: Int) = LicensedResourceValueType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): LicensedResourceValueType? = when (value) {
      1 -> Multiplied
      2 -> Static
      3 -> Unlimited
      else -> null
    }
  }
}
