/*
 * Defines a protobuf message, encoded with the Wire library, that carries a string name, an int
 * version, a string correlation id and four float timestamps, each of them optional. Instances
 * cannot be changed after they are built: a value is made through the constructor, through copy(),
 * or through Builder.build(). The companion ADAPTER turns instances into tagged bytes (tags 1–7)
 * and back. Tags it does not recognise are kept in unknownFields and written back after the known
 * fields, so they survive a decode and re-encode. The hash code is computed on first use and then
 * cached in the Message base class.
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
import kotlin.jvm.JvmField

/**
 * Each field is nullable and defaults to null, and null means the field is absent on the wire.
 * unknownFields holds the raw bytes of unrecognised tags and defaults to an empty ByteString.
 */
class BoxAnalysisDetails(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val box_name: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val version: Int? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val correlation_id: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    @JvmField
    val request_created_at: Float? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    @JvmField
    val request_received_at: Float? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    @JvmField
    val response_sent_at: Float? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    @JvmField
    val results_written_at: Float? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<BoxAnalysisDetails, BoxAnalysisDetails.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes into a new Builder. Calling build() on that builder
   * without changes gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.box_name = box_name
    builder.version = version
    builder.correlation_id = correlation_id
    builder.request_created_at = request_created_at
    builder.request_received_at = request_received_at
    builder.response_sent_at = response_sent_at
    builder.results_written_at = results_written_at
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * The unknown bytes are compared before any named field. Two messages that differ only in
   * unrecognised tags are therefore not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BoxAnalysisDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (box_name != other.box_name) return false
    if (version != other.version) return false
    if (correlation_id != other.correlation_id) return false
    if (request_created_at != other.request_created_at) return false
    if (request_received_at != other.request_received_at) return false
    if (response_sent_at != other.response_sent_at) return false
    if (results_written_at != other.results_written_at) return false
    return true
  }

  /**
   * The base class field hashCode stores the result, and 0 means "not yet computed". A message
   * whose real hash is 0 is recomputed on every call. Example: with all seven fields null, the
   * result is unknownFields.hashCode() multiplied by 37 seven times, and Int overflow wraps
   * around.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (box_name?.hashCode() ?: 0)
      result = result * 37 + (version?.hashCode() ?: 0)
      result = result * 37 + (correlation_id?.hashCode() ?: 0)
      result = result * 37 + (request_created_at?.hashCode() ?: 0)
      result = result * 37 + (request_received_at?.hashCode() ?: 0)
      result = result * 37 + (response_sent_at?.hashCode() ?: 0)
      result = result * 37 + (results_written_at?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed. Strings pass through sanitize, while numbers are printed as
   * they are. With every field null the result is "BoxAnalysisDetails{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (box_name != null) result += """box_name=${sanitize(box_name)}"""
    if (version != null) result += """version=$version"""
    if (correlation_id != null) result += """correlation_id=${sanitize(correlation_id)}"""
    if (request_created_at != null) result += """request_created_at=$request_created_at"""
    if (request_received_at != null) result += """request_received_at=$request_received_at"""
    if (response_sent_at != null) result += """response_sent_at=$response_sent_at"""
    if (results_written_at != null) result += """results_written_at=$results_written_at"""
    return result.joinToString(prefix = "BoxAnalysisDetails{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps its current value. Passing null on purpose clears that field
   * instead.
   */
  fun copy(
    box_name: String? = this.box_name,
    version: Int? = this.version,
    correlation_id: String? = this.correlation_id,
    request_created_at: Float? = this.request_created_at,
    request_received_at: Float? = this.request_received_at,
    response_sent_at: Float? = this.response_sent_at,
    results_written_at: Float? = this.results_written_at,
    unknownFields: ByteString = this.unknownFields
  ): BoxAnalysisDetails = BoxAnalysisDetails(box_name, version, correlation_id, request_created_at,
      request_received_at, response_sent_at, results_written_at, unknownFields)

  /**
   * A mutable counterpart used to build a message step by step. Each fluent setter returns the
   * same builder so calls can be chained.
   */
  class Builder : Message.Builder<BoxAnalysisDetails, Builder>() {
    @JvmField
    var box_name: String? = null

    @JvmField
    var version: Int? = null

    @JvmField
    var correlation_id: String? = null

    @JvmField
    var request_created_at: Float? = null

    @JvmField
    var request_received_at: Float? = null

    @JvmField
    var response_sent_at: Float? = null

    @JvmField
    var results_written_at: Float? = null

    // Like the other setters below, it only assigns the field. It does no validation, and null is
    // accepted.
    fun box_name(box_name: String?): Builder {
      this.box_name = box_name
      return this
    }

    fun version(version: Int?): Builder {
      this.version = version
      return this
    }

    fun correlation_id(correlation_id: String?): Builder {
      this.correlation_id = correlation_id
      return this
    }

    fun request_created_at(request_created_at: Float?): Builder {
      this.request_created_at = request_created_at
      return this
    }

    fun request_received_at(request_received_at: Float?): Builder {
      this.request_received_at = request_received_at
      return this
    }

    fun response_sent_at(response_sent_at: Float?): Builder {
      this.response_sent_at = response_sent_at
      return this
    }

    fun results_written_at(results_written_at: Float?): Builder {
      this.results_written_at = results_written_at
      return this
    }

    // buildUnknownFields() gathers the bytes added through addUnknownFields. This lets messages
    // created by newBuilder() keep the unknown tags of their source.
    override fun build(): BoxAnalysisDetails = BoxAnalysisDetails(
        box_name,
        version,
        correlation_id,
        request_created_at,
        request_received_at,
        response_sent_at,
        results_written_at,
        buildUnknownFields()
    )
  }

  companion object {
    /**
     * Uses length-delimited encoding, proto2 syntax and the type URL shown here. The final null is
     * the adapter's source file argument.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<BoxAnalysisDetails> = object : ProtoAdapter<BoxAnalysisDetails>(
        FieldEncoding.LENGTH_DELIMITED, 
        BoxAnalysisDetails::class, 
        "type.googleapis.com/BoxAnalysisDetails", 
        Syntax.PROTO_2, 
        null
    ) {
      // The size is the length of the unknown bytes plus the tagged size of each field. Fields
      // that are null add nothing. This must match exactly what encode writes.
      override fun encodedSize(value: BoxAnalysisDetails): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.box_name)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.correlation_id)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(4, value.request_created_at)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(5, value.request_received_at)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(6, value.response_sent_at)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(7, value.results_written_at)
        return size
      }

      // Writes the fields in tag order 1 to 7 and appends the preserved unknown bytes last. A new
      // field has to be added both here and in encodedSize.
      override fun encode(writer: ProtoWriter, value: BoxAnalysisDetails) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.box_name)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.version)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.correlation_id)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.request_created_at)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.request_received_at)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 6, value.response_sent_at)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 7, value.results_written_at)
        writer.writeBytes(value.unknownFields)
      }

      // Each local starts as null, so a tag missing from the input gives a null field. If a tag
      // appears more than once, the last value read wins.
      override fun decode(reader: ProtoReader): BoxAnalysisDetails {
        var box_name: String? = null
        var version: Int? = null
        var correlation_id: String? = null
        var request_created_at: Float? = null
        var request_received_at: Float? = null
        var response_sent_at: Float? = null
        var results_written_at: Float? = null
        // forEachTag runs the block once for each tag and returns the bytes that readUnknownField
        // collected for unmatched tags. A tag from a newer schema lands there instead of failing.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> box_name = ProtoAdapter.STRING.decode(reader)
            2 -> version = ProtoAdapter.INT32.decode(reader)
            3 -> correlation_id = ProtoAdapter.STRING.decode(reader)
            4 -> request_created_at = ProtoAdapter.FLOAT.decode(reader)
            5 -> request_received_at = ProtoAdapter.FLOAT.decode(reader)
            6 -> response_sent_at = ProtoAdapter.FLOAT.decode(reader)
            7 -> results_written_at = ProtoAdapter.FLOAT.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BoxAnalysisDetails(
          box_name = box_name,
          version = version,
          correlation_id = correlation_id,
          request_created_at = request_created_at,
          request_received_at = request_received_at,
          response_sent_at = response_sent_at,
          results_written_at = results_written_at,
          unknownFields = unknownFields
        )
      }

      // Redaction removes only the unknown bytes. All seven named fields are kept unchanged.
      override fun redact(value: BoxAnalysisDetails): BoxAnalysisDetails = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed serialization version for the Java serialization that the Message base class
     * supports.
     */
    private const val serialVersionUID: Long = 0L
  }
}
