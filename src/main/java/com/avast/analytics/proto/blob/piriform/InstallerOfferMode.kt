/*
 * Two-value proto2 enum for the installer's offer mode. ADAPTER encodes NOOFFER as 1 and GENERIC
 * as 2 and decodes through fromValue, with a null identity because neither uses 0.
 */
package com.avast.analytics.proto.blob.piriform

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class InstallerOfferMode(
  override val value: Int
) : WireEnum {
  NOOFFER(1),
  GENERIC(2);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<InstallerOfferMode> = object : EnumAdapter<InstallerOfferMode>(
      InstallerOfferMode::class,
      Syntax.PROTO_2,
      null
    ) {
      override fun fromValue(value: Int): InstallerOfferMode? = InstallerOfferMode.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): InstallerOfferMode? = when (value) {
      1 -> NOOFFER
      2 -> GENERIC
      else -> null
    }
  }
}
