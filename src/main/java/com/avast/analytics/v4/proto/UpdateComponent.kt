/*
 * Maps the wire numbers 1 to 3 to PROGRAM, SETUP and VPS for proto2 encoding with Wire, and
 * ADAPTER resolves each decoded number through fromValue.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class UpdateComponent(
  override val value: Int
) : WireEnum {
  PROGRAM(1),

  SETUP(2),

  VPS(3);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UpdateComponent> = object : EnumAdapter<UpdateComponent>(
      UpdateComponent::class,
      Syntax.PROTO_2,
      null
    ) {
      override fun fromValue(`value`: Int): UpdateComponent? = UpdateComponent.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): UpdateComponent? = when (value) {
      1 -> PROGRAM
      2 -> SETUP
      3 -> VPS
      else -> null
    }
  }
}
