package com.avast.vpn.analytics.client.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Proto2 enum that UserSatisfactionSurvey carries. Its constants are not in the tree, so fromValue knows none:
 * a decoded number lands in the message's unknown fields and is written back unchanged.
 */
enum class Reason(
  override val `value`: Int
) : WireEnum {
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Reason> = object : EnumAdapter<Reason>(
      Reason::class,
      Syntax.PROTO_2,
      null
    ) {
      override fun fromValue(`value`: Int): Reason? = Reason.fromValue(`value`)
    }

    @JvmStatic
    fun fromValue(`value`: Int): Reason? = entries.firstOrNull { it.value == `value` }
  }
}
