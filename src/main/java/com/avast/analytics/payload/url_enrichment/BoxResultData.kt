/*
 * Holds one box exchange record as an immutable proto2 message with seven optional nullable string
 * or float fields, plus any unrecognised tags kept as raw bytes. Instances come from the
 * constructor, Builder.build or ADAPTER.decode, and newBuilder and copy derive changed versions
 * without touching the original. ADAPTER writes known tags 1 to 7 and then the preserved unknown
 * bytes, so a decode and re-encode keeps fields this class does not declare. A new field must be
 * added to the constructor, equals, hashCode, toString, copy, Builder and every ADAPTER method
 * alike.
 */
package com.avast.analytics.payload.url_enrichment

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import java.io.IOException

/**
 * Every parameter defaults to null or an empty unknown-field buffer, so BoxResultData() is a valid
 * message with no fields present.
 */
class BoxResultData(
  box_name: String? = null,
  version: String? = null,
  correlation_id: String? = null,
  request_sent_at: Float? = null,
  response_received_at: Float? = null,
  request_data: String? = null,
  response_data: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BoxResultData, BoxResultData.Builder>(ADAPTER, unknownFields) {
  /**
   * Tags 1 to 7 must match the numbers used in ADAPTER; renumbering one makes earlier encoded data
   * decode into the wrong field or into unknownFields.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  /**
   * Null means the field was never set or its tag was absent from the decoded bytes; encode,
   * encodedSize and toString then skip it.
   */
  @JvmField
  val box_name: String? = box_name

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val version: String? = version

  /**
   * Correlation ID
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val correlation_id: String? = correlation_id

  /**
   * Time when request was sent to box
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  @JvmField
  val request_sent_at: Float? = request_sent_at

  /**
   * Time when response was received from box
   */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  @JvmField
  val response_received_at: Float? = response_received_at

  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val request_data: String? = request_data

  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val response_data: String? = response_data

  /**
   * Copies every field and the unknown bytes, so building an unchanged builder yields a message
   * equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.box_name = box_name
    builder.version = version
    builder.correlation_id = correlation_id
    builder.request_sent_at = request_sent_at
    builder.response_received_at = response_received_at
    builder.request_data = request_data
    builder.response_data = response_data
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes count toward equality, so messages with the same known fields but different
   * unrecognised tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BoxResultData) return false
    if (unknownFields != other.unknownFields) return false
    if (box_name != other.box_name) return false
    if (version != other.version) return false
    if (correlation_id != other.correlation_id) return false
    if (request_sent_at != other.request_sent_at) return false
    if (response_received_at != other.response_received_at) return false
    if (request_data != other.request_data) return false
    if (response_data != other.response_data) return false
    return true
  }

  /**
   * The result is cached in the base class, with 0 meaning not yet computed, so a message whose
   * hash really is 0 recomputes on each call. Each step multiplies by 37 and adds the next field's
   * hash, a null field adding 0; for example, unknown bytes hashing to 2 and box_name hashing to 5
   * give 2*37+5 = 79, then the six null fields each multiply by 37, wrapping on Int overflow.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + box_name.hashCode()
      result = result * 37 + version.hashCode()
      result = result * 37 + correlation_id.hashCode()
      result = result * 37 + request_sent_at.hashCode()
      result = result * 37 + response_received_at.hashCode()
      result = result * 37 + request_data.hashCode()
      result = result * 37 + response_data.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only present fields, strings through sanitize and floats as they are, and never prints
   * unknownFields; a message with only request_sent_at = 1.5f prints
   * BoxResultData{request_sent_at=1.5}, and an empty one prints BoxResultData{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (box_name != null) result += """box_name=${sanitize(box_name)}"""
    if (version != null) result += """version=${sanitize(version)}"""
    if (correlation_id != null) result += """correlation_id=${sanitize(correlation_id)}"""
    if (request_sent_at != null) result += """request_sent_at=$request_sent_at"""
    if (response_received_at != null) result +=
        """response_received_at=$response_received_at"""
    if (request_data != null) result += """request_data=${sanitize(request_data)}"""
    if (response_data != null) result += """response_data=${sanitize(response_data)}"""
    return result.joinToString(prefix = "BoxResultData{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(version = null) differs only in having
   * no version; redact uses this to clear just the unknown bytes.
   */
  fun copy(
    box_name: String? = this.box_name,
    version: String? = this.version,
    correlation_id: String? = this.correlation_id,
    request_sent_at: Float? = this.request_sent_at,
    response_received_at: Float? = this.response_received_at,
    request_data: String? = this.request_data,
    response_data: String? = this.response_data,
    unknownFields: ByteString = this.unknownFields
  ): BoxResultData = BoxResultData(box_name, version, correlation_id, request_sent_at,
      response_received_at, request_data, response_data, unknownFields)

  /**
   * Mutable counterpart whose fields all start as null; each setter stores its argument, null
   * included, and returns the same builder for chaining.
   */
  class Builder : Message.Builder<BoxResultData, Builder>() {
    @JvmField
    var box_name: String? = null

    @JvmField
    var version: String? = null

    @JvmField
    var correlation_id: String? = null

    @JvmField
    var request_sent_at: Float? = null

    @JvmField
    var response_received_at: Float? = null

    @JvmField
    var request_data: String? = null

    @JvmField
    var response_data: String? = null

    fun box_name(box_name: String?): Builder {
      this.box_name = box_name
      return this
    }

    fun version(version: String?): Builder {
      this.version = version
      return this
    }

    fun correlation_id(correlation_id: String?): Builder {
      this.correlation_id = correlation_id
      return this
    }

    fun request_sent_at(request_sent_at: Float?): Builder {
      this.request_sent_at = request_sent_at
      return this
    }

    fun response_received_at(response_received_at: Float?): Builder {
      this.response_received_at = response_received_at
      return this
    }

    fun request_data(request_data: String?): Builder {
      this.request_data = request_data
      return this
    }

    fun response_data(response_data: String?): Builder {
      this.response_data = response_data
      return this
    }

    // The unknown bytes come from buildUnknownFields, which holds what newBuilder passed to
    // addUnknownFields.
    override fun build(): BoxResultData = BoxResultData(
      box_name = box_name,
      version = version,
      correlation_id = correlation_id,
      request_sent_at = request_sent_at,
      response_received_at = response_received_at,
      request_data = request_data,
      response_data = response_data,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Length-delimited adapter registered under this type URL; its size, encode and decode methods
     * must agree on the same tag-to-field mapping as the WireField annotations.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<BoxResultData> = object : ProtoAdapter<BoxResultData>(
      FieldEncoding.LENGTH_DELIMITED,
      BoxResultData::class,
      "type.googleapis.com/com.avast.analytics.payload.url_enrichment.BoxResultData",
      Syntax.PROTO_2,
      null
    ) {
      // Adds each present field's key plus payload, absent fields adding nothing, then the unknown
      // bytes; request_sent_at alone costs 1 key byte plus 4 FLOAT bytes, 5 bytes. This must equal
      // what encode writes, because it becomes the length prefix when the message is nested.
      override fun encodedSize(value: BoxResultData): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.box_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.correlation_id)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(4, value.request_sent_at)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(5, value.response_received_at)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.request_data)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.response_data)
        return size
      }

      // Writes tags in ascending order with the preserved unknown bytes last; a message with no
      // fields and no unknown bytes encodes to zero bytes.
      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: BoxResultData) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.box_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.version)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.correlation_id)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.request_sent_at)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.response_received_at)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.request_data)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.response_data)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): BoxResultData {
        var box_name: String? = null
        var version: String? = null
        var correlation_id: String? = null
        var request_sent_at: Float? = null
        var response_received_at: Float? = null
        var request_data: String? = null
        var response_data: String? = null
        // forEachTag reads to the end of this message and returns the bytes captured by
        // readUnknownField for any tag other than 1 to 7; a repeated tag keeps its last value and
        // a missing tag leaves the field null.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> box_name = ProtoAdapter.STRING.decode(reader)
            2 -> version = ProtoAdapter.STRING.decode(reader)
            3 -> correlation_id = ProtoAdapter.STRING.decode(reader)
            4 -> request_sent_at = ProtoAdapter.FLOAT.decode(reader)
            5 -> response_received_at = ProtoAdapter.FLOAT.decode(reader)
            6 -> request_data = ProtoAdapter.STRING.decode(reader)
            7 -> response_data = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BoxResultData(
          box_name = box_name,
          version = version,
          correlation_id = correlation_id,
          request_sent_at = request_sent_at,
          response_received_at = response_received_at,
          request_data = request_data,
          response_data = response_data,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; no field is marked redacted, so request_data,
      // response_data and every other known value stay in the result.
      override fun redact(value: BoxResultData): BoxResultData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the Java serialization version of this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
