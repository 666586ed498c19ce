/*
 * Maps the four email connector kinds to the proto2 codes 0 to 3 and back, so Wire's enum adapter
 * can encode and decode this field.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class EmailConnector(override val value: Int) : WireEnum {
  OTHER_CONNECTOR(0),

  GMAIL(1),

  IMAP(2),

  OFFICE_365(3),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<EmailConnector> = object : EnumAdapter<EmailConnector>(
      EmailConnector::class,
      Syntax.PROTO_2,
      OTHER_CONNECTOR
    ) {
      override fun fromValue(`value`: Int): EmailConnector? = EmailConnector.fromValue(value)
    }

    /**
     * Any code outside 0 to 3 gives null, which the enum adapter reports as an unknown-constant
     * error while decoding.
     */
    @JvmStatic
    fun fromValue(`value`: Int): EmailConnector? = when (value) {
      0 -> OTHER_CONNECTOR
      1 -> GMAIL
      2 -> IMAP
      3 -> OFFICE_365
      else -> null
    }
  }
}
