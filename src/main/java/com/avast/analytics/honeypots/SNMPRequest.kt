/*
 * Models an SNMP request record as an immutable proto2 Wire message holding an optional oid string
 * and an optional value string. ADAPTER turns bytes into instances and back, keeping any
 * unrecognized tags in unknownFields so they survive a round trip. Builder and copy produce
 * modified instances from existing ones.
 */
package com.avast.analytics.honeypots

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class SNMPRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val oid: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val value: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SNMPRequest, SNMPRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Calling build() on this builder without changes gives an equal message, because the unknown
   * bytes are handed over too.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.oid = oid
    builder.value = value
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality, so messages with the same oid and value but different
   * unrecognized tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SNMPRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (oid != other.oid) return false
    if (value != other.value) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the Message base field, with 0 meaning unset; for hashes u, o and v
    // the result is (u*37 + o)*37 + v, and a null field counts as 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (oid?.hashCode() ?: 0)
      result = result * 37 + (value?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Absent fields are omitted, so a request with neither field set prints as SNMPRequest{}, and
   * present values pass through sanitize.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (oid != null) result += """oid=${sanitize(oid)}"""
    if (value != null) result += """value=${sanitize(value)}"""
    return result.joinToString(prefix = "SNMPRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    oid: String? = this.oid,
    value: String? = this.value,
    unknownFields: ByteString = this.unknownFields
  ): SNMPRequest = SNMPRequest(oid, value, unknownFields)

  class Builder : Message.Builder<SNMPRequest, Builder>() {
    @JvmField
    var oid: String? = null

    @JvmField
    var value: String? = null

    fun oid(oid: String?): Builder {
      this.oid = oid
      return this
    }

    fun value(value: String?): Builder {
      this.value = value
      return this
    }

    override fun build(): SNMPRequest = SNMPRequest(
      oid,
      value,
      buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SNMPRequest> = object : ProtoAdapter<SNMPRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SNMPRequest::class, 
      "type.googleapis.com/com.avast.analytics.honeypots.SNMPRequest",
      Syntax.PROTO_2, 
      null
    ) {
      // Null fields add 0 bytes, which matches encode, since encode writes nothing for them.
      override fun encodedSize(value: SNMPRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.oid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.value)
        return size
      }

      // The oid and value fields are written first, in tag order, and the preserved unknown bytes
      // follow.
      override fun encode(writer: ProtoWriter, value: SNMPRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.oid)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value)
        writer.writeBytes(value.unknownFields)
      }

      // A repeated tag 1 or 2 keeps the last value read, and -1 from nextTag marks the end of the
      // message.
      override fun decode(reader: ProtoReader): SNMPRequest {
        var oid: String? = null
        var value: String? = null
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> oid = ProtoAdapter.STRING.decode(reader)
            2 -> value = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Tags other than 1 and 2 were kept by readUnknownField and are returned here as bytes.
        return SNMPRequest(
          oid = oid,
          value = value,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Only the unknown bytes are cleared; oid and value are kept unchanged.
      override fun redact(value: SNMPRequest): SNMPRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
