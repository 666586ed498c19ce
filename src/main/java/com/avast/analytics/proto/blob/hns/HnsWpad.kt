/*
 * Holds a proto2 message with three optional string fields, type, url and content, plus the raw
 * bytes of any fields it does not recognise, and converts it to and from the protobuf wire format.
 * The immutable message hands its values to Builder through newBuilder and gets them back through
 * build. The companion ADAPTER sizes, writes, reads and redacts the message. encodedSize and
 * encode count the same fields and the same kept unknown bytes, so the size matches what is
 * written.
 */
package com.avast.analytics.proto.blob.hns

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
 * A null value means the field was absent on the wire. unknownFields carries the bytes of any tag
 * other than 1 to 3, so those fields survive a decode and re-encode round trip.
 */
public class HnsWpad(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val type: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val url: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val content: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<HnsWpad, HnsWpad.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.type = type
    builder.url = url
    builder.content = content
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality also compares unknownFields, so two messages with the same three strings but
   * different unrecognised bytes are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HnsWpad) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (url != other.url) return false
    if (content != other.content) return false
    return true
  }

  /**
   * Uses the hashCode slot inherited from Message, where 0 means not yet computed; a message whose
   * hash really works out to 0 is recomputed on every call. Fields are folded in declaration order
   * with a multiplier of 37, and absent fields count as 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (url?.hashCode() ?: 0)
      result = result * 37 + (content?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields, each passed through sanitize, so a message with all fields null
   * prints as HnsWpad{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (type != null) result += """type=${sanitize(type!!)}"""
    if (url != null) result += """url=${sanitize(url!!)}"""
    if (content != null) result += """content=${sanitize(content!!)}"""
    return result.joinToString(prefix = "HnsWpad{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this message's value; the result is a new instance, because the
   * message itself cannot change.
   */
  public fun copy(
    type: String? = this.type,
    url: String? = this.url,
    content: String? = this.content,
    unknownFields: ByteString = this.unknownFields,
  ): HnsWpad = HnsWpad(type, url, content, unknownFields)

  /**
   * Its fields are mutable and can be set directly or through the chained setters. build takes a
   * snapshot of them together with any unknown fields that were added.
   */
  public class Builder : Message.Builder<HnsWpad, Builder>() {
    @JvmField
    public var type: String? = null

    @JvmField
    public var url: String? = null

    @JvmField
    public var content: String? = null

    public fun type(type: String?): Builder {
      this.type = type
      return this
    }

    public fun url(url: String?): Builder {
      this.url = url
      return this
    }

    public fun content(content: String?): Builder {
      this.content = content
      return this
    }

    override fun build(): HnsWpad = HnsWpad(
      type = type,
      url = url,
      content = content,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<HnsWpad> = object : ProtoAdapter<HnsWpad>(
      FieldEncoding.LENGTH_DELIMITED, 
      HnsWpad::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.hns.HnsWpad", 
      Syntax.PROTO_2, 
      null
    ) {
      // Null fields add nothing. The kept unknown bytes are included so the total equals exactly
      // what encode writes.
      override fun encodedSize(value: HnsWpad): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.url)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.content)
        return size
      }

      // Fields are written in ascending tag order and the unknown bytes come last; a null field
      // writes nothing.
      override fun encode(writer: ProtoWriter, value: HnsWpad) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.content)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): HnsWpad {
        var type: String? = null
        var url: String? = null
        var content: String? = null
        // forEachTag returns the bytes gathered by readUnknownField. If a tag appears twice in the
        // input, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> type = ProtoAdapter.STRING.decode(reader)
            2 -> url = ProtoAdapter.STRING.decode(reader)
            3 -> content = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return HnsWpad(
          type = type,
          url = url,
          content = content,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; none of the three strings is marked for redaction, so
      // they are kept as they are.
      override fun redact(value: HnsWpad): HnsWpad = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
