/*
 * Represents a protobuf message carrying three optional strings: a breach id, an email id and a
 * breach site URL. It also keeps any bytes read for tags it does not recognise. Instances come
 * from the constructor, copy or the Builder, and the ADAPTER in the companion converts them to and
 * from the wire format. The adapter both sizes and writes fields in tag order 1 to 3, followed by
 * the preserved unknown bytes. newBuilder and copy both carry the unknown bytes across, so a
 * decode, edit and re-encode cycle keeps fields this class does not model.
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
import okio.ByteString

class BreachEmailRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val breach_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val email_id: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val breachsite_url: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BreachEmailRequest, BreachEmailRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds a Builder with the current values and unknown bytes, so calling build() on it unchanged
   * gives an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.breach_id = breach_id
    builder.email_id = email_id
    builder.breachsite_url = breachsite_url
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BreachEmailRequest) return false
    // Unknown bytes take part in equality, so two messages with the same three strings but
    // different unrecognised tags compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (breach_id != other.breach_id) return false
    if (email_id != other.email_id) return false
    if (breachsite_url != other.breachsite_url) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where zero means not yet computed, so a
    // message whose hash works out to zero is recomputed on every call. Each step multiplies by 37
    // and adds the next field's hash, with a null field counting as 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (breach_id?.hashCode() ?: 0)
      result = result * 37 + (email_id?.hashCode() ?: 0)
      result = result * 37 + (breachsite_url?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with only email_id set prints as
    // BreachEmailRequest{email_id=...}.
    if (breach_id != null) result += """breach_id=${sanitize(breach_id)}"""
    if (email_id != null) result += """email_id=${sanitize(email_id)}"""
    if (breachsite_url != null) result +=
        """breachsite_url=${sanitize(breachsite_url)}"""
    return result.joinToString(prefix = "BreachEmailRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Parameters default to this instance's values, so copy(email_id = x) changes only that field
   * and keeps the other two strings and the unknown bytes.
   */
  fun copy(
    breach_id: String? = this.breach_id,
    email_id: String? = this.email_id,
    breachsite_url: String? = this.breachsite_url,
    unknownFields: ByteString = this.unknownFields
  ): BreachEmailRequest = BreachEmailRequest(breach_id, email_id, breachsite_url, unknownFields)

  class Builder : Message.Builder<BreachEmailRequest, Builder>() {
    @JvmField
    var breach_id: String? = null

    @JvmField
    var email_id: String? = null

    @JvmField
    var breachsite_url: String? = null

    fun breach_id(breach_id: String?): Builder {
      this.breach_id = breach_id
      return this
    }

    fun email_id(email_id: String?): Builder {
      this.email_id = email_id
      return this
    }

    fun breachsite_url(breachsite_url: String?): Builder {
      this.breachsite_url = breachsite_url
      return this
    }

    // buildUnknownFields collects the bytes added through newBuilder or addUnknownFields, so they
    // survive a builder round trip.
    override fun build(): BreachEmailRequest = BreachEmailRequest(
        breach_id = breach_id,
        email_id = email_id,
        breachsite_url = breachsite_url,
        unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BreachEmailRequest> = object : ProtoAdapter<BreachEmailRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      BreachEmailRequest::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.BreachEmailRequest", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree with encode: the sum covers the same three tagged fields plus the raw length of
      // the unknown bytes.
      override fun encodedSize(value: BreachEmailRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.breach_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.email_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.breachsite_url)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BreachEmailRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.breach_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.email_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.breachsite_url)
        // Unknown bytes go after the known fields, so re-encoding moves them to the end regardless
        // of where they appeared in the input.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): BreachEmailRequest {
        var breach_id: String? = null
        var email_id: String? = null
        var breachsite_url: String? = null
        // forEachTag reads tags until the message ends and returns the bytes gathered by
        // readUnknownField. A tag seen twice overwrites the earlier value, so input with tag 2 set
        // to a and then b decodes with email_id b.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> breach_id = ProtoAdapter.STRING.decode(reader)
            2 -> email_id = ProtoAdapter.STRING.decode(reader)
            3 -> breachsite_url = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BreachEmailRequest(
          breach_id = breach_id,
          email_id = email_id,
          breachsite_url = breachsite_url,
          unknownFields = unknownFields
        )
      }

      // None of the three strings is marked for redaction here, so redaction keeps them and only
      // drops the unknown bytes.
      override fun redact(value: BreachEmailRequest): BreachEmailRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
