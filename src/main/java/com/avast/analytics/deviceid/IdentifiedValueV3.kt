/*
 * Represents one evaluated value as an immutable proto2 message with an optional type string,
 * value string and float confidence, each null when absent. The Builder stages the fields, and
 * ADAPTER encodes tags 1 to 3 in order followed by any preserved unknown bytes, then decodes them
 * back into the constructor. IdentificationResultV3 stores a list of these under its tag 1 and
 * relies on this ADAPTER to encode, decode and redact each element.
 */
package com.avast.analytics.deviceid

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Key-value pair representing an evaluated result.
 */
public class IdentifiedValueV3(
  value_type: String? = null,
  value: String? = null,
  confidence: Float? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<IdentifiedValueV3, IdentifiedValueV3.Builder>(ADAPTER, unknownFields) {
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val value_type: String? = value_type

  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val value: String? = value

  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
  )
  /**
   * Encoded as a fixed 4-byte float, so any non-null confidence costs 5 bytes (1 tag byte plus 4)
   * whatever its magnitude. No range is enforced.
   */
  @JvmField
  public val confidence: Float? = confidence

  public override fun newBuilder(): Builder = Builder().also {
    it.value_type = value_type
    it.value = value
    it.confidence = confidence
    it.addUnknownFields(unknownFields)
  }

  /**
   * Differences in the unknown bytes also make two instances unequal, even when all three fields
   * match.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IdentifiedValueV3) return false
    if (unknownFields != other.unknownFields) return false
    if (value_type != other.value_type) return false
    if (value != other.value) return false
    if (confidence != other.confidence) return false
    return true
  }

  /**
   * Cached with the same rule as the parent message: 0 marks the value as not computed, and null
   * fields contribute 0.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + value_type.hashCode()
      result = result * 37 + value.hashCode()
      result = result * 37 + confidence.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so an instance with nothing set prints IdentifiedValueV3{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (value_type != null) result += """value_type=${sanitize(value_type)}"""
    if (value != null) result += """value=${sanitize(value)}"""
    if (confidence != null) result += """confidence=$confidence"""
    return result.joinToString(prefix = "IdentifiedValueV3{", separator = ", ", postfix = "}")
  }

  public fun copy(
    value_type: String? = this.value_type,
    value: String? = this.value,
    confidence: Float? = this.confidence,
    unknownFields: ByteString = this.unknownFields,
  ): IdentifiedValueV3 = IdentifiedValueV3(value_type, value, confidence, unknownFields)

  /**
   * All fields are nullable and unchecked, so build() accepts any combination, including one with
   * nothing set.
   */
  public class Builder : Message.Builder<IdentifiedValueV3, Builder>() {
    @JvmField
    public var value_type: String? = null

    @JvmField
    public var value: String? = null

    @JvmField
    public var confidence: Float? = null

    public fun value_type(value_type: String?): Builder {
      this.value_type = value_type
      return this
    }

    public fun value(value: String?): Builder {
      this.value = value
      return this
    }

    public fun confidence(confidence: Float?): Builder {
      this.confidence = confidence
      return this
    }

    public override fun build(): IdentifiedValueV3 = IdentifiedValueV3(value_type, value,
        confidence, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<IdentifiedValueV3> = object :
        ProtoAdapter<IdentifiedValueV3>(
      FieldEncoding.LENGTH_DELIMITED, 
      IdentifiedValueV3::class, 
      "type.googleapis.com/com.avast.analytics.deviceid.IdentifiedValueV3", 
      Syntax.PROTO_2, 
      null
    ) {
      // For example, value_type = "id" with confidence set gives 4 bytes (tag, length and 2
      // characters) plus 5 bytes, which is 9 before the unknown bytes are added.
      public override fun encodedSize(value: IdentifiedValueV3): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.value_type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.value)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.confidence)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: IdentifiedValueV3) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.value_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.confidence)
        writer.writeBytes(value.unknownFields)
      }

      // If a tag repeats, its last value wins. Unrecognized tags are kept as unknownFields so they
      // can be written out again.
      public override fun decode(reader: ProtoReader): IdentifiedValueV3 {
        var value_type: String? = null
        var value: String? = null
        var confidence: Float? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> value_type = ProtoAdapter.STRING.decode(reader)
            2 -> value = ProtoAdapter.STRING.decode(reader)
            3 -> confidence = ProtoAdapter.FLOAT.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IdentifiedValueV3(
          value_type = value_type,
          value = value,
          confidence = confidence,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped. value_type, value and confidence are kept because none
      // of them is marked redacted.
      public override fun redact(value: IdentifiedValueV3): IdentifiedValueV3 = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
