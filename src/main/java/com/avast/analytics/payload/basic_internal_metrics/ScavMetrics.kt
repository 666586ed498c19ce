/*
 * ScavMetrics is an immutable proto2 message built on the Wire library. It holds two optional
 * detection-time values: a 64-bit integer under tag 1 and a float under tag 2. Instances come from
 * the constructor, from copy, or from a Builder; newBuilder seeds a Builder with the current
 * values and unknown bytes. The companion ADAPTER writes tag 1, then tag 2, then any retained
 * unknown bytes. It reads tags in any order.
 */
package com.avast.analytics.payload.basic_internal_metrics

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Both fields are nullable, and null means the field is absent on the wire, not zero.
 */
public class ScavMetrics(
  time_to_detect: Long? = null,
  time_to_detect_float: Float? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ScavMetrics, ScavMetrics.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  public val time_to_detect: Long? = time_to_detect

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
  )
  public val time_to_detect_float: Float? = time_to_detect_float

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.time_to_detect = time_to_detect
    builder.time_to_detect_float = time_to_detect_float
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ScavMetrics) return false
    // Unknown bytes take part in equality, so two messages with the same known values but
    // different extra bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (time_to_detect != other.time_to_detect) return false
    if (time_to_detect_float != other.time_to_detect_float) return false
    return true
  }

  public override fun hashCode(): Int {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a hash
    // that really is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field is folded in by multiplying the running result by 37, and a null field adds 0.
      result = result * 37 + (time_to_detect?.hashCode() ?: 0)
      result = result * 37 + (time_to_detect_float?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    // Absent fields are left out, so a message with only time_to_detect set to 5 prints
    // ScavMetrics{time_to_detect=5}.
    val result = mutableListOf<String>()
    if (time_to_detect != null) result += """time_to_detect=$time_to_detect"""
    if (time_to_detect_float != null) result +=
        """time_to_detect_float=$time_to_detect_float"""
    return result.joinToString(prefix = "ScavMetrics{", separator = ", ", postfix = "}")
  }

  public fun copy(
    time_to_detect: Long? = this.time_to_detect,
    time_to_detect_float: Float? = this.time_to_detect_float,
    unknownFields: ByteString = this.unknownFields,
  ): ScavMetrics = ScavMetrics(time_to_detect, time_to_detect_float, unknownFields)

  public class Builder : Message.Builder<ScavMetrics, Builder>() {
    @JvmField
    public var time_to_detect: Long? = null

    @JvmField
    public var time_to_detect_float: Float? = null

    public fun time_to_detect(time_to_detect: Long?): Builder = apply {
      this.time_to_detect = time_to_detect
    }

    public fun time_to_detect_float(time_to_detect_float: Float?): Builder = apply {
      this.time_to_detect_float = time_to_detect_float
    }

    // buildUnknownFields returns the bytes gathered through addUnknownFields, which is how
    // newBuilder carries them into the rebuilt message.
    public override fun build(): ScavMetrics = ScavMetrics(
      time_to_detect = time_to_detect,
      time_to_detect_float = time_to_detect_float,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ScavMetrics> = object : ProtoAdapter<ScavMetrics>(
      FieldEncoding.LENGTH_DELIMITED, 
      ScavMetrics::class, 
      "type.googleapis.com/com.avast.analytics.payload.basic_internal_metrics.ScavMetrics", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(`value`: ScavMetrics): Int {
        // encodedSizeWithTag counts nothing for a null field, matching encode, which writes
        // nothing for it.
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.time_to_detect)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.time_to_detect_float)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ScavMetrics) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.time_to_detect)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.time_to_detect_float)
        // Unknown bytes are appended after the known fields, so re-encoding a decoded message
        // keeps the fields this class does not recognise.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): ScavMetrics {
        var time_to_detect: Long? = null
        var time_to_detect_float: Float? = null
        // forEachTag returns the bytes that readUnknownField collected for unrecognised tags.
        val unknownFields = reader.forEachTag { tag -> 
          when (tag) {
            // If a tag repeats in the input, the later value overwrites the earlier one.
            1 -> time_to_detect = ProtoAdapter.INT64.decode(reader)
            2 -> time_to_detect_float = ProtoAdapter.FLOAT.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ScavMetrics(
          time_to_detect = time_to_detect,
          time_to_detect_float = time_to_detect_float,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; neither known field is marked for redaction, so both
      // are kept.
      public override fun redact(`value`: ScavMetrics): ScavMetrics = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
