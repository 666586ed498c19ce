/*
 * Defines a proto2 protobuf message, using Wire, that holds a repeated list of
 * ConnectivityCheckerRecord values under tag 1 and an optional EnvelopeCommon under tag 2. Any
 * field it does not recognize is kept as raw bytes. The ADAPTER in the companion object sizes,
 * encodes, decodes and redacts the message. Decoding gathers the fields and passes them to the
 * constructor, which stores the records as an immutable list. The Builder, newBuilder and copy
 * move values between the mutable and immutable forms.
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
import okio.ByteString

public class ConnectivityCheckerEnvelope(
  record: List<ConnectivityCheckerRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  public val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ConnectivityCheckerEnvelope, ConnectivityCheckerEnvelope.Builder>(ADAPTER,
    unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.ConnectivityCheckerRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * Copying here means a list the caller passed in, or a Builder's list, can change later without
   * changing this message.
   */
  public val record: List<ConnectivityCheckerRecord> = immutableCopyOf("record", record)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ConnectivityCheckerEnvelope) return false
    // Preserved unknown bytes count toward equality, so two envelopes with the same records and
    // common but different unknown fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    // Zero stands for "not computed yet", so the hash is computed once and cached in the inherited
    // field; if the combined value really is 0, it is recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + record.hashCode()
      result = result * 37 + (common?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty record list and a null common are left out, so an envelope with neither prints as
    // ConnectivityCheckerEnvelope{}.
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix =
        "ConnectivityCheckerEnvelope{", separator = ", ", postfix = "}")
  }

  public fun copy(
    record: List<ConnectivityCheckerRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields
  ): ConnectivityCheckerEnvelope = ConnectivityCheckerEnvelope(record, common, unknownFields)

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<ConnectivityCheckerEnvelope> =
        object : ProtoAdapter<ConnectivityCheckerEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      ConnectivityCheckerEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.ConnectivityCheckerEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(`value`: ConnectivityCheckerEnvelope): Int {
        var size = value.unknownFields.size
        size += ConnectivityCheckerRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        // A null common writes nothing and adds nothing to the size, which keeps this sum equal to
        // what encode writes.
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ConnectivityCheckerEnvelope): Unit {
        // Fields go out in tag order 1 then 2, and the preserved unknown bytes are appended last.
        ConnectivityCheckerRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): ConnectivityCheckerEnvelope {
        // The list is created only when the first tag 1 arrives, and orEmpty below turns "never
        // seen" into an empty list.
        var record: MutableList<ConnectivityCheckerRecord>? = null
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag 1 on the wire carries a single record, so records are appended in the order
            // they arrive.
            1 -> (record ?: mutableListOf<ConnectivityCheckerRecord>().also {
                record = it
              }).add(ConnectivityCheckerRecord.ADAPTER.decode(reader))
            // If tag 2 appears more than once, each occurrence replaces the previous one, so the
            // last one is kept.
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ConnectivityCheckerEnvelope(
          record = record.orEmpty(),
          common = common,
          unknownFields = unknownFields
        )
      }

      // Records and common are redacted by their own adapters, and all unknown bytes are dropped.
      public override fun redact(`value`: ConnectivityCheckerEnvelope): ConnectivityCheckerEnvelope =
          value.copy(
        record = value.record.redactElements(ConnectivityCheckerRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }

  public class Builder : Message.Builder<ConnectivityCheckerEnvelope, Builder>() {
    @JvmField
    public var record: List<ConnectivityCheckerRecord> = emptyList()

    @JvmField
    public var common: EnvelopeCommon? = null

    public fun record(record: List<ConnectivityCheckerRecord>): Builder {
      // Rejects null entries up front, for example when a Java caller passes a list holding nulls.
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    public fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    /**
     * The constructor copies the Builder's list, so changing the Builder after build does not
     * affect the built message.
     */
    public override fun build(): ConnectivityCheckerEnvelope = ConnectivityCheckerEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }
}
