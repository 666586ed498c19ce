/*
 * Lists the six numbered ways a vault can be opened, as carried by the type field of VaultOpening,
 * and maps wire numbers back to them.
 */
package com.avast.analytics.proto.blob.pam

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class VaultOpeningType(
  override val value: Int
) : WireEnum {
  PASSWORD(1),

  AIRBOND(2),

  PIN(3),

  FINGERPRINT(4),

  AUTO_LOGIN(5),

  SYSTEM_LOGIN(6);
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<VaultOpeningType> = object :
        EnumAdapter<VaultOpeningType>(VaultOpeningType::class, Syntax.PROTO_2, null) {
      override fun fromValue(value: Int): VaultOpeningType? = VaultOpeningType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): VaultOpeningType? = when (value) {
      1 -> PASSWORD
      2 -> AIRBOND
      3 -> PIN
      4 -> FINGERPRINT
      5 -> AUTO_LOGIN
      6 -> SYSTEM_LOGIN
      else -> null
    }
  }
}
