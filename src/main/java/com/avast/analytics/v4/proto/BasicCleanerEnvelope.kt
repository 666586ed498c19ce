/*
 * Holds a batch of BasicCleanerRecord values plus one optional EnvelopeCommon and converts it to
 * and from proto2 bytes through the companion ADAPTER. Decoding reads tag by tag, appending each
 * tag 1 to the record list, storing tag 2 in common and keeping any other tag as raw
 * unknownFields. Encoding writes the list, then common, then those unknown bytes. Instances are
 * immutable: changes go through copy, or through newBuilder, whose Builder is filled from the
 * message and turned back into a new instance by build.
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
import kotlin.jvm.JvmField
import okio.ByteString

public class BasicCleanerEnvelope(
  record: List<BasicCleanerRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  public val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BasicCleanerEnvelope, BasicCleanerEnvelope.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.BasicCleanerRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * immutableCopyOf stores a read-only copy, so later changes to the list the caller passed in do
   * not show up in this message.
   */
  public val record: List<BasicCleanerRecord> = immutableCopyOf("record", record)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    /**
     * The builder receives the same read-only list; the record() setter replaces it rather than
     * editing it.
     */
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BasicCleanerEnvelope) return false
    // Unknown bytes take part in equality, so two envelopes with the same record and common but
    // different preserved unknown fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means not yet computed; if the computed hash really
    // is 0, it is recomputed on every call.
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
    // Empty lists and null fields are left out and unknownFields are never shown, so a default
    // envelope prints "BasicCleanerEnvelope{}".
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "BasicCleanerEnvelope{", separator = ", ", postfix = "}")
  }

  public fun copy(
    record: List<BasicCleanerRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields
  ): BasicCleanerEnvelope =
      BasicCleanerEnvelope(record, common, unknownFields)

  public class Builder : Message.Builder<BasicCleanerEnvelope, Builder>() {
    @JvmField
    public var record: List<BasicCleanerRecord> = emptyList()

    @JvmField
    public var common: EnvelopeCommon? = null

    public fun record(record: List<BasicCleanerRecord>): Builder {
      // Throws if any element is null; assigning the @JvmField property directly skips this check.
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    public fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    public override fun build(): BasicCleanerEnvelope = BasicCleanerEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BasicCleanerEnvelope> = object :
        ProtoAdapter<BasicCleanerEnvelope>(
      FieldEncoding.LENGTH_DELIMITED,
      BasicCleanerEnvelope::class,
      "type.googleapis.com/com.avast.analytics.v4.proto.BasicCleanerEnvelope",
      PROTO_2,
      null
    ) {
      public override fun encodedSize(`value`: BasicCleanerEnvelope): Int {
        var size = value.unknownFields.size
        // asRepeated sizes each element as its own tag-1 field, so an empty list adds 0, and a
        // null common adds 0 on the next line.
        size += BasicCleanerRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: BasicCleanerEnvelope): Unit {
        BasicCleanerRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        // Unknown bytes go last, so re-encoding keeps them but places them after the known fields.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): BasicCleanerEnvelope {
        var record: MutableList<BasicCleanerRecord>? = null
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // The list is created on the first tag 1 seen and grows with each later one, even when
            // other tags come in between; with no tag 1 the result is emptyList().
            1 -> record = (record ?: mutableListOf()).apply {
                add(BasicCleanerRecord.ADAPTER.decode(reader))
            }
            // A second tag 2 replaces the first, so the last one read wins.
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BasicCleanerEnvelope(
          record = record ?: emptyList(),
          common = common,
          unknownFields = unknownFields
        )
      }

      // Each record and the common value are redacted through their own adapters, and all unknown
      // bytes are dropped.
      public override fun redact(`value`: BasicCleanerEnvelope): BasicCleanerEnvelope =
          value.copy(
        record = value.record.redactElements(BasicCleanerRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
