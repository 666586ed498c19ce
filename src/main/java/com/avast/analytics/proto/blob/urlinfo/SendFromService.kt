/*
 * Maps service numbers 1 to 3 on the wire to the enum used by HitMessageBlob's optional tag 4
 * field.
 */
package com.avast.analytics.proto.blob.urlinfo

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class SendFromService(
  override val value: Int,
) : WireEnum {
  URLINFO(1),
  SECUREME_PROXY(2),
  URLITE(3),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SendFromService> = object : EnumAdapter<SendFromService>(
      SendFromService::class, 
      Syntax.PROTO_2, 
      null
    ) {
      override fun fromValue(`value`: Int): SendFromService? = SendFromService.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): SendFromService? = when (value) {
      1 -> URLINFO
      2 -> SECUREME_PROXY
      3 -> URLITE
      else -> null
    }
  }
}
