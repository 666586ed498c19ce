/*
 * Lists the scanner sources a file hit can come from, each tied to a fixed proto2 wire number, and
 * supplies the Wire adapter that turns those numbers back into constants. Numbers are grouped with
 * gaps: 0–4, 10–19 and 30–37.
 */
package com.avast.viruslab.scavenger.filehits

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class Scanner(
  override val value: Int
) : WireEnum {
  SCANNER_UNSPECIFIED(0),
  AVAST_9(1),
  AVAST_9_BETA(2),
  AVAST_9_USER(3),
  AVAST_ANDROID(4),
  AVIRA(10),
  BIT_DEFENDER(11),
  DR_WEB(12),
  F_PROT(13),
  KASPERSKY(14),
  MC_AFEE(15),
  MICROSOFT(16),
  NOD32(17),
  SYMANTEC(18),
  TENCENT(19),
  YARA_SCANS(30),
  YARA_YSS(31),
  YARA_GVMA(32),
  YARA_CUCKOO(33),
  YARA_MINESWEEPER(34),
  YARA_CHADRON(35),
  YARA_SSAAS(36),
  YARA_HYPERMON(37)
  ;

  companion object {
    /**
     * Decoding goes through fromValue below, so a new constant must be added to both places.
     * SCANNER_UNSPECIFIED is the adapter's identity (default) value.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Scanner> = object : EnumAdapter<Scanner>(
      Scanner::class,
      Syntax.PROTO_2,
      SCANNER_UNSPECIFIED
    ) {
      override fun fromValue(value: Int): Scanner? = Scanner.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): Scanner? = when (value) {
      0 -> SCANNER_UNSPECIFIED
      1 -> AVAST_9
      2 -> AVAST_9_BETA
      3 -> AVAST_9_USER
      4 -> AVAST_ANDROID
      10 -> AVIRA
      11 -> BIT_DEFENDER
      12 -> DR_WEB
      13 -> F_PROT
      14 -> KASPERSKY
      15 -> MC_AFEE
      16 -> MICROSOFT
      17 -> NOD32
      18 -> SYMANTEC
      19 -> TENCENT
      30 -> YARA_SCANS
      31 -> YARA_YSS
      32 -> YARA_GVMA
      33 -> YARA_CUCKOO
      34 -> YARA_MINESWEEPER
      35 -> YARA_CHADRON
      36 -> YARA_SSAAS
      37 -> YARA_HYPERMON
      else -> null
    }
  }
}
