/*
 * Platform gives each operating system a fixed proto2 integer, which is what goes on the wire.
 * ADAPTER maps numbers back to constants through fromValue.
 */
package com.avast.analytics.proto.blob.alpha

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class Platform(override val value: Int) : WireEnum {
  UNKNOWN_PLATFORM(0),
  WINDOWS(1),
  MAC(2),
  IOS(3),
  ANDROID(4),
  LINUX(5);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Platform> = object : EnumAdapter<Platform>(
      Platform::class,
      Syntax.PROTO_2,
      Platform.UNKNOWN_PLATFORM
    ) {
      override fun fromValue(value: Int): Platform? = Platform.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): Platform? = when (value) {
      0 -> UNKNOWN_PLATFORM
      1 -> WINDOWS
      2 -> MAC
      3 -> IOS
      4 -> ANDROID
      5 -> LINUX
      else -> null
    }
  }
}
