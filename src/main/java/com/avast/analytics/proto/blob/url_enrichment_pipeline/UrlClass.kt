/*
 * Holds four optional text labels as an immutable proto2 message and reads and writes them with
 * the Wire library. The ADAPTER encodes tags 1 to 4 as length-prefixed strings and decodes them
 * back into a new instance. Builder and newBuilder give a mutable way to produce changed copies.
 * Unrecognised tags survive as raw bytes in unknownFields through decode, copy, equality and
 * re-encoding.
 */
package com.avast.analytics.proto.blob.url_enrichment_pipeline

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every label is nullable, so an absent field is null, which is distinct from an empty string that
 * was actually sent.
 */
class UrlClass(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val category: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val malware_type: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val cyber_capture_type: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UrlClass, UrlClass.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries the unknown bytes over as well as the four labels, so a builder round trip loses
   * nothing.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.name = name
    builder.category = category
    builder.malware_type = malware_type
    builder.cyber_capture_type = cyber_capture_type
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public fun copy(
    name: String? = this.name,
    category: String? = this.category,
    malware_type: String? = this.malware_type,
    cyber_capture_type: String? = this.cyber_capture_type,
    unknownFields: ByteString = this.unknownFields
  ): UrlClass = UrlClass(name, category, malware_type, cyber_capture_type, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UrlClass) return false
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (category != other.category) return false
    if (malware_type != other.malware_type) return false
    if (cyber_capture_type != other.cyber_capture_type) return false
    return true
  }

  /**
   * The hash is computed once and cached in the base class, with 0 meaning not yet computed. It
   * combines the unknown bytes and each label, using 0 for null, and multiplies by 37 at each
   * step.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (category?.hashCode() ?: 0)
      result = result * 37 + (malware_type?.hashCode() ?: 0)
      result = result * 37 + (cyber_capture_type?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Each value goes through Wire's sanitize before it is embedded, and null labels are left out,
    // so an empty message prints as UrlClass{}.
    if (name != null) result += """name=${sanitize(name)}"""
    if (category != null) result += """category=${sanitize(category)}"""
    if (malware_type != null) result += """malware_type=${sanitize(malware_type)}"""
    if (cyber_capture_type != null) result += """cyber_capture_type=${sanitize(cyber_capture_type)}"""
    return result.joinToString(prefix = "UrlClass{", separator = ", ", postfix = "}")
  }

  public class Builder : Message.Builder<UrlClass, Builder>() {
    @JvmField
    public var name: String? = null

    @JvmField
    public var category: String? = null

    @JvmField
    public var malware_type: String? = null

    @JvmField
    public var cyber_capture_type: String? = null

    public fun name(name: String?): Builder {
      this.name = name
      return this
    }

    public fun category(category: String?): Builder {
      this.category = category
      return this
    }

    public fun malware_type(malware_type: String?): Builder {
      this.malware_type = malware_type
      return this
    }

    public fun cyber_capture_type(cyber_capture_type: String?): Builder {
      this.cyber_capture_type = cyber_capture_type
      return this
    }

    /**
     * Builds from whatever the builder currently holds; a label never set stays null.
     */
    public override fun build(): UrlClass = UrlClass(
      name = name,
      category = category,
      malware_type = malware_type,
      cyber_capture_type = cyber_capture_type,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UrlClass> = object : ProtoAdapter<UrlClass>(
      FieldEncoding.LENGTH_DELIMITED, 
      UrlClass::class, 
      "type.googleapis.com/UrlClass", 
      Syntax.PROTO_2, 
      null
    ) {
      // Each set label costs a key byte, a varint length and its UTF-8 bytes. For example, name
      // "abc" adds 1 + 1 + 3 = 5. A null label adds nothing, while an empty string still adds 2.
      public override fun encodedSize(value: UrlClass): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.category)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.malware_type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.cyber_capture_type)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: UrlClass) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.category)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.malware_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.cyber_capture_type)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): UrlClass {
        var name: String? = null
        var category: String? = null
        var malware_type: String? = null
        var cyber_capture_type: String? = null
        // A tag seen more than once keeps its last value. Tags other than 1 to 4 are collected
        // into the returned unknownFields instead of being dropped.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            2 -> category = ProtoAdapter.STRING.decode(reader)
            3 -> malware_type = ProtoAdapter.STRING.decode(reader)
            4 -> cyber_capture_type = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UrlClass(
          name = name,
          category = category,
          malware_type = malware_type,
          cyber_capture_type = cyber_capture_type,
          unknownFields = unknownFields
        )
      }

      // None of the labels is marked sensitive, so redaction keeps their text and clears only the
      // unknown bytes.
      public override fun redact(value: UrlClass): UrlClass = value.copy(unknownFields =
          ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
