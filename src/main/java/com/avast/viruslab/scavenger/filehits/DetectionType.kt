/*
 * Defines the detection kinds as an enum whose constants carry fixed numeric wire values, plus a
 * proto2 enum adapter that converts between those numbers and constants. The adapter decodes
 * through fromValue, so it and direct callers share one number-to-constant table.
 */
package com.avast.viruslab.scavenger.filehits

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * value is the number used on the wire, not the ordinal. The numbers have gaps (9, 17, 18 and 23
 * to 30, among others), and 100 is declared last, so declaration order does not follow numeric
 * order.
 */
enum class DetectionType(override val value: Int) : WireEnum {
  UNKNOWN(0),
  STRING(1),
  MULTISTRING(2),
  URL_BLOCK(3),
  ALGO(4),
  ALGO_URL(5),
  HEUR(6),
  EVO_GEN(7),
  SNX_SQL(8),
  TROJ_PE2(10),
  TROJ_PE3(11),
  OBSOLETE_TROJ_TX(12),
  OBSOLETE_TROJ_EL(13),
  TROJ_OB2(14),
  TROJ_OB1(15),
  OBSOLETE_TROJ_SNH(16),
  TROJ_OTHER(19),
  FILE_REP(20),
  WHITELIST(21),
  GROUP_RULE(22),
  ALGO_REVISION(31),
  ATTRIBUTE_SET(32),
  CVE(33),
  EVO_GEN_APK(34),
  APK_REP(35),
  MDE_CLOUD(36),
  DIGITAL_SIGNATURE_TRIGGERED_DETECTION(41),
  OBSOLETE_TROJ_PPH(51),
  TX(201),
  EL(202),
  SNH(203),
  PPH(204),
  CONNECTION_BLOCK(205),
  WEB_CERTIFICATE(206),
  STRING_OR_MULTI_STRING_OR_ALGO_OR_GROUP_RULE(100),
  ;

  companion object {
    /**
     * UNKNOWN, with value 0, is given to the adapter as its identity value.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<DetectionType> = object : EnumAdapter<DetectionType>(
      DetectionType::class,
      Syntax.PROTO_2,
      UNKNOWN
    ) {
      override fun fromValue(value: Int): DetectionType? = DetectionType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): DetectionType? = when (value) {
      0 -> UNKNOWN
      1 -> STRING
      2 -> MULTISTRING
      3 -> URL_BLOCK
      4 -> ALGO
      5 -> ALGO_URL
      6 -> HEUR
      7 -> EVO_GEN
      8 -> SNX_SQL
      10 -> TROJ_PE2
      11 -> TROJ_PE3
      12 -> OBSOLETE_TROJ_TX
      13 -> OBSOLETE_TROJ_EL
      14 -> TROJ_OB2
      15 -> TROJ_OB1
      16 -> OBSOLETE_TROJ_SNH
      19 -> TROJ_OTHER
      20 -> FILE_REP
      21 -> WHITELIST
      22 -> GROUP_RULE
      31 -> ALGO_REVISION
      32 -> ATTRIBUTE_SET
      33 -> CVE
      34 -> EVO_GEN_APK
      35 -> APK_REP
      36 -> MDE_CLOUD
      41 -> DIGITAL_SIGNATURE_TRIGGERED_DETECTION
      51 -> OBSOLETE_TROJ_PPH
      201 -> TX
      202 -> EL
      203 -> SNH
      204 -> PPH
      205 -> CONNECTION_BLOCK
      206 -> WEB_CERTIFICATE
      100 -> STRING_OR_MULTI_STRING_OR_ALGO_OR_GROUP_RULE
      else -> null
    }
  }
}
