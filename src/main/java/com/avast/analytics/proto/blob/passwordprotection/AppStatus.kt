/*
 * Lists the three status numbers an app can carry in AppData, and ADAPTER reads and writes them as
 * protobuf enum values.
 */
package com.avast.analytics.proto.blob.passwordprotection

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class AppStatus(
  override val value: Int
) : WireEnum {
  blacklisted_app(0),

  whitelisted_app(1),

  new_app(2);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AppStatus> = object : EnumAdapter<AppStatus>(
      AppStatus::class, 
      Syntax.PROTO_2, 
      blacklisted_app
    ) {
      override fun fromValue(value: Int): AppStatus? = AppStatus.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): AppStatus? = when (value) {
      0 -> blacklisted_app
      1 -> whitelisted_app
      2 -> new_app
      else -> null
    }
  }
}
