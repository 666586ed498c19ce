/*
 * Wraps a list of EmlFalsePositivesRecord entries and an optional EnvelopeCommon into one
 * immutable proto2 message, with a Builder and a companion ADAPTER for encoding, decoding and
 * redaction. Records are written as repeated tag 1 entries and common as tag 2, followed by any
 * preserved unknown bytes. Decoding collects every tag 1 occurrence in stream order and keeps only
 * the last tag 2 value.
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

public class EmlFalsePositiveEnvelope constructor(
  record: List<EmlFalsePositivesRecord>,
  common: EnvelopeCommon?,
  unknownFields: ByteString,
) : Message<EmlFalsePositiveEnvelope, EmlFalsePositiveEnvelope.Builder>(ADAPTER, unknownFields) {
  @WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.EmlFalsePositivesRecord#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  /**
   * The list is copied into an immutable one at construction, so changing the caller's list
   * afterwards has no effect on the message.
   */
  public val `record`: List<EmlFalsePositivesRecord> = immutableCopyOf("record", record)

  @WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER",
  )
  public val common: EnvelopeCommon? = common

  /**
   * The builder receives the same immutable record list. Its setters replace the list rather than
   * changing it, so this envelope is left as it was.
   */
  public override fun newBuilder(): Builder = Builder().also {
    it.record = record
    it.common = common
    it.addUnknownFields(unknownFields)
  }

  /**
   * Unknown bytes count toward equality, as do the record order and the nested common message.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EmlFalsePositiveEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  /**
   * The hash is computed once and cached, with 0 meaning not yet computed. An envelope whose real
   * hash is 0 is recomputed each time but always gets the same value.
   */
  public override fun hashCode(): Int {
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
   * An empty record list and a null common are left out, so an empty envelope prints
   * EmlFalsePositiveEnvelope{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "EmlFalsePositiveEnvelope{", separator = ", ", postfix =
        "}")
  }

  public fun copy(
    record: List<EmlFalsePositivesRecord> = this.`record`,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields,
  ): EmlFalsePositiveEnvelope = EmlFalsePositiveEnvelope(record, common, unknownFields)

  public class Builder : Message.Builder<EmlFalsePositiveEnvelope, Builder>() {
    public var `record`: List<EmlFalsePositivesRecord> = emptyList()

    public var common: EnvelopeCommon? = null

    // The call fails on any null element in the list rather than storing it until build.
    public fun `record`(`record`: List<EmlFalsePositivesRecord>): Builder = apply {
      checkElementsNotNull(record)
      this.`record` = `record`
    }

    public fun common(common: EnvelopeCommon?): Builder = apply {
      this.common = common
    }

    // The bytes collected through addUnknownFields become the new envelope's unknownFields.
    public override fun build(): EmlFalsePositiveEnvelope = EmlFalsePositiveEnvelope(
      record = `record`,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<EmlFalsePositiveEnvelope> = object :
        ProtoAdapter<EmlFalsePositiveEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      EmlFalsePositiveEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.EmlFalsePositiveEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must match encode: each record adds its own tag and length prefix, and a null common
      // adds nothing.
      public override fun encodedSize(`value`: EmlFalsePositiveEnvelope): Int {
        var size = value.unknownFields.size
        size += EmlFalsePositivesRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.`record`)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      // Records are written first, then common, then the preserved unknown bytes, matching the
      // order the size calculation assumes.
      public override fun encode(writer: ProtoWriter, `value`: EmlFalsePositiveEnvelope) {
        EmlFalsePositivesRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.`record`)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): EmlFalsePositiveEnvelope {
        val `record` = mutableListOf<EmlFalsePositivesRecord>()
        var common: EnvelopeCommon? = null
        // Tags other than 1 and 2 are read as unknown fields and returned here, so re-encoding
        // keeps them.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> `record`.add(EmlFalsePositivesRecord.ADAPTER.decode(reader))
            // A second tag 2 replaces the first decoded value rather than merging with it.
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EmlFalsePositiveEnvelope(
          record = `record`,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Redaction redacts each record and also the nested common message through its adapter. It
      // leaves common null when it is absent and drops all unknown bytes.
      public override fun redact(`value`: EmlFalsePositiveEnvelope): EmlFalsePositiveEnvelope =
          value.copy(
        record = value.`record`.redactElements(EmlFalsePositivesRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
