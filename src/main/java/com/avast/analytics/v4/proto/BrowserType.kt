/*
 * Maps each browser kind to the integer that proto2 messages carry on the wire, and maps integers
 * back to kinds. The ADAPTER resolves decoded numbers through fromValue, which returns null for
 * any number outside 1 to 15.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class BrowserType(
  override val value: Int,
) : WireEnum {
  OTHER_BROWSER(1),
  AVAST_SECURE_BROWSER(2),
  CHROME(3),
  FIREFOX(4),
  SAFARI(5),
  MICROSOFTEDGE(6),
  OPERA(7),
  IE(8),
  PALE_MOON(9),
  NETSCAPE(10),
  UC(11),
  YAB(12),
  COC_COC(13),
  CHROMIUM(14),
  VIVALDI(15),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BrowserType> = object : EnumAdapter<BrowserType>(
      BrowserType::class,
      Syntax.PROTO_2,
      null
    ) {
      public override fun fromValue(value: Int): BrowserType? = BrowserType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): BrowserType? = when (value) {
      1 -> OTHER_BROWSER
      2 -> AVAST_SECURE_BROWSER
      3 -> CHROME
      4 -> FIREFOX
      5 -> SAFARI
      6 -> MICROSOFTEDGE
      7 -> OPERA
      8 -> IE
      9 -> PALE_MOON
      10 -> NETSCAPE
      11 -> UC
      12 -> YAB
      13 -> COC_COC
      14 -> CHROMIUM
      15 -> VIVALDI
      else -> null
    }
  }
}
