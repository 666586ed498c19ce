/*
 * Wire enum for build kinds in which each constant carries its proto2 wire number. ADAPTER writes
 * that number and reads it back through fromValue, and its identity is null because no constant
 * uses 0.
 */
package com.avast.analytics.proto.blob.piriform

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class BuildType(
  override val value: Int
) : WireEnum {
  STANDARD(1),
  SLIM(2),
  MSI(3),
  UPDATER(4);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BuildType> = object : EnumAdapter<BuildType>(
      BuildType::class,
      Syntax.PROTO_2,
      null
    ) {
      override fun fromValue(value: Int): BuildType? = BuildType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): BuildType? = when (value) {
      1 -> STANDARD
      2 -> SLIM
      3 -> MSI
      4 -> UPDATER
      else -> null
    }
  }
}
