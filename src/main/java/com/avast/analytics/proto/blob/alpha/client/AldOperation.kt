/*
 * Maps the proto2 enum numbers 0 through 6 to AldOperation constants and back, and ADAPTER reads
 * and writes the number held in value by calling fromValue.
 */
package com.avast.analytics.proto.blob.alpha.client

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class AldOperation(override val value: Int) : WireEnum {
  UNKNOWN_ALD_OPERATION(0),

  DISCOVER_WALLET_KEY(1),

  UNATTENDED_TRIAL(2),

  SWITCH_TO_FREE(3),

  USE_LEGACY(4),

  AVAILABLE_TRIALS(5),

  ACCEPT_TRIAL(6),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AldOperation> = object : EnumAdapter<AldOperation>(
      AldOperation::class,
      Syntax.PROTO_2,
      UNKNOWN_ALD_OPERATION) {
      override fun fromValue(value: Int) = AldOperation.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): AldOperation? = when (value) {
      0 -> UNKNOWN_ALD_OPERATION
      1 -> DISCOVER_WALLET_KEY
      2 -> UNATTENDED_TRIAL
      3 -> SWITCH_TO_FREE
      4 -> USE_LEGACY
      5 -> AVAILABLE_TRIALS
      6 -> ACCEPT_TRIAL
      else -> null
    }
  }
}
