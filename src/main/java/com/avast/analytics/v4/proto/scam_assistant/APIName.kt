/*
 * Maps the two protobuf enum numbers to named constants and back; fromValue returns null for any
 * other number, and the ADAPTER decodes through that same lookup, so unknown numbers are never
 * turned into a constant.
 */
package com.avast.analytics.v4.proto.scam_assistant

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class APIName(
  override val value: Int
) : WireEnum {
  INTENT_TOPICS(1),
  UPLOAD_FILE(2);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<APIName> = object : EnumAdapter<APIName>(
        APIName::class, 
        Syntax.PROTO_2,
        null
    ) {
      override fun fromValue(value: Int): APIName? = APIName.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): APIName? = when (value) {
      1 -> INTENT_TOPICS
      2 -> UPLOAD_FILE
      else -> null
    }
  }
}
