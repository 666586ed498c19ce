/*
 * Defines a proto2 message holding an optional plain int32 ticket, a repeated list of Namedvalue
 * entries, and unrecognized-field bytes. The Builder collects values through its setters, and
 * build() passes them to the constructor, which stores the list through immutableCopyOf. The
 * companion ADAPTER writes ticket as tag 1, then each list entry as its own tag 2 record through
 * Namedvalue.ADAPTER, then the unknown bytes. Decode reverses this and appends one element per tag
 * 2 it reads, so list order follows wire order.
 */
package com.avast.analytics.proto.blob.ccleaner

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

class Ccdebug(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val ticket: Int? = null,
  named_value: List<Namedvalue> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Ccdebug, Ccdebug.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.ccleaner.Namedvalue#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * The constructor argument is not assigned directly; it goes through immutableCopyOf, with the
   * field name passed along for that helper's use.
   */
  @JvmField
  val named_value: List<Namedvalue> = immutableCopyOf("named_value", named_value)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.ticket = ticket
    // The builder receives the message's list reference itself. The named_value setter replaces
    // the whole list rather than appending to it.
    builder.named_value = named_value
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Ccdebug) return false
    if (unknownFields != other.unknownFields) return false
    if (ticket != other.ticket) return false
    // List equality compares element by element in order, so the same entries in a different order
    // make the messages unequal.
    if (named_value != other.named_value) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (ticket?.hashCode() ?: 0)
      // An empty list still adds its own hash, which is 1 by the List contract, rather than 0 as a
      // null ticket does.
      result = result * 37 + named_value.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (ticket != null) result += """ticket=$ticket"""
    // An empty list is omitted from the output in the same way as a null ticket, giving Ccdebug{}
    // for an empty message.
    if (named_value.isNotEmpty()) result += """named_value=$named_value"""
    return result.joinToString(prefix = "Ccdebug{", separator = ", ", postfix = "}")
  }

  public fun copy(
    ticket: Int? = this.ticket,
    named_value: List<Namedvalue> = this.named_value,
    unknownFields: ByteString = this.unknownFields
  ): Ccdebug = Ccdebug(ticket, named_value, unknownFields)

  public class Builder : Message.Builder<Ccdebug, Builder>() {
    @JvmField
    public var ticket: Int? = null

    @JvmField
    public var named_value: List<Namedvalue> = emptyList()

    public fun ticket(ticket: Int?): Builder = apply {
      this.ticket = ticket
    }

    public fun named_value(named_value: List<Namedvalue>): Builder = apply {
      // Null elements are rejected here, when the list is set, rather than later in build().
      checkElementsNotNull(named_value)
      this.named_value = named_value
    }

    public override fun build(): Ccdebug = Ccdebug(
      ticket = ticket,
      named_value = named_value,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Ccdebug> = object : ProtoAdapter<Ccdebug>(
      FieldEncoding.LENGTH_DELIMITED, 
      Ccdebug::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.ccleaner.Ccdebug", 
      Syntax.PROTO_2, 
      null
    ) {
      // INT32 is not zigzag-encoded, so a negative ticket costs ten bytes plus the tag, while 5
      // costs one plus the tag. asRepeated sizes every element with its own tag 2 header, so an
      // empty list adds 0.
      public override fun encodedSize(`value`: Ccdebug): Int = value.unknownFields.size +
          ProtoAdapter.INT32.encodedSizeWithTag(1, value.ticket) +
          Namedvalue.ADAPTER.asRepeated().encodedSizeWithTag(2, value.named_value)

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: Ccdebug): Unit {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.ticket)
        Namedvalue.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.named_value)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): Ccdebug {
        var ticket: Int? = null
        // A mutable list is filled while decoding and then handed to the constructor.
        val named_value = mutableListOf<Namedvalue>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> ticket = ProtoAdapter.INT32.decode(reader)
            2 -> named_value.add(Namedvalue.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return Ccdebug(
          ticket = ticket,
          named_value = named_value,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into the list: each element goes through Namedvalue.ADAPTER's redact,
      // and the unknown bytes are dropped, while ticket is kept as is.
      public override fun redact(`value`: Ccdebug): Ccdebug = value.copy(
        named_value = value.named_value.redactElements(Namedvalue.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
