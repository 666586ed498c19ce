/*
 * Proto2 enum for the kind of a MessageItem. EMAIL (0) is its only constant and the adapter's
 * default, and ADAPTER maps wire integers to constants through fromValue.
 */
package com.avast.analytics.payload.email_security_dataset

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class MessageItemType(
  override val `value`: Int,
) : WireEnum {
  EMAIL(0),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MessageItemType> = object :
        EnumAdapter<MessageItemType>(MessageItemType::class, Syntax.PROTO_2, EMAIL) {
      public override fun fromValue(`value`: Int): MessageItemType? = MessageItemType.fromValue(value)
    }

    /**
     * Any number other than 0 returns null, which the adapter reports as an unknown constant.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): MessageItemType? = when (value) {
      0 -> EMAIL
      else -> null
    }
  }
}
