/*
 * Holds a proto2 message of three optional strings and reads and writes it in the protobuf wire
 * format through the companion ADAPTER. The strings are a job id, a broker id and a status under
 * tags 1 to 3. The message is immutable: newBuilder loads the fields and unknown bytes into a
 * mutable Builder whose build returns a new instance, and copy replaces chosen fields directly.
 * Null strings mean absent and are skipped when sizing and writing, while unrecognized tags are
 * kept as raw bytes and written back after the known fields.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

class DataBrokerRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val job_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val broker_id: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val status: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DataBrokerRequest, DataBrokerRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies unknownFields too, so rebuilding does not lose unrecognized tags.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.job_id = job_id
    builder.broker_id = broker_id
    builder.status = status
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality, so a message decoded with an extra tag differs from one
   * built with the same three strings.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DataBrokerRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (job_id != other.job_id) return false
    if (broker_id != other.broker_id) return false
    if (status != other.status) return false
    return true
  }

  /**
   * Cached in the base class field, with 0 meaning unset; a null string contributes 0 before the
   * next multiply by 37.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (job_id?.hashCode() ?: 0)
      result = result * 37 + (broker_id?.hashCode() ?: 0)
      result = result * 37 + (status?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * All three strings pass through Wire's sanitize, and null fields are left out, so a message
   * with no fields set prints as DataBrokerRequest{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (job_id != null) result += """job_id=${sanitize(job_id!!)}"""
    if (broker_id != null) result += """broker_id=${sanitize(broker_id!!)}"""
    if (status != null) result += """status=${sanitize(status!!)}"""
    return result.joinToString(prefix = "DataBrokerRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so only the named fields change and the unknown
   * bytes carry over.
   */
  fun copy(
    job_id: String? = this.job_id,
    broker_id: String? = this.broker_id,
    status: String? = this.status,
    unknownFields: ByteString = this.unknownFields
  ): DataBrokerRequest = DataBrokerRequest(job_id, broker_id, status, unknownFields)

  /**
   * Setters return the builder for chaining, and build takes the unknown bytes gathered by
   * addUnknownFields.
   */
  class Builder : Message.Builder<DataBrokerRequest, Builder>() {
    @JvmField
    var job_id: String? = null

    @JvmField
    var broker_id: String? = null

    @JvmField
    var status: String? = null

    fun job_id(job_id: String?): Builder {
      this.job_id = job_id
      return this
    }

    fun broker_id(broker_id: String?): Builder {
      this.broker_id = broker_id
      return this
    }

    fun status(status: String?): Builder {
      this.status = status
      return this
    }

    override fun build(): DataBrokerRequest = DataBrokerRequest(
      job_id = job_id,
      broker_id = broker_id,
      status = status,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DataBrokerRequest> = object : ProtoAdapter<DataBrokerRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      DataBrokerRequest::class,
      "type.googleapis.com/com.avast.analytics.v4.proto.DataBrokerRequest",
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with encode. Example: job_id "j1" is a 1-byte key, a 1-byte
      // length and 2 bytes of UTF-8, which is 4; with the other two null the size is 4 plus the
      // unknown bytes. Characters outside ASCII count by their UTF-8 length.
      override fun encodedSize(`value`: DataBrokerRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.job_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.broker_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.status)
        return size
      }

      // Writes tags 1, 2 and 3 in order, then the preserved unknown bytes unchanged.
      override fun encode(writer: ProtoWriter, `value`: DataBrokerRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.job_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.broker_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.status)
        writer.writeBytes(value.unknownFields)
      }

      // A repeated tag overwrites the earlier value; unrecognized tags are read by
      // readUnknownField and returned by forEachTag as one ByteString.
      override fun decode(reader: ProtoReader): DataBrokerRequest {
        var job_id: String? = null
        var broker_id: String? = null
        var status: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> job_id = ProtoAdapter.STRING.decode(reader)
            2 -> broker_id = ProtoAdapter.STRING.decode(reader)
            3 -> status = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DataBrokerRequest(
          job_id = job_id,
          broker_id = broker_id,
          status = status,
          unknownFields = unknownFields
        )
      }

      // With no field marked as redacted, redacting only clears the unknown bytes and keeps all
      // three strings.
      override fun redact(`value`: DataBrokerRequest): DataBrokerRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
