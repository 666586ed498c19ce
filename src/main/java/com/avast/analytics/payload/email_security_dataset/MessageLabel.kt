/*
 * Proto2 enum of the labels a MessageItem may carry, numbered 0 to 2, with CLEAN as the adapter's
 * default. ADAPTER decodes through fromValue.
 */
package com.avast.analytics.payload.email_security_dataset

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class MessageLabel(
  override val `value`: Int,
) : WireEnum {
  CLEAN(0),
  PHISHING(1),
  SPAM(2),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MessageLabel> = object : EnumAdapter<MessageLabel>(
        MessageLabel::class, Syntax.PROTO_2, CLEAN) {
      public override fun fromValue(`value`: Int): MessageLabel? = MessageLabel.fromValue(value)
    }

    /**
     * Maps 0, 1 and 2 to their constants and anything else, including negatives, to null.
     * MessageItem's decode then keeps the raw number as an unknown field.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): MessageLabel? = when (value) {
      0 -> CLEAN
      1 -> PHISHING
      2 -> SPAM
      else -> null
    }
  }
}
