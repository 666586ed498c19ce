/*
 * Maps the integer operating-system codes used on the wire to named enum constants and back, and
 * supplies the adapter that protobuf encoding uses for them.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class OperatingSystem(
  override val value: Int
) : WireEnum {
  UNKNOWN_OS(0),

  WINDOWS(1),

  OSX(2),

  IOS(3),

  LINUX(4),

  ANDROID(5),

  CHROMEOS(6),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OperatingSystem> = object : EnumAdapter<OperatingSystem>(
      OperatingSystem::class, 
      Syntax.PROTO_2,
      UNKNOWN_OS
    ) {
      override fun fromValue(value: Int): OperatingSystem? = OperatingSystem.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): OperatingSystem? = when (value) {
      0 -> UNKNOWN_OS
      1 -> WINDOWS
      2 -> OSX
      3 -> IOS
      4 -> LINUX
      5 -> ANDROID
      6 -> CHROMEOS
      else -> null
    }
  }
}
