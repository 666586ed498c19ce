/*
 * Holds one protobuf (proto2) message made of three optional yes/no flags (tags 1–3), two repeated
 * string lists (tags 4–5) and the raw bytes of any fields it does not recognize. Instances are
 * read-only: to change one, call newBuilder, set values on the Builder and call build, or call
 * copy. Both paths end in the constructor, which passes the lists through immutableCopyOf. The
 * companion ADAPTER sizes, writes, reads and redacts the message. It keeps unrecognized tags, so a
 * decode followed by an encode carries them through. equals, hashCode and toString all derive from
 * the same five fields plus unknownFields.
 */
package com.avast.analytics.proto.blob.url_enrichment_pipeline

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * A null flag means the field was absent, which is not the same as false, and is not written when
 * encoding. The list parameters are not stored directly; the class-body properties below store
 * them through immutableCopyOf, which is given the field name.
 */
public class DirtyhydraBoxResponseData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  public val is_whitelisted: Boolean? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  public val is_susp_tld: Boolean? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  public val is_susp_domain: Boolean? = null,
  susp_infras: List<String> = emptyList(),
  susp_regexes: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DirtyhydraBoxResponseData, DirtyhydraBoxResponseData.Builder>(ADAPTER, unknownFields) {
  /**
   * Repeated string: encode writes each element as its own tag-4 record, and decode appends one
   * element per tag-4 record it meets.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  @JvmField
  public val susp_infras: List<String> = immutableCopyOf("susp_infras", susp_infras)

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  @JvmField
  public val susp_regexes: List<String> = immutableCopyOf("susp_regexes", susp_regexes)

  /**
   * The lists are handed to the builder as they are; the builder's setters replace a list rather
   * than adding to it.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.is_whitelisted = is_whitelisted
    builder.is_susp_tld = is_susp_tld
    builder.is_susp_domain = is_susp_domain
    builder.susp_infras = susp_infras
    builder.susp_regexes = susp_regexes
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields is compared too, so two messages with the same known values but different
   * unrecognized bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DirtyhydraBoxResponseData) return false
    if (unknownFields != other.unknownFields) return false
    if (is_whitelisted != other.is_whitelisted) return false
    if (is_susp_tld != other.is_susp_tld) return false
    if (is_susp_domain != other.is_susp_domain) return false
    if (susp_infras != other.susp_infras) return false
    if (susp_regexes != other.susp_regexes) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, and 0 means "not yet computed". A
   * message whose hash works out to exactly 0 is therefore recomputed on every call. Each field is
   * folded in as result*37 + fieldHash, and a null flag counts as 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (is_whitelisted?.hashCode() ?: 0)
      result = result * 37 + (is_susp_tld?.hashCode() ?: 0)
      result = result * 37 + (is_susp_domain?.hashCode() ?: 0)
      result = result * 37 + susp_infras.hashCode()
      result = result * 37 + susp_regexes.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Null flags and empty lists are left out, so a message with every value at its default prints
   * as DirtyhydraBoxResponseData{}; list contents go through sanitize before printing.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (is_whitelisted != null) result += "is_whitelisted=$is_whitelisted"
    if (is_susp_tld != null) result += "is_susp_tld=$is_susp_tld"
    if (is_susp_domain != null) result += "is_susp_domain=$is_susp_domain"
    if (susp_infras.isNotEmpty()) result += "susp_infras=${sanitize(susp_infras)}"
    if (susp_regexes.isNotEmpty()) result += "susp_regexes=${sanitize(susp_regexes)}"
    return result.joinToString(prefix = "DirtyhydraBoxResponseData{", separator = ", ", postfix =
        "}")
  }

  /**
   * Arguments left out keep this instance's values; the result is built by the constructor, so its
   * lists are stored through immutableCopyOf again.
   */
  public fun copy(
    is_whitelisted: Boolean? = this.is_whitelisted,
    is_susp_tld: Boolean? = this.is_susp_tld,
    is_susp_domain: Boolean? = this.is_susp_domain,
    susp_infras: List<String> = this.susp_infras,
    susp_regexes: List<String> = this.susp_regexes,
    unknownFields: ByteString = this.unknownFields,
  ): DirtyhydraBoxResponseData = DirtyhydraBoxResponseData(is_whitelisted, is_susp_tld,
      is_susp_domain, susp_infras, susp_regexes, unknownFields)

  public class Builder : Message.Builder<DirtyhydraBoxResponseData, Builder>() {
    @JvmField
    public var is_whitelisted: Boolean? = null

    @JvmField
    public var is_susp_tld: Boolean? = null

    @JvmField
    public var is_susp_domain: Boolean? = null

    @JvmField
    public var susp_infras: List<String> = emptyList()

    @JvmField
    public var susp_regexes: List<String> = emptyList()

    public fun is_whitelisted(is_whitelisted: Boolean?): Builder {
      this.is_whitelisted = is_whitelisted
      return this
    }

    public fun is_susp_tld(is_susp_tld: Boolean?): Builder {
      this.is_susp_tld = is_susp_tld
      return this
    }

    public fun is_susp_domain(is_susp_domain: Boolean?): Builder {
      this.is_susp_domain = is_susp_domain
      return this
    }

    // checkElementsNotNull rejects a list holding null entries, which can only come from
    // platform-typed Java callers. The list is kept as passed until build.
    public fun susp_infras(susp_infras: List<String>): Builder {
      checkElementsNotNull(susp_infras)
      this.susp_infras = susp_infras
      return this
    }

    public fun susp_regexes(susp_regexes: List<String>): Builder {
      checkElementsNotNull(susp_regexes)
      this.susp_regexes = susp_regexes
      return this
    }

    // buildUnknownFields gathers the bytes added through addUnknownFields, for example the ones
    // copied over by newBuilder.
    override fun build(): DirtyhydraBoxResponseData = DirtyhydraBoxResponseData(
      is_whitelisted = is_whitelisted,
      is_susp_tld = is_susp_tld,
      is_susp_domain = is_susp_domain,
      susp_infras = susp_infras,
      susp_regexes = susp_regexes,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Length-delimited proto2 adapter under the type URL shown; encodedSize has to agree byte for
     * byte with what encode writes, because callers size buffers from it.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<DirtyhydraBoxResponseData> = object :
        ProtoAdapter<DirtyhydraBoxResponseData>(
      FieldEncoding.LENGTH_DELIMITED, 
      DirtyhydraBoxResponseData::class, 
      "type.googleapis.com/DirtyhydraBoxResponseData", 
      Syntax.PROTO_2, 
      null
    ) {
      // An absent (null) flag adds 0 bytes. is_whitelisted = true adds 2 bytes: one key byte for
      // tag 1 with varint wire type and one value byte. An empty list adds nothing.
      override fun encodedSize(`value`: DirtyhydraBoxResponseData): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_whitelisted)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_susp_tld)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_susp_domain)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.susp_infras)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.susp_regexes)
        return size
      }

      // Unrecognized bytes are written after all known fields, so after a round trip their
      // position relative to the known tags can differ from the input.
      override fun encode(writer: ProtoWriter, `value`: DirtyhydraBoxResponseData) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_whitelisted)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_susp_tld)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_susp_domain)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.susp_infras)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.susp_regexes)
        writer.writeBytes(value.unknownFields)
      }

      // If tags 1–3 appear more than once, the last value read wins. Tags 4 and 5 append, so
      // repeated records build up the lists in wire order. Any other tag is kept as unknown-field
      // bytes.
      override fun decode(reader: ProtoReader): DirtyhydraBoxResponseData {
        var is_whitelisted: Boolean? = null
        var is_susp_tld: Boolean? = null
        var is_susp_domain: Boolean? = null
        val susp_infras = mutableListOf<String>()
        val susp_regexes = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> is_whitelisted = ProtoAdapter.BOOL.decode(reader)
            2 -> is_susp_tld = ProtoAdapter.BOOL.decode(reader)
            3 -> is_susp_domain = ProtoAdapter.BOOL.decode(reader)
            4 -> susp_infras.add(ProtoAdapter.STRING.decode(reader))
            5 -> susp_regexes.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return DirtyhydraBoxResponseData(
          is_whitelisted = is_whitelisted,
          is_susp_tld = is_susp_tld,
          is_susp_domain = is_susp_domain,
          susp_infras = susp_infras,
          susp_regexes = susp_regexes,
          unknownFields = unknownFields
        )
      }

      // Only the unrecognized bytes are dropped; every known flag and list value is kept as is.
      override fun redact(`value`: DirtyhydraBoxResponseData): DirtyhydraBoxResponseData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
