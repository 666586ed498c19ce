package com.avast.analytics.proto.blob.piriform

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Each constant carries the integer written on the wire, numbered 1 to 5, so 0 and any value above
 * 5 have no constant.
 */
enum class AutoUpdateCacheStatus(
  override val `value`: Int
) : WireEnum {
  UNKNOWN(1),
  HIT(2),
  PASS(3),
  MISS(4),
  ERROR(5);

  companion object {
    /**
     * The proto2 adapter passes null as its identity value and hands decoding to the companion
     * fromValue.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<AutoUpdateCacheStatus> = object : EnumAdapter<AutoUpdateCacheStatus>(
      AutoUpdateCacheStatus::class,
      Syntax.PROTO_2,
      null
    ) {
      override fun fromValue(`value`: Int): AutoUpdateCacheStatus? =
          AutoUpdateCacheStatus.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): AutoUpdateCacheStatus? = when (value) {
      1 -> UNKNOWN
      2 -> HIT
      3 -> PASS
      4 -> MISS
      5 -> ERROR
      else -> null
    }
  }
}
