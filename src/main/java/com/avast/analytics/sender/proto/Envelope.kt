/*
 * Wraps a list of Record messages as one proto2 message so a whole batch can be encoded or decoded
 * in one step through Wire. The list is copied into an immutable list when the message is built,
 * so later changes to the caller's list do not reach the message. The companion ADAPTER writes
 * each record under tag 1 and gathers every tag 1 entry back into the list in wire order. Any
 * other tag is kept as unknown bytes, which travel with the message through newBuilder, copy,
 * encoding and equality.
 */
package com.avast.analytics.sender.proto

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
import okio.ByteString

class Envelope(
  record: List<Record> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Envelope, Envelope.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.sender.proto.Record#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val record: List<Record> = immutableCopyOf("record", record)

  override fun newBuilder(): Builder {
    val builder = Builder()
    /**
     * The Builder receives the message's own immutable list; assigning a new list to the Builder
     * replaces its reference and leaves this message unchanged.
     */
    builder.record = record
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Envelope) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + record.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so an envelope with no records prints Envelope{}, and each record
    // is printed through its own toString.
    if (record.isNotEmpty()) result += """record=$record"""
    return result.joinToString(prefix = "Envelope{", separator = ", ", postfix = "}")
  }

  fun copy(record: List<Record> = this.record, unknownFields: ByteString = this.unknownFields):
      Envelope = Envelope(record, unknownFields)

  class Builder : Message.Builder<Envelope, Builder>() {
    @JvmField
    var record: List<Record> = emptyList()

    fun record(record: List<Record>): Builder {
      /**
       * Null entries are rejected when the list is set, so the failure happens here rather than
       * later at build or encode time.
       */
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    override fun build(): Envelope {
      return Envelope(
        record = record,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Envelope> = object : ProtoAdapter<Envelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      Envelope::class, 
      "type.googleapis.com/com.avast.analytics.sender.proto.Envelope", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: Envelope): Int {
        var size = value.unknownFields.size
        // asRepeated sizes each record separately with its own tag and length prefix, because
        // message fields cannot be packed.
        size += Record.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Envelope) {
        Record.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Envelope {
        val record = mutableListOf<Record>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence of tag 1 holds exactly one Record and is appended to the list.
            // Records separated by unknown tags still end up in a single list, in the order they
            // appear on the wire.
            1 -> record.add(Record.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return Envelope(
          record = record,
          unknownFields = unknownFields
        )
      }

      // Redaction is applied to every record through Record.ADAPTER before this envelope's own
      // unknown bytes are dropped.
      override fun redact(value: Envelope): Envelope = value.copy(
        record = value.record.redactElements(Record.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
