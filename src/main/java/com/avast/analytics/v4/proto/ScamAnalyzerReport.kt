/*
 * Defines a proto2 message, built on the Wire runtime, that carries one scam analysis report. The
 * report holds identifiers, hashes, location, lists of detections, hashes and URLs, a nested
 * ClassificationResult and three optional flags. Instances are immutable: the Builder collects
 * values through chained setters and build() passes them to the constructor, while newBuilder()
 * and copy() start from an existing report. The companion ADAPTER converts a report to bytes and
 * back: encodedSize and encode walk the fields in tag order 1 to 15 and then append unknown
 * fields, and decode reads tags in whatever order they arrive. Tags the adapter doesn't know are
 * kept as raw bytes in unknownFields, so they survive a decode/encode round trip and take part in
 * equals and hashCode.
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
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every singular field is nullable and defaults to null, meaning absent on the wire; the three
 * repeated fields arrive as plain constructor parameters and are stored by the properties declared
 * in the class body.
 */
class ScamAnalyzerReport(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val submission_id: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val trace_id: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val session_id: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val text_similarity_vector: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val text_similarity_vector_version: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val guid_sha256: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val country: String? = null,
    detections: List<String> = emptyList(),
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val sha256: String? = null,
    detected_shas: List<String> = emptyList(),
    detected_urls: List<String> = emptyList(),
    @field:WireField(
        tag = 12,
        adapter = "com.avast.analytics.v4.proto.ClassificationResult#ADAPTER"
    )
    @JvmField
    val overall_classification: ClassificationResult? = null,
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val override_blacklist: Boolean? = null,
    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val dry_run: Boolean? = null,
    @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val antiscam_enabled: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ScamAnalyzerReport, ScamAnalyzerReport.Builder>(ADAPTER, unknownFields) {
  // Tag 8 is repeated and not packed, so each element goes on the wire as its own tag 8 record; an
  // empty list writes nothing.
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val detections: List<String> = immutableCopyOf("detections", detections)

  // Tag 10 is also repeated and follows the same storage and encoding rules as detections.
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val detected_shas: List<String> = immutableCopyOf("detected_shas", detected_shas)

  // Tag 11 follows the same rules as the other two repeated fields.
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val detected_urls: List<String> = immutableCopyOf("detected_urls", detected_urls)

  // Hands the current values to a fresh Builder, lists included by reference; build() goes back
  // through the constructor, which copies the lists again, so editing the builder never touches
  // this report.
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.submission_id = submission_id
    builder.trace_id = trace_id
    builder.session_id = session_id
    builder.text_similarity_vector = text_similarity_vector
    builder.text_similarity_vector_version = text_similarity_vector_version
    builder.guid_sha256 = guid_sha256
    builder.country = country
    builder.detections = detections
    builder.sha256 = sha256
    builder.detected_shas = detected_shas
    builder.detected_urls = detected_urls
    builder.overall_classification = overall_classification
    builder.override_blacklist = override_blacklist
    builder.dry_run = dry_run
    builder.antiscam_enabled = antiscam_enabled
    // Without this, unknown tags read by decode would be lost after a newBuilder().build() round
    // trip.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ScamAnalyzerReport) return false
    // Unknown fields are compared first and take part in equality, so two reports with identical
    // known fields but different unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (submission_id != other.submission_id) return false
    if (trace_id != other.trace_id) return false
    if (session_id != other.session_id) return false
    if (text_similarity_vector != other.text_similarity_vector) return false
    if (text_similarity_vector_version != other.text_similarity_vector_version) return false
    if (guid_sha256 != other.guid_sha256) return false
    if (country != other.country) return false
    if (detections != other.detections) return false
    if (sha256 != other.sha256) return false
    if (detected_shas != other.detected_shas) return false
    if (detected_urls != other.detected_urls) return false
    if (overall_classification != other.overall_classification) return false
    if (override_blacklist != other.override_blacklist) return false
    if (dry_run != other.dry_run) return false
    if (antiscam_enabled != other.antiscam_enabled) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result on the message, and 0 means not yet computed; since the
    // report is immutable the cached value stays correct, and a report whose hash really works out
    // to 0 is simply recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field, with null counting as 0; order
      // matters, so the same string placed in trace_id instead of session_id gives a different
      // hash.
      result = result * 37 + (submission_id?.hashCode() ?: 0)
      result = result * 37 + (trace_id?.hashCode() ?: 0)
      result = result * 37 + (session_id?.hashCode() ?: 0)
      result = result * 37 + (text_similarity_vector?.hashCode() ?: 0)
      result = result * 37 + (text_similarity_vector_version?.hashCode() ?: 0)
      result = result * 37 + (guid_sha256?.hashCode() ?: 0)
      result = result * 37 + (country?.hashCode() ?: 0)
      result = result * 37 + detections.hashCode()
      result = result * 37 + (sha256?.hashCode() ?: 0)
      result = result * 37 + detected_shas.hashCode()
      result = result * 37 + detected_urls.hashCode()
      result = result * 37 + (overall_classification?.hashCode() ?: 0)
      result = result * 37 + (override_blacklist?.hashCode() ?: 0)
      result = result * 37 + (dry_run?.hashCode() ?: 0)
      result = result * 37 + (antiscam_enabled?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Lists only the fields that are set, leaving out null singular fields and empty lists; for a
  // report with only country set to "US" the result is ScamAnalyzerReport{country=US}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    // Strings and string lists go through sanitize, which escapes characters that could be
    // confused with the braces and comma separators; the Boolean and nested fields are printed as
    // they are.
    if (submission_id != null) result += """submission_id=${sanitize(submission_id)}"""
    if (trace_id != null) result += """trace_id=${sanitize(trace_id)}"""
    if (session_id != null) result += """session_id=${sanitize(session_id)}"""
    if (text_similarity_vector != null) result += """text_similarity_vector=${sanitize(text_similarity_vector)}"""
    if (text_similarity_vector_version != null) result += """text_similarity_vector_version=${sanitize(text_similarity_vector_version)}"""
    if (guid_sha256 != null) result += """guid_sha256=${sanitize(guid_sha256)}"""
    if (country != null) result += """country=${sanitize(country)}"""
    if (detections.isNotEmpty()) result += """detections=${sanitize(detections)}"""
    if (sha256 != null) result += """sha256=${sanitize(sha256)}"""
    if (detected_shas.isNotEmpty()) result += """detected_shas=${sanitize(detected_shas)}"""
    if (detected_urls.isNotEmpty()) result += """detected_urls=${sanitize(detected_urls)}"""
    if (overall_classification != null) result += """overall_classification=$overall_classification"""
    if (override_blacklist != null) result += """override_blacklist=$override_blacklist"""
    if (dry_run != null) result += """dry_run=$dry_run"""
    if (antiscam_enabled != null) result += """antiscam_enabled=$antiscam_enabled"""
    return result.joinToString(prefix = "ScamAnalyzerReport{", separator = ", ", postfix = "}")
  }

  // Any argument left out keeps the current value; the new report is built through the
  // constructor, so its lists are copied and made read-only again.
  fun copy(
    submission_id: String? = this.submission_id,
    trace_id: String? = this.trace_id,
    session_id: String? = this.session_id,
    text_similarity_vector: String? = this.text_similarity_vector,
    text_similarity_vector_version: String? = this.text_similarity_vector_version,
    guid_sha256: String? = this.guid_sha256,
    country: String? = this.country,
    detections: List<String> = this.detections,
    sha256: String? = this.sha256,
    detected_shas: List<String> = this.detected_shas,
    detected_urls: List<String> = this.detected_urls,
    overall_classification: ClassificationResult? = this.overall_classification,
    override_blacklist: Boolean? = this.override_blacklist,
    dry_run: Boolean? = this.dry_run,
    antiscam_enabled: Boolean? = this.antiscam_enabled,
    unknownFields: ByteString = this.unknownFields
  ) = ScamAnalyzerReport(submission_id, trace_id, session_id, text_similarity_vector,
      text_similarity_vector_version, guid_sha256, country, detections, sha256, detected_shas,
      detected_urls, overall_classification, override_blacklist, dry_run, antiscam_enabled,
      unknownFields)

  // Mutable counterpart of the report; all fields start null or empty and are public so Java
  // callers can also set them directly.
  class Builder : Message.Builder<ScamAnalyzerReport, Builder>() {
    @JvmField
    var submission_id: String? = null

    @JvmField
    var trace_id: String? = null

    @JvmField
    var session_id: String? = null

    @JvmField
    var text_similarity_vector: String? = null

    @JvmField
    var text_similarity_vector_version: String? = null

    @JvmField
    var guid_sha256: String? = null

    @JvmField
    var country: String? = null

    // Lists start empty, never null, matching the report's non-null list properties.
    @JvmField
    var detections: List<String> = listOf()

    @JvmField
    var sha256: String? = null

    @JvmField
    var detected_shas: List<String> = listOf()

    @JvmField
    var detected_urls: List<String> = listOf()

    @JvmField
    var overall_classification: ClassificationResult? = null

    @JvmField
    var override_blacklist: Boolean? = null

    @JvmField
    var dry_run: Boolean? = null

    @JvmField
    var antiscam_enabled: Boolean? = null

    /**
     * This is an ID of a scam db entry.
     */
    fun submission_id(submission_id: String?) = apply {
      this.submission_id = submission_id
    }

    /**
     * This is a trace_id of a scam db submission.
     */
    fun trace_id(trace_id: String?) = apply {
      this.trace_id = trace_id
    }

    /**
     * This is a session_id of a scam db submission.
     */
    fun session_id(session_id: String?) = apply {
      this.session_id = session_id
    }

    /**
     * Vector used for textual similarity search in scam data.
     */
    fun text_similarity_vector(text_similarity_vector: String?) = apply {
      this.text_similarity_vector = text_similarity_vector
    }

    /**
     * Version of the text similarity vector.
     */
    fun text_similarity_vector_version(text_similarity_vector_version: String?) =
        apply {
          this.text_similarity_vector_version = text_similarity_vector_version
        }

    /**
     * Hashed guid of the client that submited the report
     */
    fun guid_sha256(guid_sha256: String?) = apply {
      this.guid_sha256 = guid_sha256
    }

    /**
     * Location info of the report.
     */
    fun country(country: String?) = apply {
      this.country = country
    }

    /**
     * Antivirus detection name
     */
    fun detections(detections: List<String>) = apply {
      // checkElementsNotNull throws if any element is null, which Kotlin's types can't prevent
      // when the list comes from Java; assigning the field directly skips this check.
      checkElementsNotNull(detections)
      this.detections = detections
    }

    /**
     * Sha256 hash associated with this report.
     */
    fun sha256(sha256: String?) = apply {
      this.sha256 = sha256
    }

    /**
     * list of extra hashes associated with this report
     */
    fun detected_shas(detected_shas: List<String>) = apply {
      // Same null-element check as detections.
      checkElementsNotNull(detected_shas)
      this.detected_shas = detected_shas
    }

    /**
     * list of urls associated with this report
     */
    fun detected_urls(detected_urls: List<String>) = apply {
      checkElementsNotNull(detected_urls)
      this.detected_urls = detected_urls
    }

    // Takes the nested message whole and stores the reference given.
    fun overall_classification(overall_classification: ClassificationResult?) =
        apply {
          this.overall_classification = overall_classification
        }

    /**
     * Was the decision of this report overriden?
     */
    fun override_blacklist(override_blacklist: Boolean?) = apply {
      this.override_blacklist = override_blacklist
    }

    // Sets tag 14; null leaves it off the wire, unlike false, which is written out.
    fun dry_run(dry_run: Boolean?) = apply {
      this.dry_run = dry_run
    }

    /**
     * Is Antiscam enabled?
     */
    fun antiscam_enabled(antiscam_enabled: Boolean?) = apply {
      this.antiscam_enabled = antiscam_enabled
    }

    // buildUnknownFields returns whatever was added through addUnknownFields, such as the bytes
    // newBuilder carried over from an existing report.
    public override fun build(): ScamAnalyzerReport {
      return ScamAnalyzerReport(
          submission_id = submission_id,
          trace_id = trace_id,
          session_id = session_id,
          text_similarity_vector = text_similarity_vector,
          text_similarity_vector_version = text_similarity_vector_version,
          guid_sha256 = guid_sha256,
          country = country,
          detections = detections,
          sha256 = sha256,
          detected_shas = detected_shas,
          detected_urls = detected_urls,
          overall_classification = overall_classification,
          override_blacklist = override_blacklist,
          dry_run = dry_run,
          antiscam_enabled = antiscam_enabled,
          unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    /**
     * LENGTH_DELIMITED is how a report is framed when nested inside another message, and the type
     * URL names it when it is packed into an Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ScamAnalyzerReport> = object : ProtoAdapter<ScamAnalyzerReport>(
        FieldEncoding.LENGTH_DELIMITED, 
        ScamAnalyzerReport::class, 
        "type.googleapis.com/com.avast.analytics.v4.proto.ScamAnalyzerReport", 
        Syntax.PROTO_2, 
        null
    ) {
      // Must agree byte for byte with encode, and null singular fields add 0. For example,
      // submission_id "abc" adds 5: one tag byte, one length byte and three bytes of text.
      // detections ["a", "b"] adds 6, three bytes per element, since each element carries its own
      // tag. dry_run set to false still adds 2, a tag byte and a value byte.
      override fun encodedSize(value: ScamAnalyzerReport): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.submission_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.trace_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.session_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.text_similarity_vector)
        size +=
            ProtoAdapter.STRING.encodedSizeWithTag(5, value.text_similarity_vector_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.guid_sha256)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.country)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(8, value.detections)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.sha256)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(10, value.detected_shas)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(11, value.detected_urls)
        size +=
            ClassificationResult.ADAPTER.encodedSizeWithTag(12, value.overall_classification)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(13, value.override_blacklist)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(14, value.dry_run)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(15, value.antiscam_enabled)
        return size
      }

      // Known fields go out in tag order, then the raw unknown bytes last; a decoded message that
      // had unknown fields in the middle therefore re-encodes with them moved to the end, with the
      // same content.
      override fun encode(writer: ProtoWriter, value: ScamAnalyzerReport) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.submission_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.trace_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.session_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.text_similarity_vector)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.text_similarity_vector_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.guid_sha256)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.country)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 8, value.detections)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.sha256)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 10, value.detected_shas)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 11, value.detected_urls)
        ClassificationResult.ADAPTER.encodeWithTag(writer, 12, value.overall_classification)
        ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.override_blacklist)
        ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.dry_run)
        ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.antiscam_enabled)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ScamAnalyzerReport {
        var submission_id: String? = null
        var trace_id: String? = null
        var session_id: String? = null
        var text_similarity_vector: String? = null
        var text_similarity_vector_version: String? = null
        var guid_sha256: String? = null
        var country: String? = null
        // Repeated fields gather into mutable lists, which the constructor then copies.
        val detections = mutableListOf<String>()
        var sha256: String? = null
        val detected_shas = mutableListOf<String>()
        val detected_urls = mutableListOf<String>()
        var overall_classification: ClassificationResult? = null
        var override_blacklist: Boolean? = null
        var dry_run: Boolean? = null
        var antiscam_enabled: Boolean? = null
        // forEachTag calls the block once per field in stream order and returns the bytes of every
        // field handed to readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A singular tag seen more than once keeps only its last value; for example, two tag 1
            // records "x" then "y" give submission_id "y".
            1 -> submission_id = ProtoAdapter.STRING.decode(reader)
            2 -> trace_id = ProtoAdapter.STRING.decode(reader)
            3 -> session_id = ProtoAdapter.STRING.decode(reader)
            4 -> text_similarity_vector = ProtoAdapter.STRING.decode(reader)
            5 -> text_similarity_vector_version = ProtoAdapter.STRING.decode(reader)
            6 -> guid_sha256 = ProtoAdapter.STRING.decode(reader)
            7 -> country = ProtoAdapter.STRING.decode(reader)
            // Repeated tags append, so elements keep their stream order even when they are
            // interleaved with other tags.
            8 -> detections.add(ProtoAdapter.STRING.decode(reader))
            9 -> sha256 = ProtoAdapter.STRING.decode(reader)
            10 -> detected_shas.add(ProtoAdapter.STRING.decode(reader))
            11 -> detected_urls.add(ProtoAdapter.STRING.decode(reader))
            // Each tag 12 decodes a fresh ClassificationResult, and a later one replaces an
            // earlier one.
            12 -> overall_classification =
                ClassificationResult.ADAPTER.decode(reader)
            13 -> override_blacklist = ProtoAdapter.BOOL.decode(reader)
            14 -> dry_run = ProtoAdapter.BOOL.decode(reader)
            15 -> antiscam_enabled = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Fields that never appeared stay null or empty, so after decoding an absent field and an
        // unset one look the same.
        return ScamAnalyzerReport(
          submission_id = submission_id,
          trace_id = trace_id,
          session_id = session_id,
          text_similarity_vector = text_similarity_vector,
          text_similarity_vector_version = text_similarity_vector_version,
          guid_sha256 = guid_sha256,
          country = country,
          detections = detections,
          sha256 = sha256,
          detected_shas = detected_shas,
          detected_urls = detected_urls,
          overall_classification = overall_classification,
          override_blacklist = override_blacklist,
          dry_run = dry_run,
          antiscam_enabled = antiscam_enabled,
          unknownFields = unknownFields
        )
      }

      // Only the nested classification is redacted, through its own adapter, and unknown bytes are
      // dropped; every other field is kept unchanged because none here is marked for redaction.
      override fun redact(value: ScamAnalyzerReport): ScamAnalyzerReport = value.copy(
        overall_classification =
            value.overall_classification?.let(ClassificationResult.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Message is Serializable, and this fixed id keeps the class version stable for serialized
     * reports.
     */
    private const val serialVersionUID: Long = 0L
  }
}
