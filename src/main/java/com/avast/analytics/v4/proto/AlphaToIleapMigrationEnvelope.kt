/*
 * Wraps a repeated list of AlphaToIleapMigrationRecord messages and an optional EnvelopeCommon
 * into one proto2 message. It encodes and decodes that message through the companion ADAPTER,
 * which hands each nested value to that type's own ADAPTER. Decoding appends records in wire order
 * and then calls the constructor, which stores the list through immutableCopyOf. Builder,
 * newBuilder and copy move the same three values (record, common and unknownFields) back and
 * forth. equals, hashCode, toString and the adapter read those same three values, so any new field
 * has to be added to each of them.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString
import kotlin.jvm.JvmField
import kotlin.collections.emptyList

public class AlphaToIleapMigrationEnvelope(
  record: List<AlphaToIleapMigrationRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  @JvmField
  public val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AlphaToIleapMigrationEnvelope, AlphaToIleapMigrationEnvelope.Builder>(ADAPTER,
    unknownFields) {
  /**
   * record is declared in the class body, not the constructor header, because the stored value is
   * the result of immutableCopyOf rather than the list passed in. The "record" string is the name
   * that helper uses in its error when an element is null.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.AlphaToIleapMigrationRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  public val record: List<AlphaToIleapMigrationRecord> = immutableCopyOf("record", record)

  override fun newBuilder(): Builder {
    val builder = Builder()
    /**
     * The list is assigned to the field directly, so the null-element check in the record setter
     * does not run here.
     */
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AlphaToIleapMigrationEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    // List equality compares element by element and depends on order, so the same records in a
    // different order make two envelopes unequal.
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  override fun hashCode(): Int {
    // Uses the same caching scheme as the other messages: the computed value is kept in the
    // inherited hashCode field, and 0 means not yet computed.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + record.hashCode()
      result = result * 37 + (common?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty record list is left out, so an envelope with nothing set prints
    // AlphaToIleapMigrationEnvelope{}.
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(
      prefix = "AlphaToIleapMigrationEnvelope{",
      separator = ", ",
      postfix = "}",
    )
  }

  public fun copy(
    record: List<AlphaToIleapMigrationRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields,
  ): AlphaToIleapMigrationEnvelope = AlphaToIleapMigrationEnvelope(record, common, unknownFields)

  public class Builder : Message.Builder<AlphaToIleapMigrationEnvelope, Builder>() {
    @JvmField
    public var record: List<AlphaToIleapMigrationRecord> = emptyList()

    @JvmField
    public var common: EnvelopeCommon? = null

    public fun record(record: List<AlphaToIleapMigrationRecord>): Builder {
      // Rejects a list that contains null before storing it, and keeps the list as given until
      // build.
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    public fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    override fun build(): AlphaToIleapMigrationEnvelope = AlphaToIleapMigrationEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AlphaToIleapMigrationEnvelope> = object :
        ProtoAdapter<AlphaToIleapMigrationEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      AlphaToIleapMigrationEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.AlphaToIleapMigrationEnvelope", 
      PROTO_2, 
      null
    ) {
      // asRepeated sizes every record as its own tag-1 field with a key and a length prefix, and
      // an empty list adds 0. For example, two records of 10 bytes each cost 2 × (1 + 1 + 10) = 24
      // bytes.
      override fun encodedSize(value: AlphaToIleapMigrationEnvelope): Int = 
        value.unknownFields.size +
        AlphaToIleapMigrationRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record) +
        EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)

      override fun encode(writer: ProtoWriter, value: AlphaToIleapMigrationEnvelope) {
        // Records are written in list order, each under tag 1, then common, then the unknown bytes
        // last.
        AlphaToIleapMigrationRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): AlphaToIleapMigrationEnvelope {
        // Every tag-1 occurrence appends, so records spread across the input accumulate in order.
        // A repeated tag 2 replaces the earlier common.
        val record = mutableListOf<AlphaToIleapMigrationRecord>()
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> record.add(AlphaToIleapMigrationRecord.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AlphaToIleapMigrationEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Each record and the common value go through their own adapter's redact, and unknown bytes
      // are dropped. A null common stays null.
      override fun redact(value: AlphaToIleapMigrationEnvelope): AlphaToIleapMigrationEnvelope =
          value.copy(
        record = value.record.redactElements(AlphaToIleapMigrationRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
