/*
 * Maps the proto2 scan-origin numbers to Kotlin constants and back through a Wire enum adapter.
 */
package com.avast.analytics.proto.blob.maccleanup

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class ScanOrigin(
  override val value: Int
) : WireEnum {
  MANUAL(1),

  SCHEDULED(2);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ScanOrigin> = object : EnumAdapter<ScanOrigin>(
      ScanOrigin::class, 
      Syntax.PROTO_2, 
      null
    ) {
      override fun fromValue(value: Int) = ScanOrigin.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): ScanOrigin? = when (value) {
      1 -> MANUAL
      2 -> SCHEDULED
      else -> null
    }
  }
}
