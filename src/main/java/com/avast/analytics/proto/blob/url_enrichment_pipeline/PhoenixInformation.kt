/*
 * Holds seven optional boolean flags as an immutable protobuf message and converts it to and from
 * the proto2 wire format with the Wire library. The ADAPTER in the companion object does the
 * encoding and decoding: it reads tags 1 to 7 into local variables and then builds the message.
 * Builder and newBuilder give a mutable route to a changed copy. Tags the adapter does not
 * recognise are kept as raw bytes in unknownFields. Those bytes are carried through copy,
 * newBuilder and equality, and written back after the known fields.
 */
package com.avast.analytics.proto.blob.url_enrichment_pipeline

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Each flag is nullable, so a field that was never sent stays null rather than false, and readers
 * can tell "absent" from an explicit false.
 */
class PhoenixInformation(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val is_detected: Boolean? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val is_cdn: Boolean? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val is_cdn_path: Boolean? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val is_cdn_domain: Boolean? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val is_hosting: Boolean? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val is_webmail: Boolean? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val is_shortener: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PhoenixInformation, PhoenixInformation.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every flag and the unknown bytes, so calling build() on an untouched builder yields a
   * message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.is_detected = is_detected
    builder.is_cdn = is_cdn
    builder.is_cdn_path = is_cdn_path
    builder.is_cdn_domain = is_cdn_domain
    builder.is_hosting = is_hosting
    builder.is_webmail = is_webmail
    builder.is_shortener = is_shortener
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Any argument left out keeps this message's value. Passing null clears a flag, and the unknown
   * bytes carry over unless they are replaced, as redact does.
   */
  public fun copy(
    is_detected: Boolean? = this.is_detected,
    is_cdn: Boolean? = this.is_cdn,
    is_cdn_path: Boolean? = this.is_cdn_path,
    is_cdn_domain: Boolean? = this.is_cdn_domain,
    is_hosting: Boolean? = this.is_hosting,
    is_webmail: Boolean? = this.is_webmail,
    is_shortener: Boolean? = this.is_shortener,
    unknownFields: ByteString = this.unknownFields
  ): PhoenixInformation = PhoenixInformation(is_detected, is_cdn, is_cdn_path, is_cdn_domain,
      is_hosting, is_webmail, is_shortener, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PhoenixInformation) return false
    // Unknown bytes are compared first, so two messages with identical flags but different
    // unrecognised data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (is_detected != other.is_detected) return false
    if (is_cdn != other.is_cdn) return false
    if (is_cdn_path != other.is_cdn_path) return false
    if (is_cdn_domain != other.is_cdn_domain) return false
    if (is_hosting != other.is_hosting) return false
    if (is_webmail != other.is_webmail) return false
    if (is_shortener != other.is_shortener) return false
    return true
  }

  /**
   * The hash is cached in the base class's hashCode field, where 0 means not yet computed; a
   * message whose real hash happens to be 0 is simply recomputed on each call.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the flag's hash, with null counting as 0. Because
      // Boolean hashes are 1231 for true and 1237 for false, the states null, true and false give
      // three different contributions, and the multiplication makes the position of each flag
      // matter.
      result = result * 37 + (is_detected?.hashCode() ?: 0)
      result = result * 37 + (is_cdn?.hashCode() ?: 0)
      result = result * 37 + (is_cdn_path?.hashCode() ?: 0)
      result = result * 37 + (is_cdn_domain?.hashCode() ?: 0)
      result = result * 37 + (is_hosting?.hashCode() ?: 0)
      result = result * 37 + (is_webmail?.hashCode() ?: 0)
      result = result * 37 + (is_shortener?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only flags that are set appear, in tag order, so an empty message prints as
   * PhoenixInformation{} and unknown bytes are never shown.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (is_detected != null) result += """is_detected=$is_detected"""
    if (is_cdn != null) result += """is_cdn=$is_cdn"""
    if (is_cdn_path != null) result += """is_cdn_path=$is_cdn_path"""
    if (is_cdn_domain != null) result += """is_cdn_domain=$is_cdn_domain"""
    if (is_hosting != null) result += """is_hosting=$is_hosting"""
    if (is_webmail != null) result += """is_webmail=$is_webmail"""
    if (is_shortener != null) result += """is_shortener=$is_shortener"""
    return result.joinToString(prefix = "PhoenixInformation{", separator = ", ", postfix = "}")
  }

  /**
   * The fields are public for direct access from Java, and each fluent setter assigns one field
   * and returns the builder for chaining. Nothing is validated, since every flag may be null.
   */
  public class Builder : Message.Builder<PhoenixInformation, Builder>() {
    @JvmField
    public var is_detected: Boolean? = null

    @JvmField
    public var is_cdn: Boolean? = null

    @JvmField
    public var is_cdn_path: Boolean? = null

    @JvmField
    public var is_cdn_domain: Boolean? = null

    @JvmField
    public var is_hosting: Boolean? = null

    @JvmField
    public var is_webmail: Boolean? = null

    @JvmField
    public var is_shortener: Boolean? = null

    public fun is_detected(is_detected: Boolean?): Builder {
      this.is_detected = is_detected
      return this
    }

    public fun is_cdn(is_cdn: Boolean?): Builder {
      this.is_cdn = is_cdn
      return this
    }

    public fun is_cdn_path(is_cdn_path: Boolean?): Builder {
      this.is_cdn_path = is_cdn_path
      return this
    }

    public fun is_cdn_domain(is_cdn_domain: Boolean?): Builder {
      this.is_cdn_domain = is_cdn_domain
      return this
    }

    public fun is_hosting(is_hosting: Boolean?): Builder {
      this.is_hosting = is_hosting
      return this
    }

    public fun is_webmail(is_webmail: Boolean?): Builder {
      this.is_webmail = is_webmail
      return this
    }

    public fun is_shortener(is_shortener: Boolean?): Builder {
      this.is_shortener = is_shortener
      return this
    }

    /**
     * Snapshots the current values and the unknown bytes gathered by addUnknownFields, so later
     * changes to the builder do not alter the built message.
     */
    public override fun build(): PhoenixInformation = PhoenixInformation(
      is_detected = is_detected,
      is_cdn = is_cdn,
      is_cdn_path = is_cdn_path,
      is_cdn_domain = is_cdn_domain,
      is_hosting = is_hosting,
      is_webmail = is_webmail,
      is_shortener = is_shortener,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PhoenixInformation> = object :
        ProtoAdapter<PhoenixInformation>(
      FieldEncoding.LENGTH_DELIMITED, 
      PhoenixInformation::class, 
      "type.googleapis.com/PhoenixInformation", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must equal the bytes that encode writes. A null flag adds nothing, and a set flag
      // costs one key byte plus one value byte, so three set flags with no unknown bytes total 6.
      public override fun encodedSize(value: PhoenixInformation): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_detected)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_cdn)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_cdn_path)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_cdn_domain)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_hosting)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_webmail)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.is_shortener)
        return size
      }

      // Known fields are written in tag order and the preserved unknown bytes are appended last,
      // so after a decode and re-encode the unknown fields end up after the known ones.
      public override fun encode(writer: ProtoWriter, value: PhoenixInformation) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_detected)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_cdn)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_cdn_path)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_cdn_domain)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_hosting)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_webmail)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.is_shortener)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): PhoenixInformation {
        var is_detected: Boolean? = null
        var is_cdn: Boolean? = null
        var is_cdn_path: Boolean? = null
        var is_cdn_domain: Boolean? = null
        var is_hosting: Boolean? = null
        var is_webmail: Boolean? = null
        var is_shortener: Boolean? = null
        // forEachTag visits each field in the input and returns the bytes of those passed to
        // readUnknownField. A repeated tag keeps the last value read, and a tag that never appears
        // leaves its flag null.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> is_detected = ProtoAdapter.BOOL.decode(reader)
            2 -> is_cdn = ProtoAdapter.BOOL.decode(reader)
            3 -> is_cdn_path = ProtoAdapter.BOOL.decode(reader)
            4 -> is_cdn_domain = ProtoAdapter.BOOL.decode(reader)
            5 -> is_hosting = ProtoAdapter.BOOL.decode(reader)
            6 -> is_webmail = ProtoAdapter.BOOL.decode(reader)
            7 -> is_shortener = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PhoenixInformation(
          is_detected = is_detected,
          is_cdn = is_cdn,
          is_cdn_path = is_cdn_path,
          is_cdn_domain = is_cdn_domain,
          is_hosting = is_hosting,
          is_webmail = is_webmail,
          is_shortener = is_shortener,
          unknownFields = unknownFields
        )
      }

      // No flag is marked sensitive, so redaction keeps all seven values and only drops the
      // unknown bytes.
      public override fun redact(value: PhoenixInformation): PhoenixInformation =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
