/*
 * Holds one optional url string as a proto2 Wire message, and keeps any fields it does not
 * recognise as raw unknownFields bytes. The companion ADAPTER converts it to and from the wire
 * format under tag 1. Builder assembles instances field by field, and newBuilder and copy carry
 * existing values into a new builder or instance. Equality and hashing look at both url and
 * unknownFields, while redaction drops the unknown bytes.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class MaliciousContent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val url: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<MaliciousContent, MaliciousContent.Builder>(ADAPTER, unknownFields) {
  /**
   * The url and the unknown field bytes are both carried over, so calling build() on the result
   * gives a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.url = url
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two messages with the same url but different
   * unrecognised data are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MaliciousContent) return false
    if (unknownFields != other.unknownFields) return false
    if (url != other.url) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, where 0 means not yet computed; a message
   * whose hash works out to exactly 0 recomputes it on every call. Each step multiplies by 37 and
   * adds the next field, and a null url adds 0.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (url?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, so a message without a url prints as MaliciousContent{}; the
   * url goes through sanitize before it is printed.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (url != null) result += """url=${sanitize(url)}"""
    return result.joinToString(prefix = "MaliciousContent{", separator = ", ", postfix = "}")
  }

  public fun copy(url: String? = this.url, unknownFields: ByteString = this.unknownFields):
      MaliciousContent = MaliciousContent(url, unknownFields)

  public class Builder : Message.Builder<MaliciousContent, Builder>() {
    @JvmField
    public var url: String? = null

    public fun url(url: String?): Builder {
      this.url = url
      return this
    }

    public override fun build(): MaliciousContent = MaliciousContent(
      url = url,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MaliciousContent> = object :
        ProtoAdapter<MaliciousContent>(
      FieldEncoding.LENGTH_DELIMITED, 
      MaliciousContent::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.MaliciousContent", 
      Syntax.PROTO_2, 
      null
    ) {
      // The size is the tagged url bytes plus the raw unknown bytes, and this must match exactly
      // what encode writes.
      public override fun encodedSize(`value`: MaliciousContent): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: MaliciousContent) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): MaliciousContent {
        var url: String? = null
        // forEachTag visits every field and returns the bytes collected by readUnknownField; if
        // tag 1 appears more than once, the later value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> url = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MaliciousContent(
          url = url,
          unknownFields = unknownFields
        )
      }

      // Redaction only clears unknownFields; url is kept unchanged.
      public override fun redact(`value`: MaliciousContent): MaliciousContent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
