package com.avast.analytics.proto.blob.hns

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Proto2 enum that HnsScanEvent carries. Its constants are not in the tree, so fromValue knows none:
 * a decoded number lands in the message's unknown fields and is written back unchanged.
 */
enum class HnsScanType(
  override val `value`: Int
) : WireEnum {
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<HnsScanType> = object : EnumAdapter<HnsScanType>(
      HnsScanType::class,
      Syntax.PROTO_2,
      null
    ) {
      override fun fromValue(`value`: Int): HnsScanType? = HnsScanType.fromValue(`value`)
    }

    @JvmStatic
    fun fromValue(`value`: Int): HnsScanType? = entries.firstOrNull { it.value == `value` }
  }
}
