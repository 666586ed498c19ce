/*
 * Holds a proto2 message with one optional string, email_address_id, under tag 1, and moves it to
 * and from wire bytes through ADAPTER. Any other tag met while decoding is kept as raw bytes in
 * unknownFields and written again after tag 1 on encode. Instances are immutable, so edits go
 * through copy or through newBuilder and then build.
 */
package com.avast.analytics.payload.identity_protection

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

class Authorization(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val email_address_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Authorization, Authorization.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.email_address_id = email_address_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Authorization) return false
    // Retained unknown bytes count toward equality, so two messages with the same id can still
    // differ.
    if (unknownFields != other.unknownFields) return false
    if (email_address_id != other.email_address_id) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the inherited hashCode slot, where 0 marks it as not yet computed.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (email_address_id?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // When the id is unset this yields just Authorization{}.
    if (email_address_id != null) result += """email_address_id=${sanitize(email_address_id)}"""
    return result.joinToString(prefix = "Authorization{", separator = ", ", postfix = "}")
  }

  fun copy(email_address_id: String? = this.email_address_id, unknownFields: ByteString =
      this.unknownFields): Authorization = Authorization(email_address_id, unknownFields)

  class Builder : Message.Builder<Authorization, Builder>() {
    @JvmField
    var email_address_id: String? = null

    fun email_address_id(email_address_id: String?): Builder {
      this.email_address_id = email_address_id
      return this
    }

    // buildUnknownFields returns the bytes added with addUnknownFields, or empty bytes if none
    // were added.
    public override fun build(): Authorization = Authorization(
      email_address_id = email_address_id,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Authorization> = object : ProtoAdapter<Authorization>(
      FieldEncoding.LENGTH_DELIMITED, 
      Authorization::class, 
      "type.googleapis.com/com.avast.analytics.payload.identity_protection.Authorization", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(`value`: Authorization): Int {
        // Starts from the raw size of the unknown bytes because encode writes them verbatim after
        // the known field.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.email_address_id)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Authorization) {
        // A null id writes nothing, so a message with no id and no unknown bytes encodes to zero
        // bytes.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.email_address_id)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Authorization {
        var email_address_id: String? = null
        // If tag 1 appears more than once, the last value read is kept.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> email_address_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Authorization(
          email_address_id = email_address_id,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps email_address_id and only clears the unknown bytes.
      override fun redact(`value`: Authorization): Authorization = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
