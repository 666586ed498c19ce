/*
 * Lists four source kinds as a proto2 enum and maps each one to its wire integer, 1 to 4.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class VPNSourceType(
  override val value: Int
) : WireEnum {
  USERS(1),

  SYSTEMS(2),

  CLIENTS(3),

  EXTENSIONS(4),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<VPNSourceType> = object : EnumAdapter<VPNSourceType>(
      VPNSourceType::class, 
      Syntax.PROTO_2, 
      null
    ) {
      override fun fromValue(value: Int): VPNSourceType? = VPNSourceType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): VPNSourceType? = when (value) {
      1 -> USERS
      2 -> SYSTEMS
      3 -> CLIENTS
      4 -> EXTENSIONS
      else -> null
    }
  }
}
