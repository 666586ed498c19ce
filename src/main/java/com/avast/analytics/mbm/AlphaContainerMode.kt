/*
 * Defines a proto2 enum with wire numbers 0 to 3 and its Wire adapter, which looks numbers up
 * through fromValue and takes INVALID_MODE (0) as its identity value.
 */
package com.avast.analytics.mbm

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class AlphaContainerMode(
  override val value: Int
) : WireEnum {
  INVALID_MODE(0),
  TRIAL(1),
  PAID(2),
  FREE(3);
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AlphaContainerMode> = object : EnumAdapter<AlphaContainerMode>(
      AlphaContainerMode::class, 
      Syntax.PROTO_2,
      INVALID_MODE
    ) {
      override fun fromValue(value: Int): AlphaContainerMode? = AlphaContainerMode.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): AlphaContainerMode? = when (value) {
      0 -> INVALID_MODE
      1 -> TRIAL
      2 -> PAID
      3 -> FREE
      else -> null
    }
  }
}
