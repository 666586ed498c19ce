/*
 * Lists the block-list categories as proto2 enum constants, each carrying its wire number in
 * value. The ADAPTER converts wire numbers through fromValue and passes OTHER_FINDING, number 0,
 * as its identity constant.
 */
package com.avast.analytics.payload.dod.url_detection_hit

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class UrlBlockList(
  override val value: Int
) : WireEnum {
  OTHER_FINDING(0),

  MALWARE(1),

  PHISHING(2),

  BOTNET_CNC(3),

  BOTNET_ZOMBIE(4),

  TYPOSQUATTING(5),

  GOVERNMENTAL_BLOCK(6),

  ESHOP_SCAM(7),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UrlBlockList> = object : EnumAdapter<UrlBlockList>(
      UrlBlockList::class, 
      Syntax.PROTO_2, 
      OTHER_FINDING
    ) {
      override fun fromValue(value: Int): UrlBlockList? = UrlBlockList.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): UrlBlockList? = when (value) {
      0 -> OTHER_FINDING
      1 -> MALWARE
      2 -> PHISHING
      3 -> BOTNET_CNC
      4 -> BOTNET_ZOMBIE
      5 -> TYPOSQUATTING
      6 -> GOVERNMENTAL_BLOCK
      7 -> ESHOP_SCAM
      else -> null
    }
  }
}
