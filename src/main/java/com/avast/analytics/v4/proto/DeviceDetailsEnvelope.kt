/*
 * Holds a batch of DeviceDetailsRecord messages plus one optional EnvelopeCommon, and converts it
 * to and from protobuf bytes through the Wire runtime. Instances are immutable: Kotlin code
 * changes a field with copy, and Builder.build passes its fields back through the constructor.
 * ADAPTER does the sizing, encoding, decoding and redaction, and hands each nested message to
 * DeviceDetailsRecord.ADAPTER or EnvelopeCommon.ADAPTER. Bytes under tags it does not know are
 * kept in unknownFields on decode and written back after the known fields on encode.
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
import java.io.IOException

/**
 * With the defaults, an empty record list and a null common are valid and add no bytes when
 * encoded.
 */
public class DeviceDetailsEnvelope(
  record: List<DeviceDetailsRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  @JvmField
  public val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DeviceDetailsEnvelope, DeviceDetailsEnvelope.Builder>(ADAPTER, unknownFields) {
  /**
   * List of device details records.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.DeviceDetailsRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * The value goes through immutableCopyOf, so this property exposes a read-only list; the string
   * argument names the field in that helper's errors.
   */
  @JvmField
  public val record: List<DeviceDetailsRecord> = immutableCopyOf("record", record)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Loads a fresh Builder with the current fields and unknown bytes; it is hidden from Kotlin
   * callers, who use copy instead.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part, so a message decoded with extra unrecognised tags is not equal to
   * one without them.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeviceDetailsEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // The hash is cached in super.hashCode, and 0 means "not yet computed", so a hash that works
    // out to 0 is recomputed on every call. Example: with unknown-field hash U, an empty list
    // (hash 1) and a null common, the result is (U*37+1)*37+0 = 1369U+37, wrapping on Int
    // overflow.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + record.hashCode()
      result = result * 37 + (common?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only set fields are printed, so an envelope with nothing set prints DeviceDetailsEnvelope{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "DeviceDetailsEnvelope{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument that is left out keeps the current value, unknownFields included.
   */
  public fun copy(
    record: List<DeviceDetailsRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields
  ): DeviceDetailsEnvelope = DeviceDetailsEnvelope(record, common, unknownFields)

  public class Builder : Message.Builder<DeviceDetailsEnvelope, Builder>() {
    @JvmField
    public var record: List<DeviceDetailsRecord> = emptyList()

    @JvmField
    public var common: EnvelopeCommon? = null

    /**
     * List of device details records.
     */
    public fun record(record: List<DeviceDetailsRecord>): Builder {
      // Rejects a list that holds null elements; assigning the @JvmField directly skips this
      // check.
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    public fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    // buildUnknownFields gathers the bytes added earlier through addUnknownFields.
    public override fun build(): DeviceDetailsEnvelope = DeviceDetailsEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DeviceDetailsEnvelope> = object :
        ProtoAdapter<DeviceDetailsEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      DeviceDetailsEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.DeviceDetailsEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(value: DeviceDetailsEnvelope): Int {
        var size = value.unknownFields.size
        // This total must equal what encode writes, because Wire uses it as the length prefix when
        // this envelope is nested; a null common and an empty list each add 0.
        size += DeviceDetailsRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, value: DeviceDetailsEnvelope) {
        DeviceDetailsRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        // Unknown bytes always go last, so a decode followed by an encode can move them from their
        // place in the input.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): DeviceDetailsEnvelope {
        val record = mutableListOf<DeviceDetailsRecord>()
        var common: EnvelopeCommon? = null
        // Each tag 1 appends one record in input order, while a repeated tag 2 replaces the
        // earlier common, so the last one read wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> record.add(DeviceDetailsRecord.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DeviceDetailsEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Redaction is applied to every record and to common through their own adapters, and all
      // unknown bytes are dropped.
      public override fun redact(value: DeviceDetailsEnvelope): DeviceDetailsEnvelope = value.copy(
        record = value.record.redactElements(DeviceDetailsRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version for this message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
