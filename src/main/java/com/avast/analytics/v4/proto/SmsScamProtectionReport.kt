/*
 * Defines an immutable proto2 report message with thirteen optional fields plus a repeated
 * UrlHitInfo list, and the Wire adapter that turns it into bytes and back. Data enters through the
 * constructor, through Builder.build() or through ADAPTER.decode, and leaves through
 * ADAPTER.encode. encodedSize and encode must visit the same fields with the same tags, or the
 * length written ahead of this message will not match its bytes. Tags the decoder does not know
 * are kept in unknownFields and written again at the end of encode, so they survive a
 * decode/encode round trip. newBuilder, copy and redact each make a new instance rather than
 * changing one.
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
 * Every scalar field is nullable, and null means absent on the wire rather than a default. For
 * example, dry_run = null and dry_run = false encode differently, and the two reports are not
 * equal.
 */
public class SmsScamProtectionReport(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val message_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val trace_id: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val guid_sha256: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.v4.proto.OverallClassification#ADAPTER",
  )
  public val overall_classification: OverallClassification? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.v4.proto.ClassificationResult#ADAPTER",
  )
  public val url_classification_result: ClassificationResult? = null,
  url_hit_info: List<UrlHitInfo> = emptyList(),
  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.v4.proto.ClassificationResult#ADAPTER",
  )
  public val text_classification_result: ClassificationResult? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.avast.analytics.v4.proto.TextHitInfo#ADAPTER",
  )
  public val text_hit_info: TextHitInfo? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val text_language: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  public val override_blacklist: Boolean? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val message_text_sha256: String? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  public val dry_run: Boolean? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  public val is_advanced_endpoint: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SmsScamProtectionReport, SmsScamProtectionReport.Builder>(ADAPTER, unknownFields) {
  // Tag 6 is the only repeated field. It is a constructor parameter without val and is declared
  // here, so each construction path, including copy and decode, passes the list through
  // immutableCopyOf.
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.v4.proto.UrlHitInfo#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  public val url_hit_info: List<UrlHitInfo> = immutableCopyOf("url_hit_info", url_hit_info)

  // Moves every field and the stored unknown bytes into a fresh Builder, so calling build() on
  // that Builder unchanged yields a report equal to this one.
  public override fun newBuilder(): Builder = Builder().apply {
    message_id = this@SmsScamProtectionReport.message_id
    trace_id = this@SmsScamProtectionReport.trace_id
    guid_sha256 = this@SmsScamProtectionReport.guid_sha256
    overall_classification = this@SmsScamProtectionReport.overall_classification
    url_classification_result = this@SmsScamProtectionReport.url_classification_result
    url_hit_info = this@SmsScamProtectionReport.url_hit_info
    text_classification_result = this@SmsScamProtectionReport.text_classification_result
    text_hit_info = this@SmsScamProtectionReport.text_hit_info
    text_language = this@SmsScamProtectionReport.text_language
    override_blacklist = this@SmsScamProtectionReport.override_blacklist
    message_text_sha256 = this@SmsScamProtectionReport.message_text_sha256
    dry_run = this@SmsScamProtectionReport.dry_run
    is_advanced_endpoint = this@SmsScamProtectionReport.is_advanced_endpoint
    addUnknownFields(this@SmsScamProtectionReport.unknownFields)
  }

  // unknownFields is compared first. Two reports with the same known fields but different
  // unrecognised bytes are therefore unequal, and so are reports where one field is null and the
  // other holds false or an empty string.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SmsScamProtectionReport) return false
    if (unknownFields != other.unknownFields) return false
    if (message_id != other.message_id) return false
    if (trace_id != other.trace_id) return false
    if (guid_sha256 != other.guid_sha256) return false
    if (overall_classification != other.overall_classification) return false
    if (url_classification_result != other.url_classification_result) return false
    if (url_hit_info != other.url_hit_info) return false
    if (text_classification_result != other.text_classification_result) return false
    if (text_hit_info != other.text_hit_info) return false
    if (text_language != other.text_language) return false
    if (override_blacklist != other.override_blacklist) return false
    if (message_text_sha256 != other.message_text_sha256) return false
    if (dry_run != other.dry_run) return false
    if (is_advanced_endpoint != other.is_advanced_endpoint) return false
    return true
  }

  // The hash is cached in the base class field, and 0 stands for not yet computed. A report whose
  // computed hash is exactly 0 therefore recomputes it on every call, which gives the same answer,
  // only slower.
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Kotlin's hashCode on a null value returns 0, so an absent field just multiplies the
      // running value by 37. For example, a running value h with message_id null becomes h * 37 +
      // 0.
      result = result * 37 + message_id.hashCode()
      result = result * 37 + trace_id.hashCode()
      result = result * 37 + guid_sha256.hashCode()
      result = result * 37 + overall_classification.hashCode()
      result = result * 37 + url_classification_result.hashCode()
      result = result * 37 + url_hit_info.hashCode()
      result = result * 37 + text_classification_result.hashCode()
      result = result * 37 + text_hit_info.hashCode()
      result = result * 37 + text_language.hashCode()
      result = result * 37 + override_blacklist.hashCode()
      result = result * 37 + message_text_sha256.hashCode()
      result = result * 37 + dry_run.hashCode()
      result = result * 37 + is_advanced_endpoint.hashCode()
      super.hashCode = result
    }
    return result
  }

  // Null fields and an empty url_hit_info are left out. A report with only dry_run = true prints
  // as SmsScamProtectionReport{dry_run=true}, and one with nothing set prints as
  // SmsScamProtectionReport{}.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    // String fields go through sanitize before printing, while booleans, enums and nested messages
    // use their own toString.
    if (message_id != null) result += """message_id=${sanitize(message_id)}"""
    if (trace_id != null) result += """trace_id=${sanitize(trace_id)}"""
    if (guid_sha256 != null) result += """guid_sha256=${sanitize(guid_sha256)}"""
    if (overall_classification != null) result += """overall_classification=$overall_classification"""
    if (url_classification_result != null) result += """url_classification_result=$url_classification_result"""
    if (url_hit_info.isNotEmpty()) result += """url_hit_info=$url_hit_info"""
    if (text_classification_result != null) result += """text_classification_result=$text_classification_result"""
    if (text_hit_info != null) result += """text_hit_info=$text_hit_info"""
    if (text_language != null) result += """text_language=${sanitize(text_language)}"""
    if (override_blacklist != null) result += """override_blacklist=$override_blacklist"""
    if (message_text_sha256 != null) result += """message_text_sha256=${sanitize(message_text_sha256)}"""
    if (dry_run != null) result += """dry_run=$dry_run"""
    if (is_advanced_endpoint != null) result += """is_advanced_endpoint=$is_advanced_endpoint"""
    return result.joinToString(prefix = "SmsScamProtectionReport{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so copy(dry_run = true) changes one field and
  // keeps the others, including unknownFields. The result goes through the constructor, so the new
  // url_hit_info list is again passed through immutableCopyOf.
  public fun copy(
    message_id: String? = this.message_id,
    trace_id: String? = this.trace_id,
    guid_sha256: String? = this.guid_sha256,
    overall_classification: OverallClassification? = this.overall_classification,
    url_classification_result: ClassificationResult? = this.url_classification_result,
    url_hit_info: List<UrlHitInfo> = this.url_hit_info,
    text_classification_result: ClassificationResult? = this.text_classification_result,
    text_hit_info: TextHitInfo? = this.text_hit_info,
    text_language: String? = this.text_language,
    override_blacklist: Boolean? = this.override_blacklist,
    message_text_sha256: String? = this.message_text_sha256,
    dry_run: Boolean? = this.dry_run,
    is_advanced_endpoint: Boolean? = this.is_advanced_endpoint,
    unknownFields: ByteString = this.unknownFields,
  ): SmsScamProtectionReport = SmsScamProtectionReport(message_id, trace_id, guid_sha256,
      overall_classification, url_classification_result, url_hit_info, text_classification_result,
      text_hit_info, text_language, override_blacklist, message_text_sha256, dry_run,
      is_advanced_endpoint, unknownFields)

  // A mutable accumulator for building reports step by step. @JvmField exposes each property as a
  // plain public field, so Java code can assign it directly without the fluent setters.
  public class Builder : Message.Builder<SmsScamProtectionReport, Builder>() {
    @JvmField
    public var message_id: String? = null

    @JvmField
    public var trace_id: String? = null

    @JvmField
    public var guid_sha256: String? = null

    @JvmField
    public var overall_classification: OverallClassification? = null

    @JvmField
    public var url_classification_result: ClassificationResult? = null

    // Defaults to an empty list rather than null, so build() always has a non-null list to hand to
    // the constructor.
    @JvmField
    public var url_hit_info: List<UrlHitInfo> = listOf()

    @JvmField
    public var text_classification_result: ClassificationResult? = null

    @JvmField
    public var text_hit_info: TextHitInfo? = null

    @JvmField
    public var text_language: String? = null

    @JvmField
    public var override_blacklist: Boolean? = null

    @JvmField
    public var message_text_sha256: String? = null

    @JvmField
    public var dry_run: Boolean? = null

    @JvmField
    public var is_advanced_endpoint: Boolean? = null

    public fun message_id(message_id: String?): Builder = apply {
      this.message_id = message_id
    }

    public fun trace_id(trace_id: String?): Builder = apply {
      this.trace_id = trace_id
    }

    public fun guid_sha256(guid_sha256: String?): Builder = apply {
      this.guid_sha256 = guid_sha256
    }

    public fun overall_classification(overall_classification: OverallClassification?): Builder = apply {
      this.overall_classification = overall_classification
    }

    public fun url_classification_result(url_classification_result: ClassificationResult?): Builder = apply {
      this.url_classification_result = url_classification_result
    }

    // Only this setter runs checkElementsNotNull. Assigning the url_hit_info field directly skips
    // that check.
    public fun url_hit_info(url_hit_info: List<UrlHitInfo>): Builder = apply {
      checkElementsNotNull(url_hit_info)
      this.url_hit_info = url_hit_info
    }

    public fun text_classification_result(text_classification_result: ClassificationResult?): Builder = apply {
      this.text_classification_result = text_classification_result
    }

    public fun text_hit_info(text_hit_info: TextHitInfo?): Builder = apply {
      this.text_hit_info = text_hit_info
    }

    public fun text_language(text_language: String?): Builder = apply {
      this.text_language = text_language
    }

    public fun override_blacklist(override_blacklist: Boolean?): Builder = apply {
      this.override_blacklist = override_blacklist
    }

    public fun message_text_sha256(message_text_sha256: String?): Builder = apply {
      this.message_text_sha256 = message_text_sha256
    }

    public fun dry_run(dry_run: Boolean?): Builder = apply {
      this.dry_run = dry_run
    }

    public fun is_advanced_endpoint(is_advanced_endpoint: Boolean?): Builder = apply {
      this.is_advanced_endpoint = is_advanced_endpoint
    }

    // buildUnknownFields collects the bytes added through addUnknownFields, such as those carried
    // over by newBuilder, so unrecognised data survives an edit through the Builder.
    public override fun build(): SmsScamProtectionReport = SmsScamProtectionReport(
      message_id = message_id,
      trace_id = trace_id,
      guid_sha256 = guid_sha256,
      overall_classification = overall_classification,
      url_classification_result = url_classification_result,
      url_hit_info = url_hit_info,
      text_classification_result = text_classification_result,
      text_hit_info = text_hit_info,
      text_language = text_language,
      override_blacklist = override_blacklist,
      message_text_sha256 = message_text_sha256,
      dry_run = dry_run,
      is_advanced_endpoint = is_advanced_endpoint,
      unknownFields = buildUnknownFields()
    )
  }

  // ADAPTER is the single codec that encode, decode, size and redaction go through, and it is the
  // adapter the base Message receives in the class header.
  public companion object {
    /**
     * Messages are LENGTH_DELIMITED when nested in another message. The type URL identifies this
     * message by its fully qualified proto name, and the proto2 syntax means absent fields are
     * tracked rather than defaulted.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<SmsScamProtectionReport> = object : ProtoAdapter<SmsScamProtectionReport>(
      FieldEncoding.LENGTH_DELIMITED, 
      SmsScamProtectionReport::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.SmsScamProtectionReport", 
      Syntax.PROTO_2, 
      null
    ) {
      // Adds the byte cost of each tagged field to the raw unknown bytes. For a null value
      // encodedSizeWithTag contributes 0, so a report with only unknownFields sized at n bytes
      // reports a size of n.
      public override fun encodedSize(`value`: SmsScamProtectionReport): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.message_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.trace_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.guid_sha256)
        size += OverallClassification.ADAPTER.encodedSizeWithTag(4, value.overall_classification)
        size += ClassificationResult.ADAPTER.encodedSizeWithTag(5, value.url_classification_result)
        // asRepeated sizes each UrlHitInfo as its own tag 6 record, so an empty list adds 0 and
        // three elements add three tag-plus-length-plus-body records.
        size += UrlHitInfo.ADAPTER.asRepeated().encodedSizeWithTag(6, value.url_hit_info)
        size += ClassificationResult.ADAPTER.encodedSizeWithTag(7,
            value.text_classification_result)
        size += TextHitInfo.ADAPTER.encodedSizeWithTag(8, value.text_hit_info)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.text_language)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(10, value.override_blacklist)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.message_text_sha256)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(12, value.dry_run)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(13, value.is_advanced_endpoint)
        return size
      }

      // Fields are written in ascending tag order, matching encodedSize one for one. Null fields
      // write nothing, and an empty list writes nothing for tag 6.
      public override fun encode(writer: ProtoWriter, `value`: SmsScamProtectionReport): Unit {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.message_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.trace_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.guid_sha256)
        OverallClassification.ADAPTER.encodeWithTag(writer, 4, value.overall_classification)
        ClassificationResult.ADAPTER.encodeWithTag(writer, 5, value.url_classification_result)
        UrlHitInfo.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.url_hit_info)
        ClassificationResult.ADAPTER.encodeWithTag(writer, 7, value.text_classification_result)
        TextHitInfo.ADAPTER.encodeWithTag(writer, 8, value.text_hit_info)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.text_language)
        ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.override_blacklist)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.message_text_sha256)
        ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.dry_run)
        ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.is_advanced_endpoint)
        // Unknown bytes come last, after all known fields, so a decoded report re-encodes with its
        // unrecognised tags appended rather than in their original position.
        writer.writeBytes(value.unknownFields)
      }

      // Starts every field as absent and fills it in as tags arrive, so a field missing from the
      // input stays null and a missing tag 6 leaves an empty list.
      public override fun decode(reader: ProtoReader): SmsScamProtectionReport {
        var message_id: String? = null
        var trace_id: String? = null
        var guid_sha256: String? = null
        var overall_classification: OverallClassification? = null
        var url_classification_result: ClassificationResult? = null
        val url_hit_info = mutableListOf<UrlHitInfo>()
        var text_classification_result: ClassificationResult? = null
        var text_hit_info: TextHitInfo? = null
        var text_language: String? = null
        var override_blacklist: Boolean? = null
        var message_text_sha256: String? = null
        var dry_run: Boolean? = null
        var is_advanced_endpoint: Boolean? = null
        // forEachTag loops over the tagged fields and returns the bytes of every field handed to
        // readUnknownField, which become this report's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a singular tag appears more than once, each assignment overwrites the one before,
            // so the last occurrence wins.
            1 -> message_id = ProtoAdapter.STRING.decode(reader)
            2 -> trace_id = ProtoAdapter.STRING.decode(reader)
            3 -> guid_sha256 = ProtoAdapter.STRING.decode(reader)
            4 -> overall_classification = OverallClassification.ADAPTER.decode(reader)
            5 -> url_classification_result = ClassificationResult.ADAPTER.decode(reader)
            // Each tag 6 record appends one element, so elements keep the order they had on the
            // wire even when other tags come between them.
            6 -> url_hit_info.add(UrlHitInfo.ADAPTER.decode(reader))
            7 -> text_classification_result = ClassificationResult.ADAPTER.decode(reader)
            8 -> text_hit_info = TextHitInfo.ADAPTER.decode(reader)
            9 -> text_language = ProtoAdapter.STRING.decode(reader)
            10 -> override_blacklist = ProtoAdapter.BOOL.decode(reader)
            11 -> message_text_sha256 = ProtoAdapter.STRING.decode(reader)
            12 -> dry_run = ProtoAdapter.BOOL.decode(reader)
            13 -> is_advanced_endpoint = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The constructor receives the mutable list built above and runs it through
        // immutableCopyOf, so the returned report does not keep this list as its field.
        return SmsScamProtectionReport(
          message_id = message_id,
          trace_id = trace_id,
          guid_sha256 = guid_sha256,
          overall_classification = overall_classification,
          url_classification_result = url_classification_result,
          url_hit_info = url_hit_info,
          text_classification_result = text_classification_result,
          text_hit_info = text_hit_info,
          text_language = text_language,
          override_blacklist = override_blacklist,
          message_text_sha256 = message_text_sha256,
          dry_run = dry_run,
          is_advanced_endpoint = is_advanced_endpoint,
          unknownFields = unknownFields
        )
      }

      // Only the nested message fields are passed to their own adapters' redact, and each is
      // skipped when null. The string and boolean fields are copied through unchanged.
      public override fun redact(`value`: SmsScamProtectionReport): SmsScamProtectionReport =
          value.copy(
        overall_classification = value.overall_classification?.let(OverallClassification.ADAPTER::redact),
        url_classification_result = value.url_classification_result?.let(ClassificationResult.ADAPTER::redact),
        url_hit_info = value.url_hit_info.redactElements(UrlHitInfo.ADAPTER),
        text_classification_result = value.text_classification_result?.let(ClassificationResult.ADAPTER::redact),
        text_hit_info = value.text_hit_info?.let(TextHitInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
    /**
     * Gives the class a fixed serialVersionUID for Java serialization, so serialized instances do
     * not rely on an automatically computed identifier.
     */
    private const val serialVersionUID: Long = 0L
  }
}
