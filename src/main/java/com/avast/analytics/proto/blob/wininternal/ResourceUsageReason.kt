/*
 * Lists why a resource-usage report was sent, with each constant tied to its wire number and an
 * adapter that maps numbers back to constants.
 */
package com.avast.analytics.proto.blob.wininternal

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Reason why a resource usage report was sent.
 */
enum class ResourceUsageReason(
  override val `value`: Int
) : WireEnum {
  Scheduled(0),
  ServiceStop(1),
  SystemSuspend(2),
  SystemResume(3),
  UserSessionActive(4),
  UserSessionInactive(5),
  ;

  companion object {
    /**
     * Scheduled (0) is passed as the identity value for this proto2 enum.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ResourceUsageReason> = object : EnumAdapter<ResourceUsageReason>(
      ResourceUsageReason::class,
      Syntax.PROTO_2,
      Scheduled
    ) {
      override fun fromValue(`value`: Int): ResourceUsageReason? = ResourceUsageReason.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): ResourceUsageReason? = when (value) {
      0 -> Scheduled
      1 -> ServiceStop
      2 -> SystemSuspend
      3 -> SystemResume
      4 -> UserSessionActive
      5 -> UserSessionInactive
      else -> null
    }
  }
}
