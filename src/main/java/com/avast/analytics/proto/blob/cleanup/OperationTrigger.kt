/*
 * Maps the wire integers 1 to 4 to trigger kinds, and ADAPTER decodes numbers through fromValue,
 * which returns null for anything outside that range.
 */
package com.avast.analytics.proto.blob.cleanup

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class OperationTrigger(
  override val value: Int,
) : WireEnum {
  manual(1),
  scheduled(2),
  silent(3),
  uninstall(4),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OperationTrigger> = object : EnumAdapter<OperationTrigger>(
      OperationTrigger::class, 
      Syntax.PROTO_2, 
      null
    ) {
      override fun fromValue(`value`: Int): OperationTrigger? = OperationTrigger.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): OperationTrigger? = when (value) {
      1 -> manual
      2 -> scheduled
      3 -> silent
      4 -> uninstall
      else -> null
    }
  }
}
