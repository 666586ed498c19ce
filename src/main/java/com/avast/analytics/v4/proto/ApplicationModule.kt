/*
 * Maps the integer codes 1 to 8 to enum constants and back for Wire's proto2 encoding. ADAPTER
 * writes each constant as its value and reads values back through fromValue.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class ApplicationModule(override val value: Int) : WireEnum {
  FOUNDATION_MODULE(1),

  AV_MODULE(2),

  VPN_MODULE(3),

  TU_MODULE(4),

  BG_MODULE(5),

  BS_MODULE(6),

  DU_MODULE(7),

  ATT_MODULE(8);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ApplicationModule> = object : EnumAdapter<ApplicationModule>(ApplicationModule::class, Syntax.PROTO_2, null) {
      override fun fromValue(value: Int): ApplicationModule? = ApplicationModule.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): ApplicationModule? = when (value) {
      1 -> FOUNDATION_MODULE
      2 -> AV_MODULE
      3 -> VPN_MODULE
      4 -> TU_MODULE
      5 -> BG_MODULE
      6 -> BS_MODULE
      7 -> DU_MODULE
      8 -> ATT_MODULE
      else -> null
    }
  }
}
