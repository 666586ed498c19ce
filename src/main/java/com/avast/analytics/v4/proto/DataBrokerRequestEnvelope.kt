/*
 * Defines a protobuf message, built on the Wire library, that wraps a list of
 * DataBrokerRequestRecord entries (field 1) and an optional EnvelopeCommon (field 2), and keeps
 * any fields it does not recognise as raw bytes. Data comes in through ADAPTER.decode, goes out
 * through encode, and encodedSize must add up exactly the bytes that encode writes. Builder is the
 * mutable side: newBuilder fills it from a message and build makes a new immutable message from
 * it. The hash is computed lazily and stored in the inherited hashCode field, which is safe
 * because the message never changes after construction.
 */
package com.avast.analytics.v4.proto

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

public class DataBrokerRequestEnvelope(
  record: List<DataBrokerRequestRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER",
  )
  @JvmField
  public val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DataBrokerRequestEnvelope, DataBrokerRequestEnvelope.Builder>(ADAPTER, unknownFields) {
  /**
   * The constructor argument goes through Wire's immutableCopyOf under the name "record", so the
   * public list cannot be changed through this message.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.DataBrokerRequestRecord#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  public val record: List<DataBrokerRequestRecord> = immutableCopyOf("record", record)

  /**
   * Carrying the unknown fields over means that a decode, newBuilder, build round trip writes back
   * fields this schema does not know.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are part of equality, so two envelopes with the same records and common block
   * still differ if they carry different unknown fields.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DataBrokerRequestEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  /**
   * Zero means "not yet computed", so a message whose real hash is 0 recomputes it on every call.
   * Each step multiplies by 37 and adds the next field, and a null common adds 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + record.hashCode()
      result = result * 37 + (common?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * An empty list and a null common are left out, so an empty envelope prints
   * "DataBrokerRequestEnvelope{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "DataBrokerRequestEnvelope{", separator = ", ", postfix =
        "}")
  }

  public fun copy(
    record: List<DataBrokerRequestRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields,
  ): DataBrokerRequestEnvelope = DataBrokerRequestEnvelope(record, common, unknownFields)

  /**
   * The record setter checks for null elements, but assigning the public field directly skips that
   * check until build hands the list to the constructor.
   */
  public class Builder : Message.Builder<DataBrokerRequestEnvelope, Builder>() {
    @JvmField
    public var record: List<DataBrokerRequestRecord> = emptyList()

    @JvmField
    public var common: EnvelopeCommon? = null

    public fun record(record: List<DataBrokerRequestRecord>): Builder {
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    public fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    public override fun build(): DataBrokerRequestEnvelope = DataBrokerRequestEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DataBrokerRequestEnvelope> = object :
        ProtoAdapter<DataBrokerRequestEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      DataBrokerRequestEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.DataBrokerRequestEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must match encode byte for byte, because the size is used for the length prefix when
      // this message is nested. A null common adds nothing.
      public override fun encodedSize(`value`: DataBrokerRequestEnvelope): Int {
        var size = value.unknownFields.size
        size += DataBrokerRequestRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: DataBrokerRequestEnvelope) {
        // Known fields are written in tag order and the saved unknown bytes go last, so unknown
        // fields that came between known ones are moved to the end.
        DataBrokerRequestRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): DataBrokerRequestEnvelope {
        var common: EnvelopeCommon? = null
        val record = mutableListOf<DataBrokerRequestRecord>()
        // forEachTag reads until the end of the message and returns the skipped unknown fields.
        // Each tag 1 adds one record, while a repeated tag 2 overwrites the earlier common value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> record.add(DataBrokerRequestRecord.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DataBrokerRequestEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Each record and the common block are redacted by their own adapters, and the unknown
      // fields are dropped because their contents cannot be checked.
      public override fun redact(`value`: DataBrokerRequestEnvelope): DataBrokerRequestEnvelope =
          value.copy(record =
          value.record.redactElements(DataBrokerRequestRecord.ADAPTER), common =
          value.common?.let(EnvelopeCommon.ADAPTER::redact), unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
