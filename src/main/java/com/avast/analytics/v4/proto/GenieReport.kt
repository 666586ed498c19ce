/*
 * Defines a protocol buffer (proto2) message with fifteen tagged fields, its mutable Builder and
 * the Wire adapter that measures, writes, reads and redacts it. Fourteen fields are nullable
 * single values where null means "absent", and tag 9 is a repeated list that is empty when absent.
 * Data enters through the constructor, through Builder.build(), or through ADAPTER.decode(), and
 * leaves through ADAPTER.encode(). Bytes for tags this class does not know are collected during
 * decode, kept in unknownFields, and written back at the end of encode, so a decode then encode
 * round trip keeps them. Instances are read-only once built; newBuilder() and copy() are the ways
 * to derive a changed report.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every field except url_hit_info is a nullable property set straight from the constructor, and a
 * null value is skipped by the adapter when encoding. url_hit_info is only a plain constructor
 * parameter here, so the body can process it before storing it. unknownFields carries undecoded
 * tag bytes and defaults to empty for reports built in code.
 */
class GenieReport(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val guid_sha256: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val session_id: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val trace_id: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val text_similarity_vector: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val text_similarity_vector_version: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val text_full_hash: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.v4.proto.OverallClassification#ADAPTER",
  )
  @JvmField
  val overall_classification: OverallClassification? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.avast.analytics.v4.proto.ClassificationResult#ADAPTER",
  )
  @JvmField
  val url_classification_result: ClassificationResult? = null,
  url_hit_info: List<UrlHitInfo> = emptyList(),
  @field:WireField(
    tag = 10,
    adapter = "com.avast.analytics.v4.proto.ClassificationResult#ADAPTER",
  )
  @JvmField
  val text_classification_result: ClassificationResult? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.avast.analytics.v4.proto.TextHitInfo#ADAPTER",
  )
  @JvmField
  val text_hit_info: TextHitInfo? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  val deeper_scan: Boolean? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val text_language: String? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  val override_blacklist: Boolean? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val country: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GenieReport, GenieReport.Builder>(ADAPTER, unknownFields) {
  // Tag 9 is declared in the body rather than in the constructor so the incoming list goes through
  // immutableCopyOf, labelled with the field name, before it is stored; the REPEATED label tells
  // Wire that each element is written as its own tag 9 entry.
  @field:WireField(
    tag = 9,
    adapter = "com.avast.analytics.v4.proto.UrlHitInfo#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  val url_hit_info: List<UrlHitInfo> = immutableCopyOf("url_hit_info", url_hit_info)

  // Copies every field plus the unknown field bytes into a fresh Builder, so a caller can change
  // some values and call build() without touching this instance; dropping the addUnknownFields
  // line would silently lose unrecognized data on every edit.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.guid_sha256 = guid_sha256
    builder.session_id = session_id
    builder.trace_id = trace_id
    builder.text_similarity_vector = text_similarity_vector
    builder.text_similarity_vector_version = text_similarity_vector_version
    builder.text_full_hash = text_full_hash
    builder.overall_classification = overall_classification
    builder.url_classification_result = url_classification_result
    builder.url_hit_info = url_hit_info
    builder.text_classification_result = text_classification_result
    builder.text_hit_info = text_hit_info
    builder.deeper_scan = deeper_scan
    builder.text_language = text_language
    builder.override_blacklist = override_blacklist
    builder.country = country
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares unknownFields before any declared field, so two reports with identical known values
  // but different unrecognized bytes are not equal; the url_hit_info comparison is list equality,
  // which is element by element and in order.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GenieReport) return false
    if (unknownFields != other.unknownFields) return false
    if (guid_sha256 != other.guid_sha256) return false
    if (session_id != other.session_id) return false
    if (trace_id != other.trace_id) return false
    if (text_similarity_vector != other.text_similarity_vector) return false
    if (text_similarity_vector_version != other.text_similarity_vector_version) return false
    if (text_full_hash != other.text_full_hash) return false
    if (overall_classification != other.overall_classification) return false
    if (url_classification_result != other.url_classification_result) return false
    if (url_hit_info != other.url_hit_info) return false
    if (text_classification_result != other.text_classification_result) return false
    if (text_hit_info != other.text_hit_info) return false
    if (deeper_scan != other.deeper_scan) return false
    if (text_language != other.text_language) return false
    if (override_blacklist != other.override_blacklist) return false
    if (country != other.country) return false
    return true
  }

  // The result is cached in the inherited hashCode field, where 0 means "not computed yet"; a
  // report whose combination really comes out as 0 is simply recomputed on each call. Null fields
  // contribute 0 through Kotlin's nullable hashCode(). Each step multiplies by 37 and adds the
  // next hash, for example a running value of 2 followed by a field hash of 5 gives 2 * 37 + 5 =
  // 79.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + guid_sha256.hashCode()
      result = result * 37 + session_id.hashCode()
      result = result * 37 + trace_id.hashCode()
      result = result * 37 + text_similarity_vector.hashCode()
      result = result * 37 + text_similarity_vector_version.hashCode()
      result = result * 37 + text_full_hash.hashCode()
      result = result * 37 + overall_classification.hashCode()
      result = result * 37 + url_classification_result.hashCode()
      result = result * 37 + url_hit_info.hashCode()
      result = result * 37 + text_classification_result.hashCode()
      result = result * 37 + text_hit_info.hashCode()
      result = result * 37 + deeper_scan.hashCode()
      result = result * 37 + text_language.hashCode()
      result = result * 37 + override_blacklist.hashCode()
      result = result * 37 + country.hashCode()
      hashCode = result
    }
    return result
  }

  // Lists only the fields that are set: null values and an empty url_hit_info are left out, and
  // string values go through sanitize while booleans and nested messages are printed directly. A
  // report with only deeper_scan set to true prints as GenieReport{deeper_scan=true}, and an empty
  // report prints as GenieReport{}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (guid_sha256 != null) result += """guid_sha256=${sanitize(guid_sha256)}"""
    if (session_id != null) result += """session_id=${sanitize(session_id)}"""
    if (trace_id != null) result += """trace_id=${sanitize(trace_id)}"""
    if (text_similarity_vector != null) result += """text_similarity_vector=${sanitize(text_similarity_vector)}"""
    if (text_similarity_vector_version != null)
      result += """text_similarity_vector_version=${sanitize(text_similarity_vector_version)}"""
    if (text_full_hash != null) result += """text_full_hash=${sanitize(text_full_hash)}"""
    if (overall_classification != null) result += """overall_classification=$overall_classification"""
    if (url_classification_result != null) result +=
        """url_classification_result=$url_classification_result"""
    if (url_hit_info.isNotEmpty()) result += """url_hit_info=$url_hit_info"""
    if (text_classification_result != null) result +=
        """text_classification_result=$text_classification_result"""
    if (text_hit_info != null) result += """text_hit_info=$text_hit_info"""
    if (deeper_scan != null) result += """deeper_scan=$deeper_scan"""
    if (text_language != null) result += """text_language=${sanitize(text_language)}"""
    if (override_blacklist != null) result += """override_blacklist=$override_blacklist"""
    if (country != null) result += """country=${sanitize(country)}"""
    return result.joinToString(prefix = "GenieReport{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so naming one argument replaces just that field.
  // The result goes through the primary constructor, so a replacement url_hit_info list passes
  // through immutableCopyOf like any other, and unknownFields is carried over unless a new value
  // is given.
  fun copy(
    guid_sha256: String? = this.guid_sha256,
    session_id: String? = this.session_id,
    trace_id: String? = this.trace_id,
    text_similarity_vector: String? = this.text_similarity_vector,
    text_similarity_vector_version: String? = this.text_similarity_vector_version,
    text_full_hash: String? = this.text_full_hash,
    overall_classification: OverallClassification? = this.overall_classification,
    url_classification_result: ClassificationResult? = this.url_classification_result,
    url_hit_info: List<UrlHitInfo> = this.url_hit_info,
    text_classification_result: ClassificationResult? = this.text_classification_result,
    text_hit_info: TextHitInfo? = this.text_hit_info,
    deeper_scan: Boolean? = this.deeper_scan,
    text_language: String? = this.text_language,
    override_blacklist: Boolean? = this.override_blacklist,
    country: String? = this.country,
    unknownFields: ByteString = this.unknownFields,
  ): GenieReport = GenieReport(guid_sha256, session_id, trace_id, text_similarity_vector,
      text_similarity_vector_version, text_full_hash, overall_classification,
      url_classification_result, url_hit_info, text_classification_result, text_hit_info,
      deeper_scan, text_language, override_blacklist, country, unknownFields)

  // Mutable counterpart used to assemble a report field by field; every setter stores its argument
  // and returns this so calls can be chained. The fields are public @JvmField vars, so code that
  // assigns them directly skips the setters, including the element check in url_hit_info().
  class Builder : Message.Builder<GenieReport, Builder>() {
    @JvmField
    var guid_sha256: String? = null

    @JvmField
    var session_id: String? = null

    @JvmField
    var trace_id: String? = null

    @JvmField
    var text_similarity_vector: String? = null

    @JvmField
    var text_similarity_vector_version: String? = null

    @JvmField
    var text_full_hash: String? = null

    @JvmField
    var overall_classification: OverallClassification? = null

    @JvmField
    var url_classification_result: ClassificationResult? = null

    // Starts as an empty list, so build() on an untouched Builder yields an empty repeated field
    // rather than needing a null check.
    @JvmField
    var url_hit_info: List<UrlHitInfo> = listOf()

    @JvmField
    var text_classification_result: ClassificationResult? = null

    @JvmField
    var text_hit_info: TextHitInfo? = null

    @JvmField
    var deeper_scan: Boolean? = null

    @JvmField
    var text_language: String? = null

    @JvmField
    var override_blacklist: Boolean? = null

    @JvmField
    var country: String? = null

    fun guid_sha256(guid_sha256: String?): Builder {
      this.guid_sha256 = guid_sha256
      return this
    }

    fun session_id(session_id: String?): Builder {
      this.session_id = session_id
      return this
    }

    fun trace_id(trace_id: String?): Builder {
      this.trace_id = trace_id
      return this
    }

    fun text_similarity_vector(text_similarity_vector: String?): Builder {
      this.text_similarity_vector = text_similarity_vector
      return this
    }

    fun text_similarity_vector_version(text_similarity_vector_version: String?): Builder {
      this.text_similarity_vector_version = text_similarity_vector_version
      return this
    }

    fun text_full_hash(text_full_hash: String?): Builder {
      this.text_full_hash = text_full_hash
      return this
    }

    fun overall_classification(overall_classification: OverallClassification?): Builder {
      this.overall_classification = overall_classification
      return this
    }

    fun url_classification_result(url_classification_result: ClassificationResult?): Builder {
      this.url_classification_result = url_classification_result
      return this
    }

    // checkElementsNotNull rejects a list that contains a null element before it is stored, which
    // protects the adapter from meeting a null while encoding tag 9.
    fun url_hit_info(url_hit_info: List<UrlHitInfo>): Builder {
      checkElementsNotNull(url_hit_info)
      this.url_hit_info = url_hit_info
      return this
    }

    fun text_classification_result(text_classification_result: ClassificationResult?): Builder {
      this.text_classification_result = text_classification_result
      return this
    }

    fun text_hit_info(text_hit_info: TextHitInfo?): Builder {
      this.text_hit_info = text_hit_info
      return this
    }

    fun deeper_scan(deeper_scan: Boolean?): Builder {
      this.deeper_scan = deeper_scan
      return this
    }

    fun text_language(text_language: String?): Builder {
      this.text_language = text_language
      return this
    }

    fun override_blacklist(override_blacklist: Boolean?): Builder {
      this.override_blacklist = override_blacklist
      return this
    }

    fun country(country: String?): Builder {
      this.country = country
      return this
    }

    // No field is required, so build() never fails on missing values; buildUnknownFields() returns
    // the bytes added through addUnknownFields, which is how newBuilder() keeps unrecognized data
    // across an edit.
    override fun build(): GenieReport = GenieReport(
      guid_sha256 = guid_sha256,
      session_id = session_id,
      trace_id = trace_id,
      text_similarity_vector = text_similarity_vector,
      text_similarity_vector_version = text_similarity_vector_version,
      text_full_hash = text_full_hash,
      overall_classification = overall_classification,
      url_classification_result = url_classification_result,
      url_hit_info = url_hit_info,
      text_classification_result = text_classification_result,
      text_hit_info = text_hit_info,
      deeper_scan = deeper_scan,
      text_language = text_language,
      override_blacklist = override_blacklist,
      country = country,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Single shared adapter, passed to the Message superclass in the class header. It is declared
     * length-delimited because an embedded report is written as a length prefix followed by its
     * bytes, and it carries the type URL and the proto2 syntax used to identify the message.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<GenieReport> = object : ProtoAdapter<GenieReport>(
      FieldEncoding.LENGTH_DELIMITED, 
      GenieReport::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.GenieReport", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with encode(), because a writer uses this size as the length
      // prefix for an embedded report. encodedSizeWithTag returns 0 for a null value, so absent
      // fields cost nothing. A 64-character guid_sha256 adds 1 tag byte, 1 length byte and 64
      // content bytes, which is 66.
      override fun encodedSize(`value`: GenieReport): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.guid_sha256)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.session_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.trace_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.text_similarity_vector)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.text_similarity_vector_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.text_full_hash)
        size += OverallClassification.ADAPTER.encodedSizeWithTag(7,
            value.overall_classification)
        size += ClassificationResult.ADAPTER.encodedSizeWithTag(8,
            value.url_classification_result)
        // The repeated adapter counts a tag and length prefix for each element, so an empty list
        // adds 0 and three elements add three separate entries.
        size += UrlHitInfo.ADAPTER.asRepeated().encodedSizeWithTag(9, value.url_hit_info)
        size += ClassificationResult.ADAPTER.encodedSizeWithTag(10,
            value.text_classification_result)
        size += TextHitInfo.ADAPTER.encodedSizeWithTag(11, value.text_hit_info)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(12, value.deeper_scan)
        size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.text_language)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(14, value.override_blacklist)
        size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.country)
        return size
      }

      // Writes fields in ascending tag order and skips nulls, mirroring encodedSize(); the order
      // of these calls fixes the byte layout, although decode() accepts tags in any order.
      override fun encode(writer: ProtoWriter, `value`: GenieReport) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.guid_sha256)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.session_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.trace_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.text_similarity_vector)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.text_similarity_vector_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.text_full_hash)
        OverallClassification.ADAPTER.encodeWithTag(writer, 7, value.overall_classification)
        ClassificationResult.ADAPTER.encodeWithTag(writer, 8, value.url_classification_result)
        UrlHitInfo.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.url_hit_info)
        ClassificationResult.ADAPTER.encodeWithTag(writer, 10, value.text_classification_result)
        TextHitInfo.ADAPTER.encodeWithTag(writer, 11, value.text_hit_info)
        ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.deeper_scan)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.text_language)
        ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.override_blacklist)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.country)
        // Unrecognized tags are appended as raw bytes after the known fields, so data from a newer
        // schema survives a decode and encode round trip.
        writer.writeBytes(value.unknownFields)
      }

      // Starts every single-valued field as null and the list as empty, then fills them while
      // walking the input one tag at a time, so any tag not present stays absent in the result.
      override fun decode(reader: ProtoReader): GenieReport {
        var guid_sha256: String? = null
        var session_id: String? = null
        var trace_id: String? = null
        var text_similarity_vector: String? = null
        var text_similarity_vector_version: String? = null
        var text_full_hash: String? = null
        var overall_classification: OverallClassification? = null
        var url_classification_result: ClassificationResult? = null
        val url_hit_info = mutableListOf<UrlHitInfo>()
        var text_classification_result: ClassificationResult? = null
        var text_hit_info: TextHitInfo? = null
        var deeper_scan: Boolean? = null
        var text_language: String? = null
        var override_blacklist: Boolean? = null
        var country: String? = null
        // forEachTag calls the block once for each tag in the input and returns the bytes that
        // readUnknownField collected, which become the new report's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A single-valued tag that appears more than once is simply reassigned, so only its
            // last occurrence is kept; this holds for the nested message tags 7, 8, 10 and 11 as
            // well.
            1 -> guid_sha256 = ProtoAdapter.STRING.decode(reader)
            2 -> session_id = ProtoAdapter.STRING.decode(reader)
            3 -> trace_id = ProtoAdapter.STRING.decode(reader)
            4 -> text_similarity_vector = ProtoAdapter.STRING.decode(reader)
            5 -> text_similarity_vector_version = ProtoAdapter.STRING.decode(reader)
            6 -> text_full_hash = ProtoAdapter.STRING.decode(reader)
            7 -> overall_classification = OverallClassification.ADAPTER.decode(reader)
            8 -> url_classification_result = ClassificationResult.ADAPTER.decode(reader)
            // Each tag 9 occurrence appends one element, so elements keep their order on the wire,
            // and none are lost when they are spread between other tags.
            9 -> url_hit_info.add(UrlHitInfo.ADAPTER.decode(reader))
            10 -> text_classification_result = ClassificationResult.ADAPTER.decode(reader)
            11 -> text_hit_info = TextHitInfo.ADAPTER.decode(reader)
            12 -> deeper_scan = ProtoAdapter.BOOL.decode(reader)
            13 -> text_language = ProtoAdapter.STRING.decode(reader)
            14 -> override_blacklist = ProtoAdapter.BOOL.decode(reader)
            15 -> country = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable list built above is handed to the constructor, which runs it through
        // immutableCopyOf before storing it.
        return GenieReport(
          guid_sha256 = guid_sha256,
          session_id = session_id,
          trace_id = trace_id,
          text_similarity_vector = text_similarity_vector,
          text_similarity_vector_version = text_similarity_vector_version,
          text_full_hash = text_full_hash,
          overall_classification = overall_classification,
          url_classification_result = url_classification_result,
          url_hit_info = url_hit_info,
          text_classification_result = text_classification_result,
          text_hit_info = text_hit_info,
          deeper_scan = deeper_scan,
          text_language = text_language,
          override_blacklist = override_blacklist,
          country = country,
          unknownFields = unknownFields
        )
      }

      // Only the message-typed fields are redacted, each by its own adapter, with null fields left
      // null and each url_hit_info element redacted in turn. The string and boolean fields are
      // kept as they are, since none of their @WireField annotations marks them redacted.
      // unknownFields is cleared because its bytes cannot be inspected.
      override fun redact(`value`: GenieReport): GenieReport = value.copy(
        overall_classification = value.overall_classification?.let(OverallClassification.ADAPTER::redact),
        url_classification_result = value.url_classification_result?.let(ClassificationResult.ADAPTER::redact),
        url_hit_info = value.url_hit_info.redactElements(UrlHitInfo.ADAPTER),
        text_classification_result = value.text_classification_result?.let(ClassificationResult.ADAPTER::redact),
        text_hit_info = value.text_hit_info?.let(TextHitInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version for the Serializable Message base, so serialized reports do not
     * depend on a version the JVM would otherwise compute.
     */
    private const val serialVersionUID: Long = 0L
  }
}
