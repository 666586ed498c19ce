/*
 * Defines a Wire proto2 message that carries a single optional account identifier string, along
 * with its Builder and serialization adapter. The message is immutable: newBuilder copies its
 * field and preserved unknown bytes into a Builder, and build creates a new instance from them.
 * ADAPTER encodes tag 1 followed by the unknown bytes. Decoding keeps every other tag as an
 * unknown field, so extra data survives a decode-encode round trip.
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
import okio.ByteString

@Suppress("DEPRECATION")
class UserDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val account_uuid: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UserDetails, UserDetails.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.account_uuid = account_uuid
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserDetails) return false
    // Equality includes the preserved unknown bytes as well as account_uuid.
    if (unknownFields != other.unknownFields) return false
    if (account_uuid != other.account_uuid) return false
    return true
  }

  override fun hashCode(): Int {
    // A cached value of 0 means not yet computed. With no account_uuid, the hash is just the
    // unknown fields' hash times 37.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (account_uuid?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null account_uuid is omitted, giving "UserDetails{}". sanitize escapes the string for
    // display.
    if (account_uuid != null) result += """account_uuid=${sanitize(account_uuid)}"""
    return result.joinToString(prefix = "UserDetails{", separator = ", ", postfix = "}")
  }

  fun copy(account_uuid: String? = this.account_uuid, unknownFields: ByteString = this.unknownFields):
      UserDetails = UserDetails(account_uuid, unknownFields)

  class Builder : Message.Builder<UserDetails, Builder>() {
    @JvmField
    var account_uuid: String? = null

    /**
     * uuid of account
     */
    fun account_uuid(account_uuid: String?): Builder {
      this.account_uuid = account_uuid
      return this
    }

    override fun build(): UserDetails = UserDetails(
      account_uuid = account_uuid,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UserDetails> = object : ProtoAdapter<UserDetails>(
      FieldEncoding.LENGTH_DELIMITED,
      UserDetails::class,
      "type.googleapis.com/com.avast.analytics.payload.identity_protection.UserDetails",
      Syntax.PROTO_2,
      null
    ) {
      override fun encodedSize(value: UserDetails): Int {
        // A null account_uuid adds 0, so an empty message's size equals the length of its unknown
        // bytes.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.account_uuid)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UserDetails) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.account_uuid)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): UserDetails {
        var account_uuid: String? = null
        // If tag 1 repeats, the last value wins. Every other tag is read into the unknown fields
        // that this call returns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> account_uuid = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UserDetails(
          account_uuid = account_uuid,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are cleared. account_uuid is returned unchanged.
      override fun redact(value: UserDetails): UserDetails = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
