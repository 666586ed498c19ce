/*
 * Lists four client error kinds with wire values 1 to 4, together with the proto2 adapter and the
 * number-to-constant lookup that it uses.
 */
package com.avast.analytics.v4.proto.browser

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class ClientErrorContext(
  override val `value`: Int,
) : WireEnum {
  HIGHMEMORYUSAGE(1),
  HIGHCPUUSAGE(2),
  LARGETEXTCONTENT(3),
  TOOMANYURLS(4),
  ;

  companion object {
    /**
     * No identity constant is passed, and no member has the value 0.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ClientErrorContext> = object : EnumAdapter<ClientErrorContext>(
      ClientErrorContext::class, 
      Syntax.PROTO_2, 
      null
    ) {
      override fun fromValue(`value`: Int): ClientErrorContext? = ClientErrorContext.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): ClientErrorContext? = when (value) {
      1 -> HIGHMEMORYUSAGE
      2 -> HIGHCPUUSAGE
      3 -> LARGETEXTCONTENT
      4 -> TOOMANYURLS
      else -> null
    }
  }
}
