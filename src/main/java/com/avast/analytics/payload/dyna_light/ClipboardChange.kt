/*
 * Holds a protobuf message with two optional text fields and round-trips it through the wire
 * format. Instances are immutable, so changes go through copy or through newBuilder. newBuilder
 * seeds a Builder with the current values and unknown fields, and build turns the Builder back
 * into a message. The companion ADAPTER encodes the fields under tags 1 and 2 and decodes them
 * back. It keeps any unrecognised tags as raw unknown bytes, so they survive a decode-then-encode
 * round trip.
 */
package com.avast.analytics.payload.dyna_light

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.collections.joinToString
import kotlin.jvm.JvmField
import okio.ByteString

public class ClipboardChange(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val content_from: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val content_to: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ClipboardChange, ClipboardChange.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.content_from = content_from
    builder.content_to = content_to
    // Copying the unknown fields into the builder means a message rebuilt from it still re-encodes
    // tags that this class does not model.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ClipboardChange) return false
    // Unknown fields take part in equality, so two messages with the same text but different
    // unrecognised tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (content_from != other.content_from) return false
    if (content_to != other.content_to) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // A cached value of 0 means the hash has not been computed yet, and the result is then stored
    // in the inherited field. A hash that really works out to 0 is therefore recomputed on every
    // call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (content_from?.hashCode() ?: 0)
      result = result * 37 + (content_to?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with neither field set prints as ClipboardChange{}.
    if (content_from != null) result += """content_from=${sanitize(content_from)}"""
    if (content_to != null) result += """content_to=${sanitize(content_to)}"""
    return result.joinToString(prefix = "ClipboardChange{", separator = ", ", postfix = "}")
  }

  public fun copy(
    content_from: String? = this.content_from,
    content_to: String? = this.content_to,
    unknownFields: ByteString = this.unknownFields,
  ): ClipboardChange = ClipboardChange(content_from, content_to, unknownFields)

  public class Builder : Message.Builder<ClipboardChange, Builder>() {
    @JvmField
    public var content_from: String? = null

    @JvmField
    public var content_to: String? = null

    public fun content_from(content_from: String?): Builder {
      this.content_from = content_from
      return this
    }

    public fun content_to(content_to: String?): Builder {
      this.content_to = content_to
      return this
    }

    public override fun build(): ClipboardChange = ClipboardChange(
      content_from = content_from,
      content_to = content_to,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ClipboardChange> = object : ProtoAdapter<ClipboardChange>(
      FieldEncoding.LENGTH_DELIMITED, 
      ClipboardChange::class, 
      "type.googleapis.com/com.avast.analytics.payload.dyna_light.ClipboardChange", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(`value`: ClipboardChange): Int {
        // The size matches what encode writes: the unknown bytes plus each tagged string. A null
        // field adds nothing, because encodedSizeWithTag counts 0 for null.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.content_from)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.content_to)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ClipboardChange) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.content_from)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.content_to)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ClipboardChange {
        var content_from: String? = null
        var content_to: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag repeats in the input, the later value overwrites the earlier one.
            1 -> content_from = ProtoAdapter.STRING.decode(reader)
            2 -> content_to = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ClipboardChange(
          content_from = content_from,
          content_to = content_to,
          unknownFields = unknownFields
        )
      }

      // Redaction drops only the unknown fields; both strings stay, since neither field is marked
      // as redacted.
      override fun redact(`value`: ClipboardChange): ClipboardChange = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
