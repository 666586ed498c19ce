/*
 * Holds a proto2 message with a repeated list of BackupRunRecord entries under tag 1, an optional
 * EnvelopeCommon under tag 2, and any unrecognised fields read off the wire. The companion ADAPTER
 * converts between bytes and instances. decode collects the records and keeps unknown tags, encode
 * writes them back in tag order, and encodedSize reports the same byte count. Fields are
 * read-only, so newBuilder/build and copy are the ways to derive changed instances. redact strips
 * unknown fields and redacts each nested message.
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

public class BackupRunEnvelope(
  record: List<BackupRunRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER",
  )
  @JvmField
  public val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<BackupRunEnvelope, BackupRunEnvelope.Builder>(ADAPTER, unknownFields) {
  /**
   * Each list element becomes its own tag-1 field on the wire, so an empty list writes nothing at
   * all.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.BackupRunRecord#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  /**
   * immutableCopyOf receives the field name "record" so that a rejected element can be reported by
   * name.
   */
  @JvmField
  public val record: List<BackupRunRecord> = immutableCopyOf("record", record)

  /**
   * The builder is seeded with this message's fields and unknown fields, so calling build() on an
   * untouched builder gives an equal envelope.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BackupRunEnvelope) return false
    // Unknown fields take part in equality, so two envelopes with equal record and common but
    // different unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means not yet computed. A hash that really works out
    // to 0 is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + record.hashCode()
      result = result * 37 + (common?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty or null fields are left out, so an envelope with nothing set prints as
    // BackupRunEnvelope{}.
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "BackupRunEnvelope{", separator = ", ", postfix = "}")
  }

  public fun copy(
    record: List<BackupRunRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields,
  ): BackupRunEnvelope = BackupRunEnvelope(record, common, unknownFields)

  public class Builder : Message.Builder<BackupRunEnvelope, Builder>() {
    @JvmField
    public var record: List<BackupRunRecord> = emptyList()

    @JvmField
    public var common: EnvelopeCommon? = null

    public fun record(record: List<BackupRunRecord>): Builder {
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    public fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    public override fun build(): BackupRunEnvelope = BackupRunEnvelope(record, common,
        buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BackupRunEnvelope> = object : ProtoAdapter<BackupRunEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      BackupRunEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.BackupRunEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(`value`: BackupRunEnvelope): Int {
        var size = value.unknownFields.size
        // This sum must match what encode writes, because the length prefix of an enclosing
        // message is taken from it. A null common adds 0 here and is skipped by encode.
        size += BackupRunRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: BackupRunEnvelope): Unit {
        BackupRunRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        // Unknown fields are appended after the known ones, so bytes this class could not
        // interpret are passed through on re-encoding.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): BackupRunEnvelope {
        val record = mutableListOf<BackupRunRecord>()
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Every tag-1 occurrence is appended in wire order. For tag 2, a later occurrence
            // replaces the earlier one.
            1 -> record.add(BackupRunRecord.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BackupRunEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Each record and the common block go through their own adapter's redact, and unknown fields
      // are dropped entirely.
      public override fun redact(`value`: BackupRunEnvelope): BackupRunEnvelope = value.copy(
        record = value.record.redactElements(BackupRunRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
