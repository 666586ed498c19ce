/*
 * Maps the network category codes 0 to 3 to constants and back; ADAPTER decodes wire varints
 * through fromValue, and NOT_DEFINED is the proto2 default.
 */
package com.avast.analytics.proto.blob.hns

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class NetworkCategory(
  override val value: Int
) : WireEnum {
  NOT_DEFINED(0),

  PUBLIC(1),

  PRIVATE(2),

  DOMAIN_AUTHENTICATED(3);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<NetworkCategory> = object : EnumAdapter<NetworkCategory>(
      NetworkCategory::class,
      Syntax.PROTO_2,
      NOT_DEFINED
    ) {
      override fun fromValue(value: Int) = NetworkCategory.fromValue(value)
    }

    /**
     * Any other code gives null, which makes the adapter's decode throw
     * EnumConstantNotFoundException.
     */
    @JvmStatic
    fun fromValue(`value`: Int): NetworkCategory? = when (value) {
      0 -> NOT_DEFINED
      1 -> PUBLIC
      2 -> PRIVATE
      3 -> DOMAIN_AUTHENTICATED
      else -> null
    }
  }
}
