/*
 * Defines an immutable proto2 message with six optional scalar fields (three strings, two 32-bit
 * integers and a boolean), plus any unknown fields, on the Wire runtime. Instances come from the
 * constructor, from copy, or from the mutable Builder, whose build packs its fields and collected
 * unknown bytes into a new message; newBuilder goes the other way. The companion ADAPTER writes
 * each present field with its tag in order 1 to 6, then the unknown bytes. It reads tags in any
 * order and gathers tags it does not recognise into unknownFields.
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
 * Every field is nullable, and null means absent: it is left out of encoding, size and toString.
 * The tag numbers in the WireField annotations must match the ones used in ADAPTER's encode,
 * encodedSize and decode.
 */
public class ClientRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val source: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val subject: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val request_data: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  val limit: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  val max_analysis_age_seconds: Int? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  val allow_submit: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ClientRequest, ClientRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies each snake_case property into the matching camelCase builder field and carries the
   * unknown bytes along, so a builder round trip loses nothing.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.source = source
    builder.subject = subject
    builder.requestData = request_data
    builder.limit = limit
    builder.maxAnalysisAgeSeconds = max_analysis_age_seconds
    builder.allowSubmit = allow_submit
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields are part of equality, so two messages with the same six fields but different
   * unrecognised bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ClientRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (source != other.source) return false
    if (subject != other.subject) return false
    if (request_data != other.request_data) return false
    if (limit != other.limit) return false
    if (max_analysis_age_seconds != other.max_analysis_age_seconds) return false
    if (allow_submit != other.allow_submit) return false
    return true
  }

  /**
   * The hash is cached in the base class slot, where 0 means not yet computed, so a hash that
   * really comes out as 0 is recomputed on each call. Null fields add 0 at their step, so with all
   * six null the result is the unknownFields hash multiplied by 37 six times, with Int overflow
   * wrapping.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (source?.hashCode() ?: 0)
      result = result * 37 + (subject?.hashCode() ?: 0)
      result = result * 37 + (request_data?.hashCode() ?: 0)
      result = result * 37 + (limit?.hashCode() ?: 0)
      result = result * 37 + (max_analysis_age_seconds?.hashCode() ?: 0)
      result = result * 37 + (allow_submit?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Strings go through sanitize, while numbers and booleans are printed raw; an all-null message
   * prints ClientRequest{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (source != null) result += """source=${sanitize(source)}"""
    if (subject != null) result += """subject=${sanitize(subject)}"""
    if (request_data != null) result += """request_data=${sanitize(request_data)}"""
    if (limit != null) result += """limit=$limit"""
    if (max_analysis_age_seconds != null) result += """max_analysis_age_seconds=$max_analysis_age_seconds"""
    if (allow_submit != null) result += """allow_submit=$allow_submit"""
    return result.joinToString(prefix = "ClientRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this message's value; passing null explicitly clears that field.
   */
  public fun copy(
    source: String? = this.source,
    subject: String? = this.subject,
    request_data: String? = this.request_data,
    limit: Int? = this.limit,
    max_analysis_age_seconds: Int? = this.max_analysis_age_seconds,
    allow_submit: Boolean? = this.allow_submit,
    unknownFields: ByteString = this.unknownFields,
  ): ClientRequest = ClientRequest(source, subject, request_data, limit, max_analysis_age_seconds,
      allow_submit, unknownFields)

  /**
   * Fields can be set directly or through the chaining setters. Nothing is validated, and a field
   * left null stays absent in the built message.
   */
  public class Builder : Message.Builder<ClientRequest, Builder>() {
    @JvmField
    public var source: String? = null

    @JvmField
    public var subject: String? = null

    @JvmField
    public var requestData: String? = null

    @JvmField
    public var limit: Int? = null

    @JvmField
    public var maxAnalysisAgeSeconds: Int? = null

    @JvmField
    public var allowSubmit: Boolean? = null

    public fun setSource(source: String?): Builder = apply {
      this.source = source
    }

    public fun setSubject(subject: String?): Builder = apply {
      this.subject = subject
    }

    public fun setRequestData(requestData: String?): Builder = apply {
      this.requestData = requestData
    }

    public fun setLimit(limit: Int?): Builder = apply {
      this.limit = limit
    }

    public fun setMaxAnalysisAgeSeconds(maxAnalysisAgeSeconds: Int?): Builder = apply {
      this.maxAnalysisAgeSeconds = maxAnalysisAgeSeconds
    }

    public fun setAllowSubmit(allowSubmit: Boolean?): Builder = apply {
      this.allowSubmit = allowSubmit
    }

    // buildUnknownFields returns the bytes added through addUnknownFields, including those carried
    // over by newBuilder.
    public override fun build(): ClientRequest = ClientRequest(
      source = source,
      subject = subject,
      request_data = requestData,
      limit = limit,
      max_analysis_age_seconds = maxAnalysisAgeSeconds,
      allow_submit = allowSubmit,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Registered as LENGTH_DELIMITED, so when nested in another message this one is written as a
     * length-prefixed blob under proto2 rules.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ClientRequest> = object : ProtoAdapter<ClientRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ClientRequest::class, 
      "type.googleapis.com/ClientRequest", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must agree with encode byte for byte. Each encodedSizeWithTag counts the tag key plus
      // the payload and gives 0 for null. For example, limit = 5 costs 2 bytes: one key byte for
      // tag 4 as a varint and one value byte.
      public override fun encodedSize(value: ClientRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.source)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.subject)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.request_data)
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.limit)
        size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.max_analysis_age_seconds)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.allow_submit)
        return size
      }

      // Known fields are written first in tag order and unknown bytes last, so unknown fields read
      // earlier move to the end when the message is re-encoded.
      public override fun encode(writer: ProtoWriter, value: ClientRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.source)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.subject)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.request_data)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.limit)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.max_analysis_age_seconds)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.allow_submit)
        writer.writeBytes(value.unknownFields)
      }

      // Locals start null, so a tag missing from the input leaves its field null. If a tag appears
      // twice, the later value overwrites the earlier one.
      public override fun decode(reader: ProtoReader): ClientRequest {
        var source: String? = null
        var subject: String? = null
        var requestData: String? = null
        var limit: Int? = null
        var maxAnalysisAgeSeconds: Int? = null
        var allowSubmit: Boolean? = null
        // forEachTag runs the block once per tag and returns the bytes that readUnknownField saved
        // for tags other than 1 to 6.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> source = ProtoAdapter.STRING.decode(reader)
            2 -> subject = ProtoAdapter.STRING.decode(reader)
            3 -> requestData = ProtoAdapter.STRING.decode(reader)
            4 -> limit = ProtoAdapter.INT32.decode(reader)
            5 -> maxAnalysisAgeSeconds = ProtoAdapter.INT32.decode(reader)
            6 -> allowSubmit = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ClientRequest(
          source = source,
          subject = subject,
          request_data = requestData,
          limit = limit,
          max_analysis_age_seconds = maxAnalysisAgeSeconds,
          allow_submit = allowSubmit,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; all six known fields are kept as they are.
      public override fun redact(value: ClientRequest): ClientRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
