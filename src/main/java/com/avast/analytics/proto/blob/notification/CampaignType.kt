/*
 * Lists the campaign kinds with their wire numbers, and fromValue maps a number back to a
 * constant. The ADAPTER uses fromValue when it decodes.
 */
package com.avast.analytics.proto.blob.notification

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * The type of the campaign.
 */
enum class CampaignType(override val value: Int) : WireEnum {
  UNDEFINED(0),

  SEASONAL(1),

  RECURRING(2);

  companion object {
    /**
     * UNDEFINED, with number 0, is passed to the adapter as the enum's default value.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CampaignType> = object : EnumAdapter<CampaignType>(
      CampaignType::class,
      Syntax.PROTO_2,
      UNDEFINED
    ) {
      override fun fromValue(value: Int): CampaignType? = CampaignType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): CampaignType? = when (value) {
      0 -> UNDEFINED
      1 -> SEASONAL
      2 -> RECURRING
      else -> null
    }
  }
}
