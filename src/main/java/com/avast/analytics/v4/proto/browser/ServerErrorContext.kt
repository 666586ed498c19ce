/*
 * Enumerates two server error contexts with wire numbers 1 and 2. The companion ADAPTER maps
 * decoded numbers back to constants through fromValue.
 */
package com.avast.analytics.v4.proto.browser

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class ServerErrorContext(
    override val value: Int
) : WireEnum {
  CLASSIFICATIONSERVERERROR(1),

  CONFIGSERVERERROR(2);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ServerErrorContext> = object : EnumAdapter<ServerErrorContext>(
        ServerErrorContext::class, 
        Syntax.PROTO_2, 
        null
    ) {
      override fun fromValue(value: Int): ServerErrorContext? = ServerErrorContext.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): ServerErrorContext? = when (value) {
      1 -> CLASSIFICATIONSERVERERROR
      2 -> CONFIGSERVERERROR
      else -> null
    }
  }
}
