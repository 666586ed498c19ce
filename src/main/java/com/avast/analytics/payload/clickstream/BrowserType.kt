/*
 * Maps 22 constants to the wire numbers 0 through 21 and back: ADAPTER writes a constant as its
 * number and reads numbers through fromValue.
 */
package com.avast.analytics.payload.clickstream

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class BrowserType(
  override val `value`: Int,
) : WireEnum {
  CHROME(0),
  FIREFOX(1),
  IE(2),
  OPERA(3),
  SAFAR(4),
  PRODUCTS(5),
  VIDEO(6),
  STOCK(7),
  STOCK_JB(8),
  DOLPHIN_MINI(9),
  DOLPHIN(10),
  SILK(11),
  BOAT_MINI(12),
  BOAT(13),
  CHROME_M(14),
  MS_EDGE(15),
  SAFEZONE(16),
  DOLPHIN_TUNNY(17),
  OPERA_MINI(18),
  UC_BROWSER(19),
  SBROWSER(20),
  AVG_SECURE_SEARCH(21),
  ;

  public companion object {
    /**
     * Built for proto2, with the constant numbered 0 as its identity; when fromValue returns null,
     * decoding throws EnumConstantNotFoundException, which BrowserExtInfo's decode catches.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<BrowserType> = object : EnumAdapter<BrowserType>(
      BrowserType::class,
      Syntax.PROTO_2,
      CHROME
    ) {
      public override fun fromValue(`value`: Int): BrowserType? = BrowserType.fromValue(value)
    }

    /**
     * Returns null rather than throwing for any number outside 0 to 21, such as -1 or 22.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): BrowserType? = when (value) {
      0 -> CHROME
      1 -> FIREFOX
      2 -> IE
      3 -> OPERA
      4 -> SAFAR
      5 -> PRODUCTS
      6 -> VIDEO
      7 -> STOCK
      8 -> STOCK_JB
      9 -> DOLPHIN_MINI
      10 -> DOLPHIN
      11 -> SILK
      12 -> BOAT_MINI
      13 -> BOAT
      14 -> CHROME_M
      15 -> MS_EDGE
      16 -> SAFEZONE
      17 -> DOLPHIN_TUNNY
      18 -> OPERA_MINI
      19 -> UC_BROWSER
      20 -> SBROWSER
      21 -> AVG_SECURE_SEARCH
      else -> null
    }
  }
}
