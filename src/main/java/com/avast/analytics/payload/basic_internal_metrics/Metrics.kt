/*
 * Models a proto2 message of four optional timing values, two 64-bit integers and two floats, that
 * is immutable once built. The nested Builder collects values by setters and build() turns them
 * into a Metrics, while newBuilder() copies a message back into a Builder for editing. The
 * companion ADAPTER converts between Metrics and protobuf wire bytes. decode() keeps tags it does
 * not know in unknownFields, and encode() writes them back after the known fields, so unrecognized
 * data survives a round trip. hashCode is computed lazily and stored in a field inherited from
 * Message.
 */
package com.avast.analytics.payload.basic_internal_metrics

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import java.io.IOException
import okio.ByteString

class Metrics(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val time_to_detect: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val time_to_have: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  @JvmField
  val time_to_detect_float: Float? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  @JvmField
  val time_to_have_float: Float? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Metrics, Metrics.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all four values and the unknown-field bytes, so calling build() on the result gives a
   * message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.time_to_detect = time_to_detect
    builder.time_to_have = time_to_have
    builder.time_to_detect_float = time_to_detect_float
    builder.time_to_have_float = time_to_have_float
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields is part of equality. Two messages with the same four values but different
   * unrecognized bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Metrics) return false
    if (unknownFields != other.unknownFields) return false
    if (time_to_detect != other.time_to_detect) return false
    if (time_to_have != other.time_to_have) return false
    if (time_to_detect_float != other.time_to_detect_float) return false
    if (time_to_have_float != other.time_to_have_float) return false
    return true
  }

  /**
   * A cached value of 0 means the hash has not been computed yet. A message whose real hash is 0
   * recomputes it on every call. Each null field adds 0 before the next multiplication by 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (time_to_detect?.hashCode() ?: 0)
      result = result * 37 + (time_to_have?.hashCode() ?: 0)
      result = result * 37 + (time_to_detect_float?.hashCode() ?: 0)
      result = result * 37 + (time_to_have_float?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out and unknown fields are never shown, so a message with all fields null
   * prints as "Metrics{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (time_to_detect != null) result += """time_to_detect=$time_to_detect"""
    if (time_to_have != null) result += """time_to_have=$time_to_have"""
    if (time_to_detect_float != null) result += """time_to_detect_float=$time_to_detect_float"""
    if (time_to_have_float != null) result += """time_to_have_float=$time_to_have_float"""
    return result.joinToString(prefix = "Metrics{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to this message's current value, so naming one argument changes only
   * that field and keeps the unknown fields.
   */
  fun copy(
    time_to_detect: Long? = this.time_to_detect,
    time_to_have: Long? = this.time_to_have,
    time_to_detect_float: Float? = this.time_to_detect_float,
    time_to_have_float: Float? = this.time_to_have_float,
    unknownFields: ByteString = this.unknownFields
  ): Metrics = Metrics(time_to_detect, time_to_have, time_to_detect_float, time_to_have_float,
      unknownFields)

  class Builder : Message.Builder<Metrics, Builder>() {
    @JvmField
    var time_to_detect: Long? = null

    @JvmField
    var time_to_have: Long? = null

    @JvmField
    var time_to_detect_float: Float? = null

    @JvmField
    var time_to_have_float: Float? = null

    fun time_to_detect(time_to_detect: Long?): Builder {
      this.time_to_detect = time_to_detect
      return this
    }

    fun time_to_have(time_to_have: Long?): Builder {
      this.time_to_have = time_to_have
      return this
    }

    fun time_to_detect_float(time_to_detect_float: Float?): Builder {
      this.time_to_detect_float = time_to_detect_float
      return this
    }

    fun time_to_have_float(time_to_have_float: Float?): Builder {
      this.time_to_have_float = time_to_have_float
      return this
    }

    // buildUnknownFields() returns the bytes collected through addUnknownFields, for example those
    // copied in by newBuilder().
    override fun build(): Metrics = Metrics(
      time_to_detect = time_to_detect,
      time_to_have = time_to_have,
      time_to_detect_float = time_to_detect_float,
      time_to_have_float = time_to_have_float,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Metrics> = object : ProtoAdapter<Metrics>(
      FieldEncoding.LENGTH_DELIMITED, 
      Metrics::class, 
      "type.googleapis.com/com.avast.analytics.payload.basic_internal_metrics.Metrics", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must agree byte for byte with encode(). Null fields add 0 because the WithTag helpers
      // skip null values.
      override fun encodedSize(value: Metrics): Int {
        var size = value.unknownFields.size
        // Tag 1 is UINT64 and tag 2 is INT64. Both are varints, so a negative Long costs the
        // maximum ten bytes under either type.
        size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.time_to_detect)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.time_to_have)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.time_to_detect_float)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(4, value.time_to_have_float)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: Metrics) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.time_to_detect)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.time_to_have)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.time_to_detect_float)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.time_to_have_float)
        // Unknown fields are written after the known tags, so re-encoding can order fields
        // differently from the bytes first decoded.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): Metrics {
        var time_to_detect: Long? = null
        var time_to_have: Long? = null
        var time_to_detect_float: Float? = null
        var time_to_have_float: Float? = null
        // forEachTag reads tags until the message ends and returns the bytes gathered by
        // readUnknownField. If a tag appears twice, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> time_to_detect = ProtoAdapter.UINT64.decode(reader)
            2 -> time_to_have = ProtoAdapter.INT64.decode(reader)
            3 -> time_to_detect_float = ProtoAdapter.FLOAT.decode(reader)
            4 -> time_to_have_float = ProtoAdapter.FLOAT.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Metrics(
          time_to_detect = time_to_detect,
          time_to_have = time_to_have,
          time_to_detect_float = time_to_detect_float,
          time_to_have_float = time_to_have_float,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are cleared. All four timing values are kept unchanged in the
      // redacted copy.
      override fun redact(value: Metrics): Metrics = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
