/*
 * Holds an immutable proto2 message made of a repeated list of MediashieldBlockToasterRecord (tag
 * 1) and an optional EnvelopeCommon (tag 2), plus any unknown bytes read from the wire. Callers
 * either build it through Builder, which collects fields and then constructs the message, or
 * decode it through ADAPTER. ADAPTER also encodes, sizes and redacts messages by delegating each
 * field to the record and common adapters. The hash code is cached in the Message base class after
 * the first call.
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

class MediashieldBlockToasterEnvelope(
  record: List<MediashieldBlockToasterRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  @JvmField
  val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<MediashieldBlockToasterEnvelope, MediashieldBlockToasterEnvelope.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.MediashieldBlockToasterRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val record: List<MediashieldBlockToasterRecord> = immutableCopyOf("record", record)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MediashieldBlockToasterEnvelope) return false
    // Unknown bytes take part in equality, so two messages with the same record and common but
    // different unknown fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  public override fun hashCode(): Int {
    // A cached value of 0 means the hash has not been computed yet; a hash that truly comes out as
    // 0 is recomputed on every call. Otherwise the result is (unknownHash*37 + recordHash)*37 +
    // commonHash, with commonHash 0 when common is null.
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
    // An empty list and a null common are left out, so a message with neither prints as
    // MediashieldBlockToasterEnvelope{}.
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "MediashieldBlockToasterEnvelope{", separator = ", ",
        postfix = "}")
  }

  public fun copy(
    record: List<MediashieldBlockToasterRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields
  ): MediashieldBlockToasterEnvelope = MediashieldBlockToasterEnvelope(record, common,
      unknownFields)

  public class Builder :
      Message.Builder<MediashieldBlockToasterEnvelope, Builder>() {
    @JvmField
    public var record: List<MediashieldBlockToasterRecord> = emptyList()

    @JvmField
    public var common: EnvelopeCommon? = null

    public fun record(record: List<MediashieldBlockToasterRecord>): Builder {
      // A list that contains a null is rejected here. Assigning the public field directly skips
      // this check.
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    public fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    // buildUnknownFields supplies the bytes added through addUnknownFields, such as those
    // newBuilder copied from the source message.
    public override fun build(): MediashieldBlockToasterEnvelope = MediashieldBlockToasterEnvelope(
        record = record,
        common = common,
        unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MediashieldBlockToasterEnvelope> = object :
        ProtoAdapter<MediashieldBlockToasterEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      MediashieldBlockToasterEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.MediashieldBlockToasterEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(value: MediashieldBlockToasterEnvelope): Int {
        var size = value.unknownFields.size
        // Every record is sized as its own tag-1 entry, and an empty list adds 0. A null common
        // also adds 0 for tag 2.
        size += MediashieldBlockToasterRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: MediashieldBlockToasterEnvelope): Unit {
        MediashieldBlockToasterRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        // Unknown bytes are written after the known fields, so known fields come first on
        // re-encoding.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): MediashieldBlockToasterEnvelope {
        var record: MutableList<MediashieldBlockToasterRecord>? = null
        var common: EnvelopeCommon? = null
        // forEachTag hands each tag to the block and returns the bytes kept by readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> {
              // The list is created only when a tag 1 appears. With no tag 1, orEmpty below turns
              // the null into an empty list.
              if (record == null) {
                record = mutableListOf()
              }
              // Each tag-1 occurrence appends one record, so the records keep the order in which
              // they appear on the wire.
              record!!.add(MediashieldBlockToasterRecord.ADAPTER.decode(reader))
            }
            // If tag 2 appears more than once, each decode replaces the previous value and the
            // last one wins.
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MediashieldBlockToasterEnvelope(
          record = record.orEmpty(),
          common = common,
          unknownFields = unknownFields
        )
      }

      // Redaction runs each record and the common field through their own adapters and drops all
      // unknown bytes.
      public override fun redact(value: MediashieldBlockToasterEnvelope): MediashieldBlockToasterEnvelope = value.copy(
        record = value.record.redactElements(MediashieldBlockToasterRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
