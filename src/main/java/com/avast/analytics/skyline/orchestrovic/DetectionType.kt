/*
 * Lists detection types as protobuf enum constants numbered 0 to 8, with a Wire adapter that reads
 * and writes them as integers. UNKNOWN (0) is the adapter's identity value.
 */
package com.avast.analytics.skyline.orchestrovic

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class DetectionType(
  override val value: Int
) : WireEnum {
  UNKNOWN(0),
  MALICIOUS_SITE(1),
  MALICIOUS_PAYLOAD(2),
  IOT_MALWARE(3),
  IP_BLACKLIST(4),
  TV_ANTI_TRACKING(5),
  UPNP(6),
  MASSCAN(7),
  BRUTEFORCE(8);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DetectionType> = object : EnumAdapter<DetectionType>(
        DetectionType::class,
        Syntax.PROTO_2,
        UNKNOWN
    ) {
      override fun fromValue(`value`: Int): DetectionType? = DetectionType.fromValue(value)
    }

    /**
     * Maps a wire number back to its constant. Any number outside 0..8 gives null, which makes
     * ADAPTER's decode throw EnumConstantNotFoundException.
     */
    @JvmStatic
    fun fromValue(`value`: Int): DetectionType? = when (value) {
      0 -> UNKNOWN
      1 -> MALICIOUS_SITE
      2 -> MALICIOUS_PAYLOAD
      3 -> IOT_MALWARE
      4 -> IP_BLACKLIST
      5 -> TV_ANTI_TRACKING
      6 -> UPNP
      7 -> MASSCAN
      8 -> BRUTEFORCE
      else -> null
    }
  }
}
