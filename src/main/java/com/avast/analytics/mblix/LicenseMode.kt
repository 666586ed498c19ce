/*
 * Maps the integer codes of a proto2 license-mode enum to Kotlin constants for Wire, with ADAPTER
 * resolving codes through fromValue.
 */
package com.avast.analytics.mblix

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class LicenseMode(override val value: Int) : WireEnum {
  INVALID_MODE(0),
  TRIAL(1),
  PAID(2),
  TRIAL_OR_PAID(3),
  FREE(4);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LicenseMode> = object : EnumAdapter<LicenseMode>(LicenseMode::class, Syntax.PROTO_2, INVALID_MODE) {
      override fun fromValue(value: Int) = LicenseMode.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): LicenseMode? = when (value) {
      0 -> INVALID_MODE
      1 -> TRIAL
      2 -> PAID
      3 -> TRIAL_OR_PAID
      4 -> FREE
      else -> null
    }
  }
}
