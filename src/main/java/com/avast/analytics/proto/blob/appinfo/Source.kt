/*
 * Maps the four wire codes 0 to 3 to enum constants for proto2 use. ADAPTER hands each decoded
 * integer to fromValue.
 */
package com.avast.analytics.proto.blob.appinfo

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class Source(override val value: Int) : WireEnum {
  UNKNOWN(0),

  PREINSTALLED(1),

  DOWNLOADED(2),

  GOOGLE_PLAY(3);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Source> = object : EnumAdapter<Source>(
      Source::class,
      Syntax.PROTO_2,
      UNKNOWN
    ) {
      override fun fromValue(value: Int): Source? = Source.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): Source? = when (value) {
      0 -> UNKNOWN
      1 -> PREINSTALLED
      2 -> DOWNLOADED
      3 -> GOOGLE_PLAY
      else -> null
    }
  }
}
