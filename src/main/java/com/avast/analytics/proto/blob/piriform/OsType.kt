/*
 * Small proto2 enum that tells WORKSTATION from SERVER, with 1 meaning unknown. ADAPTER encodes
 * the value and decodes through fromValue, and it has a null identity because no constant is
 * numbered 0.
 */
package com.avast.analytics.proto.blob.piriform

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class OsType(
  override val value: Int
) : WireEnum {
  OSTYPE_UNKNOWN(1),
  WORKSTATION(2),
  SERVER(3);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OsType> = object : EnumAdapter<OsType>(
      OsType::class,
      Syntax.PROTO_2,
      null
    ) {
      override fun fromValue(value: Int): OsType? = OsType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): OsType? = when (value) {
      1 -> OSTYPE_UNKNOWN
      2 -> WORKSTATION
      3 -> SERVER
      else -> null
    }
  }
}
