/*
 * Defines a proto2 Wire message that wraps a repeated list of IpmRecord entries under tag 1 and an
 * optional EnvelopeCommon under tag 2. Instances are immutable, and Builder and copy produce new
 * ones. The companion ADAPTER sizes, writes and reads the message. It writes each record as its
 * own tag-1 entry in list order and keeps unrecognised tags as raw bytes, which are written back
 * after the known fields.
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
import kotlin.jvm.JvmField
import okio.ByteString

class IpmEnvelope(
  record: List<IpmRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  @JvmField
  val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<IpmEnvelope, IpmEnvelope.Builder>(ADAPTER, unknownFields) {
  /**
   * The repeated field is declared in the body so that its value can pass through immutableCopyOf,
   * which is given the field name.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.IpmRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val record: List<IpmRecord> = immutableCopyOf("record", record)

  override fun newBuilder(): Builder {
    val builder = Builder()
    /**
     * The builder receives the same list object that this message holds.
     */
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IpmEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // An empty record list still adds its list hash, while common adds 0 when null.
      result = result * 37 + record.hashCode()
      result = result * 37 + (common?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out of the text, just as a null common is.
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "IpmEnvelope{", separator = ", ", postfix = "}")
  }

  fun copy(
    record: List<IpmRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields,
  ): IpmEnvelope = IpmEnvelope(record, common, unknownFields)

  /**
   * Setting record through record() checks the elements for nulls, while assigning the field
   * directly skips that check.
   */
  class Builder : Message.Builder<IpmEnvelope, Builder>() {
    @JvmField
    var record: List<IpmRecord> = emptyList()

    @JvmField
    var common: EnvelopeCommon? = null

    fun record(record: List<IpmRecord>): Builder {
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    override fun build(): IpmEnvelope = IpmEnvelope(
        record = record,
        common = common,
        unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<IpmEnvelope> = object : ProtoAdapter<IpmEnvelope>(
        FieldEncoding.LENGTH_DELIMITED, 
        IpmEnvelope::class, 
        "type.googleapis.com/com.avast.analytics.v4.proto.IpmEnvelope", 
        Syntax.PROTO_2, 
        null
    ) {
      // asRepeated sizes each element as a separate tag-1 field, so an empty list adds 0 bytes and
      // three records give three tag-1 entries.
      override fun encodedSize(value: IpmEnvelope): Int =
          IpmRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record) +
          EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common) + value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: IpmEnvelope) {
        // Records are written in list order, and decode restores that order by appending them one
        // by one.
        IpmRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): IpmEnvelope {
        // The list starts empty, so input with no tag-1 fields decodes to an envelope with an
        // empty record list.
        val record = mutableListOf<IpmRecord>()
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> record.add(IpmRecord.ADAPTER.decode(reader))
            // A repeated tag 2 replaces the earlier common value.
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IpmEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // redactElements redacts each record in turn; common is redacted if present, and unknown
      // fields are cleared.
      override fun redact(value: IpmEnvelope): IpmEnvelope = value.copy(
        record = value.record.redactElements(IpmRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
