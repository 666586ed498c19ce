/*
 * Holds one immutable proto2 record made of a byte string, a Classification and two unsigned
 * 64-bit numbers, and converts it to and from the wire format through the companion's ADAPTER.
 * Encoding writes the set fields in tag order, followed by any unknown bytes kept from an earlier
 * decode. newBuilder and Builder.build copy the values in both directions, so a change means
 * building a new message, and unknown fields are carried along. The hash is cached in the message
 * once it has been computed as a non-zero value.
 */
package com.avast.analytics.proto.blob.incidentservice

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField

import kotlin.jvm.JvmField

import okio.ByteString

/**
 * Every field is nullable and defaults to null, which means it is absent on the wire.
 * reception_time and analysis_duration are uint64 values held in a Long, so values of 2^63 or more
 * read back as negative numbers.
 */
class ResultReceived(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  public val sha256: ByteString? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.incidentservice.Classification#ADAPTER"
  )
  @JvmField
  public val classification: Classification? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  public val reception_time: Long? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  public val analysis_duration: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ResultReceived, ResultReceived.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.sha256 = sha256
    builder.classification = classification
    builder.reception_time = reception_time
    builder.analysis_duration = analysis_duration
    // Hands the unknown bytes to the builder so that build() emits them again through
    // buildUnknownFields.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ResultReceived) return false
    // Unknown bytes take part in equality, so two messages with identical known fields but
    // different unrecognized tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (sha256 != other.sha256) return false
    if (classification != other.classification) return false
    if (reception_time != other.reception_time) return false
    if (analysis_duration != other.analysis_duration) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    // Zero marks the cache as empty, so a hash that itself works out to 0 is recomputed on every
    // call. Each step multiplies the running value by 37 and adds the field's hash, with 0 used
    // for null.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (sha256?.hashCode() ?: 0)
      result = result * 37 + (classification?.hashCode() ?: 0)
      result = result * 37 + (reception_time?.hashCode() ?: 0)
      result = result * 37 + (analysis_duration?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (sha256 != null) result += """sha256=$sha256"""
    if (classification != null) result += """classification=$classification"""
    if (reception_time != null) result += """reception_time=$reception_time"""
    if (analysis_duration != null) result += """analysis_duration=$analysis_duration"""
    // Null fields are left out, so a message with only classification set to PUP prints
    // ResultReceived{classification=PUP}.
    return result.joinToString(prefix = "ResultReceived{", separator = ", ", postfix = "}")
  }

  public fun copy(
    sha256: ByteString? = this.sha256,
    classification: Classification? = this.classification,
    reception_time: Long? = this.reception_time,
    analysis_duration: Long? = this.analysis_duration,
    unknownFields: ByteString = this.unknownFields,
  ): ResultReceived = ResultReceived(sha256, classification, reception_time, analysis_duration,
      unknownFields)

  /**
   * Mutable counterpart filled by newBuilder. Its fields start as null, and build() creates a new
   * immutable message from their current values.
   */
  public class Builder : Message.Builder<ResultReceived, Builder>() {
    @JvmField
    public var sha256: ByteString? = null

    @JvmField
    public var classification: Classification? = null

    @JvmField
    public var reception_time: Long? = null

    @JvmField
    public var analysis_duration: Long? = null

    public fun sha256(sha256: ByteString?): Builder {
      this.sha256 = sha256
      return this
    }

    public fun classification(classification: Classification?): Builder {
      this.classification = classification
      return this
    }

    public fun reception_time(reception_time: Long?): Builder {
      this.reception_time = reception_time
      return this
    }

    public fun analysis_duration(analysis_duration: Long?): Builder {
      this.analysis_duration = analysis_duration
      return this
    }

    public override fun build(): ResultReceived = ResultReceived(
      sha256 = sha256,
      classification = classification,
      reception_time = reception_time,
      analysis_duration = analysis_duration,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ResultReceived> = object :
        ProtoAdapter<ResultReceived>(
      FieldEncoding.LENGTH_DELIMITED, 
      ResultReceived::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.incidentservice.ResultReceived", 
      Syntax.PROTO_2, 
      null
    ) {
      // Null fields add 0 bytes here and are skipped in encode. The total must equal the number of
      // bytes encode actually writes.
      public override fun encodedSize(`value`: ResultReceived): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.sha256)
        size += Classification.ADAPTER.encodedSizeWithTag(2, value.classification)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.reception_time)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.analysis_duration)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ResultReceived) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.sha256)
        Classification.ADAPTER.encodeWithTag(writer, 2, value.classification)
        ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.reception_time)
        ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.analysis_duration)
        // Unknown bytes are written after the known fields, so tags the decoder did not recognize
        // survive a decode and encode round trip.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): ResultReceived {
        var sha256: ByteString? = null
        var classification: Classification? = null
        var reception_time: Long? = null
        var analysis_duration: Long? = null
        // If a tag appears twice, the later value overwrites the earlier one. Unrecognized tags
        // are collected into the returned unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sha256 = ProtoAdapter.BYTES.decode(reader)
            // An enum number that Classification does not define, such as 9, leaves classification
            // null. The number is stored as a varint unknown field, so re-encoding still writes
            // it.
            2 -> try {
              classification = Classification.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> reception_time = ProtoAdapter.UINT64.decode(reader)
            4 -> analysis_duration = ProtoAdapter.UINT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ResultReceived(
          sha256 = sha256,
          classification = classification,
          reception_time = reception_time,
          analysis_duration = analysis_duration,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops the unknown fields, and all four known values are kept as they are.
      public override fun redact(`value`: ResultReceived): ResultReceived =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    /**
     * Fixes the Java serialization version of this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
