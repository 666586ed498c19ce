/*
 * Holds a list of Segment2DestinationRecord messages and an optional EnvelopeCommon as one
 * immutable proto2 message, and converts it to and from the protobuf wire format through the
 * companion ADAPTER. Decoding collects every tag-1 record in wire order, keeps the last tag-2
 * value, and keeps unrecognised tags as unknownFields, which encode writes back after the known
 * fields. Builder, newBuilder and copy are the ways to get a changed instance. redact goes through
 * each nested message and drops unknown fields.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString
import java.io.IOException

/**
 * Envelope of Segment2 destination records together with common envelope data.
 */
class Segment2DestinationEnvelope(
  record: List<Segment2DestinationRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Segment2DestinationEnvelope,
    Segment2DestinationEnvelope.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.Segment2DestinationRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * Declared in the body rather than the constructor, because the constructor parameter goes
   * through immutableCopyOf (which is also given the field name) before it is stored.
   */
  val record: List<Segment2DestinationRecord> = immutableCopyOf("record",
      record)

  /**
   * Seeds the builder with every current value, including unknown fields, so build() on an
   * unchanged builder gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality, and the record lists are compared element by element in
   * order, so the same records in another order are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Segment2DestinationEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
    // message whose hash really is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field folds in as result * 37 + hash; for example, unknown-field hash 1, record hash
      // 2 and a null common give (1 * 37 + 2) * 37 + 0 = 1443.
      result = result * 37 + record.hashCode()
      result = result * 37 + (common?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Leaves out an empty record list and a null common, so an empty envelope prints as
   * Segment2DestinationEnvelope{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "Segment2DestinationEnvelope{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep the current values; redact uses this to replace only the unknown
   * fields.
   */
  fun copy(
    record: List<Segment2DestinationRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields
  ): Segment2DestinationEnvelope = Segment2DestinationEnvelope(record, common, unknownFields)

  class Builder : Message.Builder<Segment2DestinationEnvelope, Builder>() {
    @JvmField
    var record: List<Segment2DestinationRecord> = emptyList()

    @JvmField
    var common: EnvelopeCommon? = null

    // Runs checkElementsNotNull on the list before storing it; assigning the public record field
    // directly skips that check.
    fun record(record: List<Segment2DestinationRecord>): Builder {
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    override fun build(): Segment2DestinationEnvelope =
        Segment2DestinationEnvelope(record, common, buildUnknownFields())
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<Segment2DestinationEnvelope> = object :
        ProtoAdapter<Segment2DestinationEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      Segment2DestinationEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.Segment2DestinationEnvelope", 
      PROTO_2, 
      null
    ) {
      // Must give the same byte count that encode writes, so that a message around this one writes
      // a correct length prefix; a null common adds nothing.
      override fun encodedSize(value: Segment2DestinationEnvelope): Int {
        var size = value.unknownFields.size
        size += Segment2DestinationRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: Segment2DestinationEnvelope) {
        // Known fields are written in tag order, then the stored unknown bytes are written
        // unchanged.
        Segment2DestinationRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): Segment2DestinationEnvelope {
        val record = mutableListOf<Segment2DestinationRecord>()
        var common: EnvelopeCommon? = null
        val token = reader.beginMessage()
        while (true) {
          // nextTag returns -1 at the end of this message; tag 1 adds to the list, a repeated tag
          // 2 replaces the earlier common, and any other tag is kept as an unknown field.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> record += Segment2DestinationRecord.ADAPTER.decode(reader)
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The token from beginMessage must be passed back after the loop; this call returns the
        // bytes that readUnknownField gathered.
        return Segment2DestinationEnvelope(
          record = record,
          common = common,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Each record and the common data are redacted by their own adapters, a null common stays
      // null, and the unknown fields are cleared.
      override fun redact(value: Segment2DestinationEnvelope): Segment2DestinationEnvelope {
        return value.copy(
          record = value.record.redactElements(Segment2DestinationRecord.ADAPTER),
          common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }
}
