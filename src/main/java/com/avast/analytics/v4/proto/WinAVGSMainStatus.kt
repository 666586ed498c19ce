/*
 * Defines the four proto2 status values with their wire numbers, plus an adapter that maps
 * integers to them.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class WinAVGSMainStatus(
  override val value: Int
) : WireEnum {
  NULL(0),

  GREEN(1),

  YELLOW(2),

  RED(3);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<WinAVGSMainStatus> = object :
        EnumAdapter<WinAVGSMainStatus>(WinAVGSMainStatus::class, Syntax.PROTO_2, NULL) {
      public override fun fromValue(value: Int): WinAVGSMainStatus? = WinAVGSMainStatus.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): WinAVGSMainStatus? = when (value) {
      0 -> NULL
      1 -> GREEN
      2 -> YELLOW
      3 -> RED
      else -> null
    }
  }
}
