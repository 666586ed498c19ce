/*
 * Carries a company_id and role pair with a suspended flag and converts it to and from protobuf
 * bytes through the Wire library. The immutable message, its Builder and the companion ADAPTER
 * share the same three optional fields plus a store of unknown-field bytes. newBuilder and copy
 * lead from a message back to editable values, while build and decode each produce a new message.
 * Encoding writes the fields by ascending tag and appends the unknown bytes; decoding accepts tags
 * in any order and keeps the ones it does not match.
 */
package com.avast.analytics.payload.smb

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * All three fields default to null, so suspended = false is distinct from an absent flag and is
 * still written on encode.
 */
class CompanyRole(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val company_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val role: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  val suspended: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CompanyRole, CompanyRole.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries all three fields and the unknown bytes over, so building straight away yields a
   * message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.company_id = company_id
    builder.role = role
    builder.suspended = suspended
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality also compares unknownFields, so two roles with identical visible fields can still be
   * unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CompanyRole) return false
    if (unknownFields != other.unknownFields) return false
    if (company_id != other.company_id) return false
    if (role != other.role) return false
    if (suspended != other.suspended) return false
    return true
  }

  /**
   * Uses the same cached multiply-by-37 scheme: with an unknown-bytes hash h and field hashes c, r
   * and s, each 0 when null, the result is ((h*37+c)*37+r)*37+s.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (company_id?.hashCode() ?: 0)
      result = result * 37 + (role?.hashCode() ?: 0)
      result = result * 37 + (suspended?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * company_id and role pass through sanitize while suspended prints as-is; a message with only
   * the flag set prints as CompanyRole{suspended=false}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (company_id != null) result += """company_id=${sanitize(company_id)}"""
    if (role != null) result += """role=${sanitize(role)}"""
    if (suspended != null) result += """suspended=$suspended"""
    return result.joinToString(prefix = "CompanyRole{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(suspended = true) changes only the flag.
   */
  fun copy(
    company_id: String? = this.company_id,
    role: String? = this.role,
    suspended: Boolean? = this.suspended,
    unknownFields: ByteString = this.unknownFields,
  ): CompanyRole = CompanyRole(company_id, role, suspended, unknownFields)

  class Builder : Message.Builder<CompanyRole, Builder>() {
    @JvmField
    var company_id: String? = null

    @JvmField
    var role: String? = null

    @JvmField
    var suspended: Boolean? = null

    fun company_id(company_id: String?): Builder {
      this.company_id = company_id
      return this
    }

    fun role(role: String?): Builder {
      this.role = role
      return this
    }

    fun suspended(suspended: Boolean?): Builder {
      this.suspended = suspended
      return this
    }

    // Any combination of set and unset fields is accepted, and previously added unknown bytes are
    // folded in by buildUnknownFields.
    override fun build(): CompanyRole = CompanyRole(
      company_id,
      role,
      suspended,
      buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CompanyRole> = object : ProtoAdapter<CompanyRole>(
      FieldEncoding.LENGTH_DELIMITED,
      CompanyRole::class,
      "type.googleapis.com/com.avast.analytics.payload.smb.CompanyRole",
      PROTO_2,
      null
    ) {
      // A present BOOL costs two bytes, one key byte for tag 3 and one varint byte for 0 or 1. A
      // string costs a key byte, a length varint and its UTF-8 bytes, so a role of "admin" adds
      // 1+1+5 = 7.
      override fun encodedSize(value: CompanyRole): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.company_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.role)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.suspended)
        return size
      }

      // The write order matches the tag order used by encodedSize, and the unknown bytes always
      // come last.
      override fun encode(writer: ProtoWriter, value: CompanyRole) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.company_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.role)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.suspended)
        writer.writeBytes(value.unknownFields)
      }

      // A repeated tag overwrites the earlier value, and any tag other than 1 to 3 is kept raw in
      // unknownFields for re-encoding.
      override fun decode(reader: ProtoReader): CompanyRole {
        var company_id: String? = null
        var role: String? = null
        var suspended: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> company_id = ProtoAdapter.STRING.decode(reader)
            2 -> role = ProtoAdapter.STRING.decode(reader)
            3 -> suspended = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CompanyRole(
          company_id = company_id,
          role = role,
          suspended = suspended,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are removed; company_id, role and suspended pass through unchanged.
      override fun redact(value: CompanyRole): CompanyRole = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
