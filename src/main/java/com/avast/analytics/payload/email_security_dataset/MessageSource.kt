/*
 * Proto2 enum naming where a MessageItem came from. Its single constant, numbered 0, is also the
 * adapter's default, and ADAPTER decodes through fromValue.
 */
package com.avast.analytics.payload.email_security_dataset

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class MessageSource(
  override val `value`: Int,
) : WireEnum {
  ENRON(0),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MessageSource> = object :
        EnumAdapter<MessageSource>(MessageSource::class, Syntax.PROTO_2, ENRON) {
      public override fun fromValue(`value`: Int): MessageSource? = MessageSource.fromValue(value)
    }

    /**
     * Only 0 maps to a constant. Any other number yields null and is kept by MessageItem's decode
     * as an unknown tag 5 field.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): MessageSource? = when (value) {
      0 -> ENRON
      else -> null
    }
  }
}
