/*
 * Lists the reasons for a vote as integer codes 0 through 5, with a proto2 adapter that reads
 * codes through fromValue; SecureDnsInfo decodes its voting_reason field with it.
 */
package com.avast.analytics.proto.blob.securedns.voting

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class VoteReasonType(override val value: Int) : WireEnum {
  RSN_NONE(0),

  RSN_SIGNAL(1),

  RSN_NEW_CSV(2),

  RSN_NEW_NETWORK(3),

  RSN_CONTINUE(4),

  RSN_TIMEOUT(5);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<VoteReasonType> = object : EnumAdapter<VoteReasonType>(
        VoteReasonType::class, Syntax.PROTO_2, RSN_NONE) {
      override fun fromValue(value: Int) = VoteReasonType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): VoteReasonType? = when (value) {
      0 -> RSN_NONE
      1 -> RSN_SIGNAL
      2 -> RSN_NEW_CSV
      3 -> RSN_NEW_NETWORK
      4 -> RSN_CONTINUE
      5 -> RSN_TIMEOUT
      else -> null
    }
  }
}
