/*
 * Holds one request record with four optional 32-bit integers and an optional nested IPPOperation,
 * and converts it to and from protobuf wire bytes through the companion ADAPTER. Decoding reads
 * each tag into a local variable and then passes the locals to the constructor. Encoding and size
 * calculation walk the same five tags in order and then append any unknown bytes kept from
 * decoding. Instances are immutable, so a changed instance comes from copy, or from newBuilder
 * followed by edits and build.
 */
package com.avast.analytics.honeypots

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Each field is null when its tag was absent from the input, so an absent value stays distinct
 * from an explicit zero.
 */
class IPPRequest(major: Int? = null, minor: Int? = null, operation_id: Int? = null, request_id: Int? = null, operation: IPPOperation? = null, unknownFields: ByteString = ByteString.EMPTY) : Message<IPPRequest, IPPRequest.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val major: Int? = major

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val minor: Int? = minor

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val operation_id: Int? = operation_id

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val request_id: Int? = request_id

  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.honeypots.IPPOperation#ADAPTER"
  )
  @JvmField
  val operation: IPPOperation? = operation

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.major = major
    builder.minor = minor
    builder.operation_id = operation_id
    builder.request_id = request_id
    builder.operation = operation
    // Carries the retained unknown bytes over, so a message rebuilt from this builder still
    // re-encodes them.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IPPRequest) return false
    // Unknown bytes take part in equality, so two requests with identical fields but different
    // unrecognised tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (major != other.major) return false
    if (minor != other.minor) return false
    if (operation_id != other.operation_id) return false
    if (request_id != other.request_id) return false
    if (operation != other.operation) return false
    return true
  }

  override fun hashCode(): Int {
    // The base class caches the hash and uses 0 to mean not yet computed, so a message whose hash
    // really is 0 recomputes it on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step computes result * 37 + fieldHash, and Int overflow wraps silently; for example,
      // a running value of 10 followed by major = 2 gives 372, while a null field adds 0.
      result = result * 37 + (major?.hashCode() ?: 0)
      result = result * 37 + (minor?.hashCode() ?: 0)
      result = result * 37 + (operation_id?.hashCode() ?: 0)
      result = result * 37 + (request_id?.hashCode() ?: 0)
      result = result * 37 + (operation?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only set fields appear, so IPPRequest(major = 2, minor = 0) prints IPPRequest{major=2,
    // minor=0}.
    if (major != null) result += """major=$major"""
    if (minor != null) result += """minor=$minor"""
    if (operation_id != null) result += """operation_id=$operation_id"""
    if (request_id != null) result += """request_id=$request_id"""
    if (operation != null) result += """operation=$operation"""
    return result.joinToString(prefix = "IPPRequest{", separator = ", ", postfix = "}")
  }

  /**
   * The defaults take every current value, so copy(request_id = 7) changes just that field and
   * keeps the unknown bytes.
   */
  fun copy(
    major: Int? = this.major,
    minor: Int? = this.minor,
    operation_id: Int? = this.operation_id,
    request_id: Int? = this.request_id,
    operation: IPPOperation? = this.operation,
    unknownFields: ByteString = this.unknownFields
  ): IPPRequest = IPPRequest(major, minor, operation_id, request_id, operation, unknownFields)

  /**
   * Setters change the builder in place and return it for chaining; build reads the fields at the
   * moment it is called, so later setter calls do not affect a message already built.
   */
  class Builder : Message.Builder<IPPRequest, Builder>() {
    @JvmField
    var major: Int? = null

    @JvmField
    var minor: Int? = null

    @JvmField
    var operation_id: Int? = null

    @JvmField
    var request_id: Int? = null

    @JvmField
    var operation: IPPOperation? = null

    fun major(major: Int?): Builder {
      this.major = major
      return this
    }

    fun minor(minor: Int?): Builder {
      this.minor = minor
      return this
    }

    fun operation_id(operation_id: Int?): Builder {
      this.operation_id = operation_id
      return this
    }

    fun request_id(request_id: Int?): Builder {
      this.request_id = request_id
      return this
    }

    fun operation(operation: IPPOperation?): Builder {
      this.operation = operation
      return this
    }

    override fun build(): IPPRequest = IPPRequest(
      major = major,
      minor = minor,
      operation_id = operation_id,
      request_id = request_id,
      operation = operation,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<IPPRequest> = object : ProtoAdapter<IPPRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      IPPRequest::class, 
      "type.googleapis.com/com.avast.analytics.honeypots.IPPRequest", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must equal the number of bytes encode writes. encodedSizeWithTag returns 0 for a null
      // field; major = 1 costs 2 bytes (one tag byte and one varint byte), while a negative int32
      // costs 11.
      override fun encodedSize(value: IPPRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.major)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.minor)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.operation_id)
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.request_id)
        size += IPPOperation.ADAPTER.encodedSizeWithTag(5, value.operation)
        return size
      }

      override fun encode(writer: ProtoWriter, value: IPPRequest) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.major)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.minor)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.operation_id)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.request_id)
        IPPOperation.ADAPTER.encodeWithTag(writer, 5, value.operation)
        // Unknown bytes go last, so a decode followed by an encode keeps them but moves them after
        // the known fields.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): IPPRequest {
        var major: Int? = null
        var minor: Int? = null
        var operation_id: Int? = null
        var request_id: Int? = null
        var operation: IPPOperation? = null
        // forEachTag runs the block once per field in the input and returns the bytes of every tag
        // handed to readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag overwrites the earlier value, so the last occurrence in the input
            // wins; for tag 5 as well, a later operation replaces an earlier one instead of being
            // merged with it.
            1 -> major = ProtoAdapter.INT32.decode(reader)
            2 -> minor = ProtoAdapter.INT32.decode(reader)
            3 -> operation_id = ProtoAdapter.INT32.decode(reader)
            4 -> request_id = ProtoAdapter.INT32.decode(reader)
            5 -> operation = IPPOperation.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IPPRequest(
          major = major,
          minor = minor,
          operation_id = operation_id,
          request_id = request_id,
          operation = operation,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps the four integers, redacts the nested operation through its own adapter
      // and discards the unknown bytes; a null operation stays null.
      override fun redact(value: IPPRequest): IPPRequest = value.copy(
        operation = value.operation?.let(IPPOperation.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the Java serialization version id of this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
