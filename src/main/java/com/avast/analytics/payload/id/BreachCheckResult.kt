/*
 * Maps breach check outcome numbers 0 to 3 to enum constants for Wire protobuf, and the adapter
 * wraps the same lookup.
 */
package com.avast.analytics.payload.id

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class BreachCheckResult(
  override val value: Int
) : WireEnum {
  BCR_OK(0),

  BCR_BREACHED(1),

  BCR_TIMEOUT(2),

  BCR_FAILED(3);

  companion object {
    /**
     * BCR_OK, value 0, is passed as the adapter's identity value.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<BreachCheckResult> = object : EnumAdapter<BreachCheckResult>(
      BreachCheckResult::class,
      Syntax.PROTO_2,
      BCR_OK
    ) {
      override fun fromValue(`value`: Int): BreachCheckResult? = BreachCheckResult.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): BreachCheckResult? = when (value) {
      0 -> BCR_OK
      1 -> BCR_BREACHED
      2 -> BCR_TIMEOUT
      3 -> BCR_FAILED
      else -> null
    }
  }
}
