/*
 * Defines the protobuf enum of operating-system families, each constant carrying its wire integer
 * from 0 through 20. The ADAPTER reads and writes those integers by delegating to fromValue, and
 * UNKNOWN_OS is the value handed to it as the enum's identity value.
 */
package com.avast.analytics.skyline

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class OperatingSystemFamily(
  override val value: Int
) : WireEnum {
  UNKNOWN_OS(0),

  WINDOWS(1),

  WINDOWS_PHONE(2),

  UNIX(3),

  LINUX(4),

  WEBOS(5),

  ANDROID(6),

  CHROMEOS(7),

  MACOS(8),

  APPLE_IOS(9),

  ROUTEROS(10),

  CISCO_IOS(11),

  VXWORKS(12),

  BLACKBERRY(13),

  TIZEN(14),

  PALMOS(15),

  SYMBIAN(16),

  DOS(17),

  VMS(18),

  FREERTOS(19),

  CUSTOM(20);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OperatingSystemFamily> = object : EnumAdapter<OperatingSystemFamily>(
        OperatingSystemFamily::class, Syntax.PROTO_2, UNKNOWN_OS) {
      override fun fromValue(value: Int): OperatingSystemFamily? = OperatingSystemFamily.fromValue(value)
    }

    /**
     * Maps a wire integer back to its constant by an exact match. Any number outside 0..20 yields
     * null, which leaves it to the adapter to decide how an unrecognized number is handled.
     */
    @JvmStatic
    fun fromValue(value: Int): OperatingSystemFamily? = when (value) {
      0 -> UNKNOWN_OS
      1 -> WINDOWS
      2 -> WINDOWS_PHONE
      3 -> UNIX
      4 -> LINUX
      5 -> WEBOS
      6 -> ANDROID
      7 -> CHROMEOS
      8 -> MACOS
      9 -> APPLE_IOS
      10 -> ROUTEROS
      11 -> CISCO_IOS
      12 -> VXWORKS
      13 -> BLACKBERRY
      14 -> TIZEN
      15 -> PALMOS
      16 -> SYMBIAN
      17 -> DOS
      18 -> VMS
      19 -> FREERTOS
      20 -> CUSTOM
      else -> null
    }
  }
}
