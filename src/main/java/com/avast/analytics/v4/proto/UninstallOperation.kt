/*
 * Defines the two integer codes for an uninstall operation in proto2 encoding, with an adapter
 * that turns incoming integers back into constants through fromValue.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class UninstallOperation(override val value: Int) : WireEnum {
  USERSTARTED(1),
  UNINSTALLED(2),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UninstallOperation> = object :
        EnumAdapter<UninstallOperation>(UninstallOperation::class, Syntax.PROTO_2, null) {
      override fun fromValue(value: Int) = UninstallOperation.fromValue(value)
    }

    /**
     * Only 1 and 2 map to constants; any other integer, including 0, gives null instead of
     * throwing.
     */
    @JvmStatic
    fun fromValue(value: Int): UninstallOperation? = when (value) {
      1 -> USERSTARTED
      2 -> UNINSTALLED
      else -> null
    }
  }
}
